package auth.module

import org.koin.dsl.module
import service.AuthService
import service.AuthServiceImpl

val appModules = module {
    factory<AuthService> { AuthServiceImpl(get()) }
    // Single instance, so every AuthInteractor consumer observes the same state flow.
    single<AuthInteractor> { AuthViewModel(get(), get(), get(), get(), get()) }
}

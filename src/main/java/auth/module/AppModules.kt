/*
 * Registers Koin bindings: a fresh AuthServiceImpl per request, one shared AuthConfigProvider, and
 * one AuthViewModel served as AuthInteractor.
 */
package auth.module

import auth.AuthConfigProvider
import org.koin.dsl.module
import service.AuthService
import service.AuthServiceImpl

val appModules = module {
    factory<AuthService> { AuthServiceImpl() }
    single { AuthConfigProvider() }
    single<AuthInteractor> { AuthViewModel(get(), get(), get(), get(), get()) }
}

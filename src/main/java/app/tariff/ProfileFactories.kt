/*
 * Koin factory lambda that builds one of two view models from the scope it is invoked with. Index
 * 0 builds a ProfileViewModel from the user repository, the auth interactor and the File qualified
 * as booksDir. Any other index builds a SubscriptionViewModel from the user and preferences
 * repositories and a StringCallback. ProfileModuleInit pairs index 0 with ProfileViewModel and
 * index 1 with SubscriptionViewModel.
 */
package app.tariff

import auth.module.AuthInteractor as AuthManager
import app.subscription2.PreferencesRepository
import app.subscription.SubscriptionViewModel
import java.io.File
import platform.StringCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import profile.repository.UserRepository

class ProfileFactories(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        when (index) {
            0 -> {
                val userRepository: UserRepository = scope.get(UserRepository::class, null, null)
                val authManager: AuthManager = scope.get(AuthManager::class, null, null)
                // The lookup needs this qualifier: a get with a null qualifier asks Koin for an
                // unqualified File definition, which is a separate binding.
                val qualifier: StringQualifier = named("booksDir")
                val booksDir: File = scope.get(File::class, qualifier, null)
                return ProfileViewModel(userRepository, authManager, booksDir)
            }
            else -> {
                val userRepository: UserRepository = scope.get(UserRepository::class, null, null)
                val preferencesRepository: PreferencesRepository = scope.get(PreferencesRepository::class, null, null)
                // The payment launcher (the activity's StringCallback) opens the checkout a renewal needs.
                val purchaseLauncher: StringCallback = scope.get(StringCallback::class, null, null)
                return SubscriptionViewModel(userRepository, preferencesRepository, purchaseLauncher)
            }
        }
    }
}

/*
 * Creates PricingPlanViewModel for Koin from three dependencies found in the resolving scope;
 * injection parameters are unused.
 */
package app.di

import app.premium.PricingPlanViewModel
import profile.repository.UserRepository
import platform.StringCallback
import app.subscription2.PreferencesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PricingPlanViewModelFactory : (Scope, ParametersHolder) -> PricingPlanViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PricingPlanViewModel {
        // Dependencies are resolved in reverse of the constructor's parameter order
        val preferencesRepository = scope.get<PreferencesRepository>()
        val userRepository = scope.get<UserRepository>()
        val stringCallback = scope.get<StringCallback>()
        // The constructor takes its arguments by position, string callback first, so this order
        // must match the constructor whatever order they were resolved in.
        return PricingPlanViewModel(stringCallback, userRepository, preferencesRepository)
    }
}

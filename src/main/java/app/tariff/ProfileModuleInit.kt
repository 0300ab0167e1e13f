/*
 * Registers one view model factory in the given Koin module: ProfileViewModel for index 0,
 * SubscriptionViewModel for any other index. Each branch builds a BeanDefinition in the root scope
 * with no qualifier and an empty list of secondary types. It wraps the matching ProfileFactories
 * instance and hands the definition to registerFactory. The ProfileFactories index and the
 * declared class must agree, or Koin would return an object of the wrong type for the bound class.
 */
package app.tariff

import app.auth.registerFactory
import app.subscription.SubscriptionViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named

@OptIn(KoinInternalApi::class)
class ProfileModuleInit(private val index: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (index) {
            0 -> {
                val definition = ProfileFactories(0)
                // Koin's root scope (ScopeRegistry.rootScopeQualifier, which Koin keeps internal).
                val rootScopeQualifier = named("_root_")
                // Kind.Factory makes Koin call the ProfileFactories lambda on every resolution, so
                // each injection receives a new view model instance.
                val kind = Kind.Factory
                val factory = registerFactory(
                    BeanDefinition(
                        rootScopeQualifier,
                        ProfileViewModel::class,
                        null,
                        definition,
                        kind,
                        emptyList()
                    ),
                    module
                )
                KoinDefinition(module, factory)
            }
            else -> {
                val definition = ProfileFactories(1)
                // Koin's root scope (ScopeRegistry.rootScopeQualifier, which Koin keeps internal).
                val rootScopeQualifier = named("_root_")
                val kind = Kind.Factory
                val factory = registerFactory(
                    BeanDefinition(
                        rootScopeQualifier,
                        SubscriptionViewModel::class,
                        null,
                        definition,
                        kind,
                        emptyList()
                    ),
                    module
                )
                KoinDefinition(module, factory)
            }
        }
    }
}

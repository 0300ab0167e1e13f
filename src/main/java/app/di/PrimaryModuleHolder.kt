/*
 * Koin module whose declarations come from a SubscriptionActionMapper built with 1.
 */
package app.di

import app.subscription.SubscriptionActionMapper
import org.koin.core.module.Module
import org.koin.dsl.module

object PrimaryModuleHolder {
    val module: Module = module(
        moduleDeclaration = SubscriptionActionMapper(1)
    )
}

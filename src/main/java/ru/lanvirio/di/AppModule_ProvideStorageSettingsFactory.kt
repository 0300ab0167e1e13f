/*
 * Builds the SubscriptionStorage through the module from the context its provider returns, with a
 * new module call for each get.
 */
package ru.lanvirio.di

import android.content.Context
import javax.inject.Provider
import ru.lanvirio.ui.common.SubscriptionStorage

/** AppModule.provideStorageSettings: the subscription flag. */
class AppModule_ProvideStorageSettingsFactory(
    private val module: AppModule,
    private val context: Provider<Context>
) : Provider<SubscriptionStorage> {
    override fun get(): SubscriptionStorage = module.provideStorageSettings(context.get())
}

/*
 * Returns the module's context. The static companion function does the same without a factory
 * instance, and get simply calls it.
 */
package ru.lanvirio.di

import android.content.Context
import javax.inject.Provider

/** AppModule.provideContext: the application. */
class AppModule_ProvideContextFactory(private val module: AppModule) : Provider<Context> {
    override fun get(): Context = provideContext(module)

    companion object {
        @JvmStatic
        fun provideContext(module: AppModule): Context = module.provideContext()
    }
}

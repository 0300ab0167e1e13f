package ru.lanvirio.di

import android.content.Context
import dagger.internal.Factory

/** AppModule.provideContext: the application. */
class AppModule_ProvideContextFactory(private val module: AppModule) : Factory<Context> {
    override fun get(): Context = provideContext(module)

    companion object {
        @JvmStatic
        fun provideContext(module: AppModule): Context = module.provideContext()
    }
}

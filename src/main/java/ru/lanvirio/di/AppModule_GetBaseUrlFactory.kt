package ru.lanvirio.di

import dagger.internal.Factory

/** AppModule.getBaseUrl: the homework API's address. */
class AppModule_GetBaseUrlFactory(private val module: AppModule) : Factory<String> {
    override fun get(): String = module.getBaseUrl()
}

/*
 * Returns the module's base URL string each time get is called.
 */
package ru.lanvirio.di

import javax.inject.Provider

/** AppModule.getBaseUrl: the homework API's address. */
class AppModule_GetBaseUrlFactory(private val module: AppModule) : Provider<String> {
    override fun get(): String = module.getBaseUrl()
}

/*
 * Returns the module's OkHttpClient on each get; whether callers share one client is up to the
 * module.
 */
package ru.lanvirio.di

import javax.inject.Provider
import okhttp3.OkHttpClient

/** AppModule.provideOkHttpClient: the client the homework and question APIs share. */
class AppModule_ProvideOkHttpClientFactory(private val module: AppModule) : Provider<OkHttpClient> {
    override fun get(): OkHttpClient = module.provideOkHttpClient()
}

package ru.lanvirio.di

import dagger.internal.Factory
import okhttp3.OkHttpClient

/** AppModule.provideOkHttpClient: the client the homework and question APIs share. */
class AppModule_ProvideOkHttpClientFactory(private val module: AppModule) : Factory<OkHttpClient> {
    override fun get(): OkHttpClient = module.provideOkHttpClient()
}

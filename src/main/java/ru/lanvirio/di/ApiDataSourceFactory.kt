/*
 * Supplies an ApiDataSource on each get by calling the module with the service its provider
 * returns and with the module's own shared preferences.
 */
package ru.lanvirio.di

import javax.inject.Provider
import ru.lanvirio.api.GdzApiService
import ru.lanvirio.data.api.ApiDataSource

/** AppModule.provideApiRepository: the homework API as the screens use it. */
class ApiDataSourceFactory(
    private val module: AppModule,
    private val service: Provider<GdzApiService>
) : Provider<ApiDataSource> {
    override fun get(): ApiDataSource = module.provideApiRepository(service.get(), module.provideSharedPreferences())
}

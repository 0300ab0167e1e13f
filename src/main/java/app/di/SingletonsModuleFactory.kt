package app.di

import analytics.EventAnalytics
import app.chat.source.ChatDataSource
import app.metrics.MetricsDatabaseService
import app.ui3.MetricsDatabaseFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import ru.lorvolor.gdz.core.database.MetricsDatabase

/**
 * The lambda runs when the module is built and adds each definition below to it.
 */
class SingletonsModuleFactory : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The unsent analytics events live in gdz_metrics, one database for all of them.
        module.single<MetricsDatabase> { MetricsDatabaseFactory()(this, it) }

        // The events store; PoirotApiService is its name in EventAnalytics.
        module.single<MetricsDatabaseService> {
            MetricsDatabaseService(get<MetricsDatabase>().eventDao())
        }

        // Built by PoirotServicesFactory, which resolves the events store declared above; the app's
        // code asks for it as its ChatDataSource.
        module.single<EventAnalytics>(definition = PoirotServicesFactory()) bind ChatDataSource::class
    }
}

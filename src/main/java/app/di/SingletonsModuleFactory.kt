package app.di

import analytics.EventAnalytics
import app.api.PoirotApiService
import app.metrics.MetricsDatabaseService
import app.services.ServiceDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.lorvolor.gdz.core.database.MetricsDatabase

/**
 * The lambda runs when the module is built and adds each definition below to it.
 */
class SingletonsModuleFactory : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Both DAOs below come from this one instance, so all metrics share one database.
        module.single<MetricsDatabase> {
            DatabaseInitializer.initDatabase(androidContext())
        }

        module.single<MetricsDatabaseService> {
            MetricsDatabaseService(
                bookDao = get<MetricsDatabase>().getBookDao(),
                sessionDao = get<MetricsDatabase>().getReadingSessionDao()
            )
        }

        module.single<PoirotApiService> {
            RetrofitInitializer.initRetrofit(androidContext())
        }

        module.single<ServiceDefinition> {
            ServiceDefinition(androidContext())
        }

        // Built by PoirotServicesFactory, which resolves the PoirotApiService declared above.
        module.single<EventAnalytics>(definition = PoirotServicesFactory())
    }
}

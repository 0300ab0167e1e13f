/*
 * Builds the Room database for metrics from the Koin scope's Android context, and declares an
 * empty composable lambda that renders nothing.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.lorvolor.gdz.core.database.MetricsDatabase

val EmptyContent: @Composable () -> Unit = {}

class MetricsDatabaseFactory(
) {
    operator fun invoke(scope: Scope, params: ParametersHolder): MetricsDatabase =
        Room.databaseBuilder(scope.androidContext(), MetricsDatabase::class.java, "gdz_metrics").run {
            // When the schema version changes and no migration is given, every table is dropped
            // and recreated, so stored metrics are lost instead of the open failing.
            fallbackToDestructiveMigration(dropAllTables = true)
            build()
        }
}

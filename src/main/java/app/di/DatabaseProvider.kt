/*
 * Koin definition that opens the Room database file "gdz_db" with the Android context.
 */
package app.di

import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.lorvolor.gdz.core.database.GdzDatabase

internal class DatabaseProvider : Function2<Scope, ParametersHolder, GdzDatabase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GdzDatabase {
        // When no migration path exists for a schema version change, Room drops all tables and
        // recreates them, losing the stored data instead of throwing.
        return Room.databaseBuilder(scope.androidContext(), GdzDatabase::class.java, "gdz_db")
            .fallbackToDestructiveMigration(true)
            .build()
    }
}

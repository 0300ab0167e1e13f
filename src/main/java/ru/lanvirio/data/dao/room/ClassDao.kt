/*
 * Declares the classes table's queries: a lookup by id and the full list as Singles, a replacing
 * insert, and a suspend replaceAll.
 */
package ru.lanvirio.data.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import ru.lanvirio.data.db.room.ClassRoom

/** The classes table. */
@Dao
interface ClassDao {
    /**
     * Fails when no class has the id.
     */
    @Query("SELECT * FROM classes WHERE id = :id")
    fun getClass(id: Int): Single<ClassRoom>

    @Query("SELECT * FROM classes")
    fun getAll(): Single<List<ClassRoom>>

    /**
     * A row with an existing id is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(classes: List<ClassRoom>)

    /** The table afterwards holds exactly [classes]. */
    suspend fun replaceAll(classes: List<ClassRoom>)
}

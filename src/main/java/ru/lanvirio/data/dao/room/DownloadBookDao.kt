/*
 * Declares Room's queries on the downloads table, keyed by book id; saving an id that already
 * exists replaces its row.
 */
package ru.lanvirio.data.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.lanvirio.data.db.DownloadBook

/** The downloads table: the books saved for offline reading. */
@Dao
interface DownloadBookDao {
    /**
     * A second save with the same id overwrites that book's saved flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(download: DownloadBook)

    @Query("SELECT * FROM downloads")
    fun getAll(): List<DownloadBook>

    @Query("SELECT * FROM downloads WHERE id = :id")
    fun get(id: Int): DownloadBook?

    @Query("DELETE FROM downloads WHERE id = :id")
    fun delete(id: Int)
}

/*
 * Declares reads on the subjects table, one as an RxJava Single and one as a suspend call, plus
 * replaceAll, which clears the table and then inserts.
 */
package ru.lanvirio.data.dao.room

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single
import ru.lanvirio.data.db.room.SubjectRoom

/** The subjects table. */
@Dao
interface SubjectDao {
    @Query("SELECT * FROM subjects WHERE id = :id")
    fun get(id: Int): Single<SubjectRoom>

    @Query("SELECT * FROM subjects")
    suspend fun getAll(): List<SubjectRoom>

    /** The table afterwards holds exactly [subjects]. */
    suspend fun replaceAll(subjects: List<SubjectRoom>)
}

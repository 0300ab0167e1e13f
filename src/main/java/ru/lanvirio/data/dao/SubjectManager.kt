/*
 * Stores the book list's subjects and reads them back. saveSubjects swaps the whole table for the
 * given list, getSubjects reads every row, and get looks one up by id as a Single. The aliases at
 * the end all name this class.
 */
package ru.lanvirio.data.dao

import io.reactivex.Single
import ru.lanvirio.data.dao.room.SubjectDao
import ru.lanvirio.data.db.room.SubjectRoom

/** The stored subjects of the book list. */
class SubjectManager(private val subjectDao: SubjectDao) {

    /** Replaces the stored subjects with [subjects]. */
    suspend fun saveSubjects(subjects: List<SubjectRoom>) = subjectDao.replaceAll(subjects)

    suspend fun getSubjects(): List<SubjectRoom> = subjectDao.getAll()

    /**
     * The lookup runs through the DAO's Single, when subscribed.
     */
    fun get(id: Int): Single<SubjectRoom> = subjectDao.get(id)
}

/** The stored subjects under the names its callers give them. */
typealias SubjectRepository = SubjectManager
typealias BookmarkDao = SubjectManager
typealias ProgressStore = SubjectManager

/*
 * Declares the app's Room database over seven entity tables and exposes one DAO getter for each
 * group of tables. Room's implementation class supplies the getter bodies.
 */
package ru.lanvirio.data.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.lanvirio.data.dao.room.BookDao
import ru.lanvirio.data.dao.room.BookmarkDao
import ru.lanvirio.data.dao.room.BookmarkTaskDao
import ru.lanvirio.data.dao.room.ClassDao
import ru.lanvirio.data.dao.room.CoverDao
import ru.lanvirio.data.dao.room.DownloadBookDao
import ru.lanvirio.data.dao.room.SubjectDao
import ru.lanvirio.data.db.BookCover
import ru.lanvirio.data.db.DownloadBook

/**
 * The app's database (file "GDZDB"): the book list with its classes and subjects, the bookmarked books and tasks, the
 * downloaded books and the covers the user gave books. Version 4; DbMigrations.migration_1_4 brings a version 1 file up.
 */
@Database(
    entities = [BookRoom::class, ClassRoom::class, SubjectRoom::class, BookmarkRoom::class, BookmarkTaskRoom::class,
        DownloadBook::class, BookCover::class],
    version = 4
)
/**
 * Callers get DAOs only through these getters. Changing an entity changes the schema, so the
 * version must rise together with a migration that brings older files up.
 */
abstract class GdzDb : RoomDatabase() {
    abstract fun getBookDao(): BookDao
    abstract fun getClassDao(): ClassDao
    abstract fun getSubjectDao(): SubjectDao
    abstract fun getBookmarkDao(): BookmarkDao
    abstract fun getBookmarkTaskDao(): BookmarkTaskDao
    abstract fun getDownloadsDao(): DownloadBookDao
    abstract fun getCoverDao(): CoverDao
}

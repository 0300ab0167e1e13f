/*
 * Takes a version 1 database straight to version 4 in one migration. It only creates three tables
 * and leaves the version 1 tables untouched.
 */
package ru.lanvirio.ui.common

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migrations of the app's database (GdzDb). Version 1 held the book list (books, classes, subjects) and the bookmarked
 * books; versions 2 to 4 added the bookmarked tasks, the downloaded books and the covers the user gave books. Their rows
 * start empty.
 */
object DbMigrations {
    @JvmField
    val migration_1_4 = object : Migration(1, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // IF NOT EXISTS lets each statement run without failing on a database that already has
            // the table. The columns must match what Room expects for version 4, or opening the
            // database fails Room's schema check.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarksTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER, `title` TEXT, `titleShort` TEXT, `description` TEXT, `youtubeVideoId` TEXT, `url` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER NOT NULL, `saved` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `covers` (`id` INTEGER NOT NULL, `coverUrl` TEXT, PRIMARY KEY(`id`))")
        }
    }
}

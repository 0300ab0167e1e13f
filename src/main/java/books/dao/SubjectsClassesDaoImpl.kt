/*
 * Reads and writes the catalogue's grade and subject lists, each a table of id and title, through
 * Room's connection helpers. Inserts run as writable transactions in which a row with an existing
 * id replaces the old one, so saving (3, "A") over (3, "B") leaves one row titled "A". Both reads
 * share readAll and come back sorted by id.
 */
package books.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import entity.ClassesEntity
import entity.SubjectEntity

/**
 * The grades (classes) and subjects of the catalogue, in the shape of Room's generated code. A new list from the
 * server replaces the stored title of an id.
 */
class SubjectsClassesDaoImpl(private val database: RoomDatabase) : SubjectsClassesDao {
    private val classesAdapter = object : EntityInsertAdapter<ClassesEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `classes` (`id`,`title`) VALUES (?,?)"
        override fun bind(statement: SQLiteStatement, entity: ClassesEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.title)
        }
    }

    private val subjectsAdapter = object : EntityInsertAdapter<SubjectEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `subjects` (`id`,`title`) VALUES (?,?)"
        override fun bind(statement: SQLiteStatement, entity: SubjectEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.title)
        }
    }

    override suspend fun getGrades(): List<ClassesEntity> = readAll("SELECT * FROM classes ORDER BY id") { id, title -> ClassesEntity(id, title) }

    override suspend fun getSubjects(): List<SubjectEntity> = readAll("SELECT * FROM subjects ORDER BY id") { id, title -> SubjectEntity(id, title) }

    /**
     * The whole list is written in one transaction, so a failing row leaves none of the list
     * stored; an empty list writes nothing.
     */
    override suspend fun insertClasses(classes: List<ClassesEntity>) = performSuspending(database, false, true) { classesAdapter.insert(it, classes) }

    override suspend fun insertSubjects(subjects: List<SubjectEntity>) = performSuspending(database, false, true) { subjectsAdapter.insert(it, subjects) }

    /**
     * Runs a read-only query outside a transaction and maps each row's id and title through row;
     * an empty table gives an empty list.
     */
    private suspend fun <T> readAll(sql: String, row: (Int, String) -> T): List<T> = performSuspending(database, true, false) { connection ->
        val stmt = connection.prepare(sql)
        try {
            // Column positions are found by name once, before stepping, so the column order of
            // SELECT * does not matter; a table lacking id or title throws here.
            val id = getColumnIndexOrThrow(stmt, "id")
            val title = getColumnIndexOrThrow(stmt, "title")
            buildList { while (stmt.step()) add(row(stmt.getLong(id).toInt(), stmt.getText(title))) }
        } finally {
            // The statement is closed even when mapping a row throws.
            stmt.close()
        }
    }
}

/*
 * Maps BooksEntity objects to and from the books table. Three adapter classes bind an entity's 30
 * fields to positional SQL parameters for an insert and two kinds of update, and BooksDaoImpl runs
 * its reads and writes through Room's performSuspending and createFlow helpers. Reads pass
 * isReadOnly true and run outside a transaction, while the two writes run read-write inside one.
 * Methods returning a Flow observe only the books table, so their query re-runs when Room reports
 * a change there. readBooksEntity turns the current row of a SELECT * into an entity by column
 * name.
 */
package books.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.catalog.BookLoader
import entity.BooksEntity
import kotlinx.coroutines.flow.Flow

/**
 * Binds an entity for the UPDATE OR ABORT statement below. Parameters 1 to 30 are the SET values
 * in column order, and parameter 31 is the WHERE id, so the row matched is the one with the
 * entity's own id and that id is written back unchanged.
 */
class BookUpdateOrAbortAdapter : EntityDeleteOrUpdateAdapter<BooksEntity>() {
    override fun bind(statement: SQLiteStatement, entity: BooksEntity): Unit {
        // Parameter 1 is the id column. id is non-null, so it is always bound as an integer with
        // no null branch.
        statement.bindLong(1,entity.id.toLong())
        // Each nullable field binds SQL NULL when it is absent and its value otherwise. For
        // example, a book with country = null gets bindNull(2), and the row's country becomes
        // NULL.
        if (entity.country == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2,entity.country)
        }
        if (entity.subjectId == null) {
            statement.bindNull(3)
        } else {
            // subjectId is an Int, widened to Long because the statement binds integers as 64-bit
            // values; updatedAt at parameter 14 is handled the same way.
            statement.bindLong(3,entity.subjectId.toLong())
        }
        if (entity.title == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4,entity.title)
        }
        if (entity.header == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5,entity.header)
        }
        if (entity.breadcrumb == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6,entity.breadcrumb)
        }
        if (entity.year == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7,entity.year)
        }
        if (entity.description == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8,entity.description)
        }
        if (entity.publisher == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9,entity.publisher)
        }
        if (entity.category == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10,entity.category)
        }
        if (entity.cover == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11,entity.cover)
        }
        if (entity.tasksView == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12,entity.tasksView)
        }
        if (entity.url == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13,entity.url)
        }
        if (entity.updatedAt == null) {
            statement.bindNull(14)
        } else {
            statement.bindLong(14,entity.updatedAt.toLong())
        }
        if (entity.price == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15,entity.price)
        }
        if (entity.classes == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16,entity.classes)
        }
        if (entity.authors == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17,entity.authors)
        }
        if (entity.authorsEn == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18,entity.authorsEn)
        }
        if (entity.parts == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19,entity.parts)
        }
        // SQLite has no boolean type, so isPaid is stored as 1 for true and 0 for false.
        val _tmp:Int=if (entity.isPaid) 1 else 0
        statement.bindLong(20,_tmp.toLong())
        if (entity.coverUrl == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21,entity.coverUrl)
        }
        if (entity.studyLevel == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22,entity.studyLevel)
        }
        if (entity.series == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23,entity.series)
        }
        if (entity.subtype == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24,entity.subtype)
        }
        // Parameters 25 to 30 come from non-null fields, so they are bound without a null check.
        statement.bindText(25,entity.searchKeywords)
        statement.bindLong(26,entity.minClass.toLong())
        statement.bindLong(27,entity.maxClass.toLong())
        statement.bindLong(28,entity.priority.toLong())
        // isFavourites uses the same 1/0 encoding as isPaid.
        val _tmp_1:Int=if (entity.isFavourites) 1 else 0
        statement.bindLong(29,_tmp_1.toLong())
        // uploadingState is written to the column named upload_state, as listed in the SET clause.
        statement.bindText(30,entity.uploadingState)
        // The id is bound a second time for the WHERE clause. If parameter 31 were left unbound,
        // SQLite would treat it as NULL, and id = NULL matches no row.
        statement.bindLong(31,entity.id.toLong())
    }

    /**
     * OR ABORT spells out SQLite's default conflict resolution. A constraint violation stops this
     * statement and undoes its changes, while earlier statements of the same transaction stay in
     * effect.
     */
    override fun createQuery(): String = "UPDATE OR ABORT `books` SET `id` = ?,`country` = ?,`subject_id` = ?,`title` = ?,`header` = ?,`breadcrumb` = ?,`year` = ?,`description` = ?,`publisher` = ?,`category` = ?,`cover` = ?,`tasks_view` = ?,`url` = ?,`updated_at` = ?,`price` = ?,`classes` = ?,`authors` = ?,`authors_en` = ?,`parts` = ?,`is_paid` = ?,`cover_url` = ?,`study_level` = ?,`series` = ?,`subtype` = ?,`search_keywords` = ?,`min_class` = ?,`max_class` = ?,`priority` = ?,`is_favourites` = ?,`upload_state` = ? WHERE `id` = ?"
}

/**
 * Binds an entity for a plain INSERT. It uses the same thirty parameters in the same order as the
 * update adapters, but has no trailing WHERE id.
 */
class BookInsertAdapter : EntityInsertAdapter<BooksEntity>() {
    override fun bind(statement: SQLiteStatement, entity: BooksEntity): Unit {
        statement.bindLong(1,entity.id.toLong())
        if (entity.country == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2,entity.country)
        }
        if (entity.subjectId == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3,entity.subjectId.toLong())
        }
        if (entity.title == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4,entity.title)
        }
        if (entity.header == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5,entity.header)
        }
        if (entity.breadcrumb == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6,entity.breadcrumb)
        }
        if (entity.year == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7,entity.year)
        }
        if (entity.description == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8,entity.description)
        }
        if (entity.publisher == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9,entity.publisher)
        }
        if (entity.category == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10,entity.category)
        }
        if (entity.cover == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11,entity.cover)
        }
        if (entity.tasksView == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12,entity.tasksView)
        }
        if (entity.url == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13,entity.url)
        }
        if (entity.updatedAt == null) {
            statement.bindNull(14)
        } else {
            statement.bindLong(14,entity.updatedAt.toLong())
        }
        if (entity.price == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15,entity.price)
        }
        if (entity.classes == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16,entity.classes)
        }
        if (entity.authors == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17,entity.authors)
        }
        if (entity.authorsEn == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18,entity.authorsEn)
        }
        if (entity.parts == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19,entity.parts)
        }
        // isPaid is written as 1 or 0, the same as in the update adapters.
        val _tmp:Int=if (entity.isPaid) 1 else 0
        statement.bindLong(20,_tmp.toLong())
        if (entity.coverUrl == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21,entity.coverUrl)
        }
        if (entity.studyLevel == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22,entity.studyLevel)
        }
        if (entity.series == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23,entity.series)
        }
        if (entity.subtype == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24,entity.subtype)
        }
        statement.bindText(25,entity.searchKeywords)
        statement.bindLong(26,entity.minClass.toLong())
        statement.bindLong(27,entity.maxClass.toLong())
        statement.bindLong(28,entity.priority.toLong())
        val _tmp_1:Int=if (entity.isFavourites) 1 else 0
        statement.bindLong(29,_tmp_1.toLong())
        // The last bind is parameter 30, matching the thirty placeholders of the INSERT. Unlike
        // the update adapters, it does not repeat the id.
        statement.bindText(30,entity.uploadingState)
    }

    /**
     * The column list and the bind indexes above must change together. Adding a column means
     * adding a new placeholder here and a bind at the matching position.
     */
    override fun createQuery(): String = "INSERT INTO `books` (`id`,`country`,`subject_id`,`title`,`header`,`breadcrumb`,`year`,`description`,`publisher`,`category`,`cover`,`tasks_view`,`url`,`updated_at`,`price`,`classes`,`authors`,`authors_en`,`parts`,`is_paid`,`cover_url`,`study_level`,`series`,`subtype`,`search_keywords`,`min_class`,`max_class`,`priority`,`is_favourites`,`upload_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
}

/**
 * Uses the same bindings as BookUpdateOrAbortAdapter, including the id repeated at parameter 31.
 * Its statement is a plain UPDATE with no explicit conflict clause.
 */
class BookUpdateAdapter : EntityDeleteOrUpdateAdapter<BooksEntity>() {
    override fun bind(statement: SQLiteStatement, entity: BooksEntity): Unit {
        statement.bindLong(1,entity.id.toLong())
        if (entity.country == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2,entity.country)
        }
        if (entity.subjectId == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3,entity.subjectId.toLong())
        }
        if (entity.title == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4,entity.title)
        }
        if (entity.header == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5,entity.header)
        }
        if (entity.breadcrumb == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6,entity.breadcrumb)
        }
        if (entity.year == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7,entity.year)
        }
        if (entity.description == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8,entity.description)
        }
        if (entity.publisher == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9,entity.publisher)
        }
        if (entity.category == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10,entity.category)
        }
        if (entity.cover == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11,entity.cover)
        }
        if (entity.tasksView == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12,entity.tasksView)
        }
        if (entity.url == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13,entity.url)
        }
        if (entity.updatedAt == null) {
            statement.bindNull(14)
        } else {
            statement.bindLong(14,entity.updatedAt.toLong())
        }
        if (entity.price == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15,entity.price)
        }
        if (entity.classes == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16,entity.classes)
        }
        if (entity.authors == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17,entity.authors)
        }
        if (entity.authorsEn == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18,entity.authorsEn)
        }
        if (entity.parts == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19,entity.parts)
        }
        val _tmp:Int=if (entity.isPaid) 1 else 0
        statement.bindLong(20,_tmp.toLong())
        if (entity.coverUrl == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21,entity.coverUrl)
        }
        if (entity.studyLevel == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22,entity.studyLevel)
        }
        if (entity.series == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23,entity.series)
        }
        if (entity.subtype == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24,entity.subtype)
        }
        statement.bindText(25,entity.searchKeywords)
        statement.bindLong(26,entity.minClass.toLong())
        statement.bindLong(27,entity.maxClass.toLong())
        statement.bindLong(28,entity.priority.toLong())
        val _tmp_1:Int=if (entity.isFavourites) 1 else 0
        statement.bindLong(29,_tmp_1.toLong())
        statement.bindText(30,entity.uploadingState)
        // This is the WHERE id parameter again, which selects the row to overwrite.
        statement.bindLong(31,entity.id.toLong())
    }

    /**
     * With no OR clause, SQLite applies the conflict handling declared on the table's constraints,
     * and that handling defaults to abort.
     */
    override fun createQuery(): String = "UPDATE `books` SET `id` = ?,`country` = ?,`subject_id` = ?,`title` = ?,`header` = ?,`breadcrumb` = ?,`year` = ?,`description` = ?,`publisher` = ?,`category` = ?,`cover` = ?,`tasks_view` = ?,`url` = ?,`updated_at` = ?,`price` = ?,`classes` = ?,`authors` = ?,`authors_en` = ?,`parts` = ?,`is_paid` = ?,`cover_url` = ?,`study_level` = ?,`series` = ?,`subtype` = ?,`search_keywords` = ?,`min_class` = ?,`max_class` = ?,`priority` = ?,`is_favourites` = ?,`upload_state` = ? WHERE `id` = ?"
}

/**
 * The books DAO (Room's generated code is kept by hand in this build): the adapters above and the queries of the
 * books table.
 */
class BooksDaoImpl(private val database: RoomDatabase) : BookApi {
    /**
     * Created together with the DAO. It pairs one insert adapter with one plain-update adapter.
     */
    class Adapters {
        val insertAdapter = BookInsertAdapter()
        val updateAdapter = BookUpdateAdapter()
    }

    val adapters = Adapters()

    /**
     * The false argument runs BookLoader outside a transaction. Listing books as the observed
     * table makes the flow re-run the loader whenever that table is invalidated.
     */
    override fun getBook(id: Int): Flow<BooksEntity> = createFlow(database, false, arrayOf("books"), BookLoader(id))

    /**
     * Builds one placeholder per id, so the SQL always matches the list length. For ids [4, 7, 9]
     * the text is SELECT * FROM books WHERE id IN (?,?,?).
     */
    override suspend fun getBooks(ids: List<Int>): List<BooksEntity> {
        val sql = "SELECT * FROM books WHERE id IN (" + ids.joinToString(",") { "?" } + ")"
        // Runs as a read-only call outside a transaction. BooksByIdsQuery receives both the SQL
        // text and the ids it was built for.
        return performSuspending(database, true, false, BooksByIdsQuery(sql, ids))
    }

    /**
     * Selects the books whose id appears as a book_id in favourites_books, highest priority first.
     * The empty binding block goes with SQL that has no parameters.
     */
    override suspend fun getFavourites(): List<BooksEntity> = performSuspending(database, true, false, RawBooksQuery(
        "SELECT * FROM books WHERE id IN (SELECT book_id FROM favourites_books) ORDER BY priority DESC", {}, this))

    /**
     * Returns at most 50 books, highest priority first. No tie-breaker is given, so books with
     * equal priority come back in whatever order SQLite chooses.
     */
    override suspend fun getTopBooks(): List<BooksEntity> = performSuspending(database, true, false, RawBooksQuery("""
            SELECT * FROM books
            ORDER BY priority DESC
            LIMIT 50
    """, {}, this))

    /**
     * The aggregate always yields exactly one row, so step() is true and column 0 holds the
     * comparison. With no books, COUNT(*) is 0, the expression is 1 and the method returns true.
     * With 12 books, the expression is 0 and it returns false.
     */
    override suspend fun isEmptyBooks(): Boolean = performSuspending(database, true, false) { connection ->
        val stmt = connection.prepare("\n            SELECT COUNT(*) = 0 FROM books\n        ")
        try {
            stmt.step() && stmt.getLong(0) != 0L
        } finally {
            // Closing in finally releases the statement even when step or getLong throws.
            stmt.close()
        }
    }

    /**
     * This is a write path, with isReadOnly false and inTransaction true. The change made by
     * UpdateBookUploadStateAction therefore commits or rolls back as one unit.
     */
    override suspend fun updateUploadingState(id: Int, uploadState: String) =
        performSuspending(database, false, true, UpdateBookUploadStateAction(uploadState, id))

    /**
     * Copies the incoming list into a new ArrayList before the transactional write. Changes the
     * caller makes to its own list afterwards do not reach the action.
     */
    override suspend fun insertBooks(books: List<BooksEntity>) =
        performSuspending(database, false, true, UpsertTasksAction(this, ArrayList(books)))

    /**
     * Adapts a caller-supplied raw query by handing its SQL and binding function to RawBooksQuery.
     * The flow observes only books, so changes to any other table the SQL reads do not trigger a
     * re-run.
     */
    override fun query(query: RoomRawQuery): Flow<List<BooksEntity>> =
        createFlow(database, false, arrayOf("books"), RawBooksQuery(query.sql, query.getBindingFunction(), this))

    /** One row of a SELECT * FROM books. */
    fun readBooksEntity(stmt: SQLiteStatement): BooksEntity {
        // Each helper looks up its column by name on every call, so the result may list the SELECT
        // * columns in any order. A missing column throws, and SQL NULL becomes Kotlin null.
        fun text(column: String) = getColumnIndexOrThrow(stmt, column).let { if (stmt.isNull(it)) null else stmt.getText(it) }
        // int reads the 64-bit value and truncates it to Int with toInt.
        fun int(column: String) = getColumnIndexOrThrow(stmt, column).let { if (stmt.isNull(it)) null else stmt.getLong(it).toInt() }
        // Arguments are positional and follow the BooksEntity constructor order. id must be
        // non-null, or !! throws. A NULL in search_keywords or upload_state becomes an empty
        // string, and a NULL in min_class, max_class or priority becomes 0.
        return BooksEntity(
            int("id")!!, text("country"), int("subject_id"), text("title"), text("header"), text("breadcrumb"), text("year"),
            text("description"), text("publisher"), text("category"), text("cover"), text("tasks_view"), text("url"),
            int("updated_at"), text("price"), text("classes"), text("authors"), text("authors_en"), text("parts"),
            int("is_paid") != 0, text("cover_url"), text("study_level"), text("series"), text("subtype"),
            text("search_keywords").orEmpty(), int("min_class") ?: 0, int("max_class") ?: 0, int("priority") ?: 0,
            int("is_favourites") != 0, text("upload_state").orEmpty(),
        )
    }
}

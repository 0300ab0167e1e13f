/*
 * Runs a caller-supplied SELECT on one SQLite connection and maps every result row to a
 * BooksEntity. Each id is bound to the next positional placeholder and column positions are looked
 * up once by name. The statement is then stepped row by row, building entities in the order the
 * query returns them. The statement is closed in a finally block, so it is released whether
 * mapping finishes or throws. Instances are invoked as functions, so the caller picks the
 * connection and any transaction the read runs in.
 */
package books.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import entity.BooksEntity

/**
 * Holds the SQL text and the ids to bind. The SQL must contain one positional placeholder per id,
 * because ids are bound to indices 1 through ids.size in list order.
 */
internal class BooksByIdsQuery(
    private val sql: String,

    private val ids: List<@JvmSuppressWildcards Int>,
) : Function1<SQLiteConnection, List<BooksEntity>> {
    /**
     * Prepares a new statement from sql on every call, so each invocation binds and reads on its
     * own.
     */
    override operator fun invoke(conn: SQLiteConnection): List<BooksEntity> {
        val stmt = conn.prepare(sql)
        try {
            // SQLite parameter indices start at 1, so ids [7, 9] bind 7 to the first placeholder
            // and 9 to the second. An empty id list binds nothing.
            var _argIndex: Int = 1
            for (_item in ids) {
                stmt.bindLong(_argIndex, _item.toLong())
                _argIndex++
            }
            // Column positions are resolved by name before the first step, so the SQL may select
            // columns in any order. A missing column name stops the query with an exception before
            // any row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfCountry: Int =
                getColumnIndexOrThrow(stmt, "country")
            val _cursorIndexOfSubjectId: Int =
                getColumnIndexOrThrow(stmt, "subject_id")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(stmt, "title")
            val _cursorIndexOfHeader: Int =
                getColumnIndexOrThrow(stmt, "header")
            val _cursorIndexOfBreadcrumb: Int =
                getColumnIndexOrThrow(stmt, "breadcrumb")
            val _cursorIndexOfYear: Int = getColumnIndexOrThrow(stmt, "year")
            val _cursorIndexOfDescription: Int =
                getColumnIndexOrThrow(stmt, "description")
            val _cursorIndexOfPublisher: Int =
                getColumnIndexOrThrow(stmt, "publisher")
            val _cursorIndexOfCategory: Int =
                getColumnIndexOrThrow(stmt, "category")
            val _cursorIndexOfCover: Int = getColumnIndexOrThrow(stmt, "cover")
            val _cursorIndexOfTasksView: Int =
                getColumnIndexOrThrow(stmt, "tasks_view")
            val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(stmt, "url")
            val _cursorIndexOfUpdatedAt: Int =
                getColumnIndexOrThrow(stmt, "updated_at")
            val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(stmt, "price")
            val _cursorIndexOfClasses: Int =
                getColumnIndexOrThrow(stmt, "classes")
            val _cursorIndexOfAuthors: Int =
                getColumnIndexOrThrow(stmt, "authors")
            val _cursorIndexOfAuthorsEn: Int =
                getColumnIndexOrThrow(stmt, "authors_en")
            val _cursorIndexOfParts: Int = getColumnIndexOrThrow(stmt, "parts")
            val _cursorIndexOfIsPaid: Int =
                getColumnIndexOrThrow(stmt, "is_paid")
            val _cursorIndexOfCoverUrl: Int =
                getColumnIndexOrThrow(stmt, "cover_url")
            val _cursorIndexOfStudyLevel: Int =
                getColumnIndexOrThrow(stmt, "study_level")
            val _cursorIndexOfSeries: Int = getColumnIndexOrThrow(stmt, "series")
            val _cursorIndexOfSubtype: Int =
                getColumnIndexOrThrow(stmt, "subtype")
            val _cursorIndexOfSearchKeywords: Int =
                getColumnIndexOrThrow(stmt, "search_keywords")
            val _cursorIndexOfMinClass: Int =
                getColumnIndexOrThrow(stmt, "min_class")
            val _cursorIndexOfMaxClass: Int =
                getColumnIndexOrThrow(stmt, "max_class")
            val _cursorIndexOfPriority: Int =
                getColumnIndexOrThrow(stmt, "priority")
            val _cursorIndexOfIsFavourites: Int =
                getColumnIndexOrThrow(stmt, "is_favourites")
            val _cursorIndexOfUploadState: Int =
                getColumnIndexOrThrow(stmt, "upload_state")
            // Rows are collected into a new list. If the query matches nothing the loop never runs
            // and an empty list is returned.
            val _result: MutableList<BooksEntity> = mutableListOf()
            // step() advances to the next row and returns false once rows run out, which ends the
            // loop.
            while (stmt.step()) {
                val _item_1: BooksEntity
                val _tmpId: Int
                // id is read without a null check and narrowed from Long to Int. toInt keeps only
                // the low 32 bits, so a stored 4294967297 would become 1.
                _tmpId = stmt.getLong(_cursorIndexOfId).toInt()
                // Nullable text columns follow one pattern: isNull is checked first and the local
                // is set to null, otherwise the value is read with getText. A SQL NULL therefore
                // reaches the entity as a Kotlin null rather than as text.
                val _tmpCountry: String?
                if (stmt.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null
                } else {
                    _tmpCountry = stmt.getText(_cursorIndexOfCountry)
                }
                // The isNull check keeps a NULL subject_id as null; only non-null values are
                // narrowed to Int.
                val _tmpSubjectId: Int?
                if (stmt.isNull(_cursorIndexOfSubjectId)) {
                    _tmpSubjectId = null
                } else {
                    _tmpSubjectId = stmt.getLong(_cursorIndexOfSubjectId).toInt()
                }
                val _tmpTitle: String?
                if (stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = stmt.getText(_cursorIndexOfTitle)
                }
                val _tmpHeader: String?
                if (stmt.isNull(_cursorIndexOfHeader)) {
                    _tmpHeader = null
                } else {
                    _tmpHeader = stmt.getText(_cursorIndexOfHeader)
                }
                val _tmpBreadcrumb: String?
                if (stmt.isNull(_cursorIndexOfBreadcrumb)) {
                    _tmpBreadcrumb = null
                } else {
                    _tmpBreadcrumb = stmt.getText(_cursorIndexOfBreadcrumb)
                }
                val _tmpYear: String?
                if (stmt.isNull(_cursorIndexOfYear)) {
                    _tmpYear = null
                } else {
                    _tmpYear = stmt.getText(_cursorIndexOfYear)
                }
                val _tmpDescription: String?
                if (stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = stmt.getText(_cursorIndexOfDescription)
                }
                val _tmpPublisher: String?
                if (stmt.isNull(_cursorIndexOfPublisher)) {
                    _tmpPublisher = null
                } else {
                    _tmpPublisher = stmt.getText(_cursorIndexOfPublisher)
                }
                val _tmpCategory: String?
                if (stmt.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = stmt.getText(_cursorIndexOfCategory)
                }
                val _tmpCover: String?
                if (stmt.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null
                } else {
                    _tmpCover = stmt.getText(_cursorIndexOfCover)
                }
                val _tmpTasksView: String?
                if (stmt.isNull(_cursorIndexOfTasksView)) {
                    _tmpTasksView = null
                } else {
                    _tmpTasksView = stmt.getText(_cursorIndexOfTasksView)
                }
                val _tmpUrl: String?
                if (stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = stmt.getText(_cursorIndexOfUrl)
                }
                // updated_at is kept as a nullable Int. A non-null value is narrowed with toInt,
                // so anything outside the Int range loses its high bits, as with id.
                val _tmpUpdatedAt: Int?
                if (stmt.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = stmt.getLong(_cursorIndexOfUpdatedAt).toInt()
                }
                val _tmpPrice: String?
                if (stmt.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null
                } else {
                    _tmpPrice = stmt.getText(_cursorIndexOfPrice)
                }
                val _tmpClasses: String?
                if (stmt.isNull(_cursorIndexOfClasses)) {
                    _tmpClasses = null
                } else {
                    _tmpClasses = stmt.getText(_cursorIndexOfClasses)
                }
                val _tmpAuthors: String?
                if (stmt.isNull(_cursorIndexOfAuthors)) {
                    _tmpAuthors = null
                } else {
                    _tmpAuthors = stmt.getText(_cursorIndexOfAuthors)
                }
                val _tmpAuthorsEn: String?
                if (stmt.isNull(_cursorIndexOfAuthorsEn)) {
                    _tmpAuthorsEn = null
                } else {
                    _tmpAuthorsEn = stmt.getText(_cursorIndexOfAuthorsEn)
                }
                val _tmpParts: String?
                if (stmt.isNull(_cursorIndexOfParts)) {
                    _tmpParts = null
                } else {
                    _tmpParts = stmt.getText(_cursorIndexOfParts)
                }
                // is_paid is stored as an integer and turned into a Boolean by comparing it with
                // zero: 0 gives false, and 1 or any other non-zero value such as 2 or -1 gives
                // true. There is no isNull check here, so the column is treated as non-null.
                val _tmpIsPaid: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsPaid).toInt()
                _tmpIsPaid = _tmp != 0
                val _tmpCoverUrl: String?
                if (stmt.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null
                } else {
                    _tmpCoverUrl = stmt.getText(_cursorIndexOfCoverUrl)
                }
                val _tmpStudyLevel: String?
                if (stmt.isNull(_cursorIndexOfStudyLevel)) {
                    _tmpStudyLevel = null
                } else {
                    _tmpStudyLevel = stmt.getText(_cursorIndexOfStudyLevel)
                }
                val _tmpSeries: String?
                if (stmt.isNull(_cursorIndexOfSeries)) {
                    _tmpSeries = null
                } else {
                    _tmpSeries = stmt.getText(_cursorIndexOfSeries)
                }
                val _tmpSubtype: String?
                if (stmt.isNull(_cursorIndexOfSubtype)) {
                    _tmpSubtype = null
                } else {
                    _tmpSubtype = stmt.getText(_cursorIndexOfSubtype)
                }
                // search_keywords, min_class, max_class and priority are read without null checks
                // into non-null locals, matching the non-null types passed to BooksEntity.
                val _tmpSearchKeywords: String
                _tmpSearchKeywords = stmt.getText(_cursorIndexOfSearchKeywords)
                val _tmpMinClass: Int
                _tmpMinClass = stmt.getLong(_cursorIndexOfMinClass).toInt()
                val _tmpMaxClass: Int
                _tmpMaxClass = stmt.getLong(_cursorIndexOfMaxClass).toInt()
                val _tmpPriority: Int
                _tmpPriority = stmt.getLong(_cursorIndexOfPriority).toInt()
                // is_favourites follows the same non-zero rule as is_paid: a stored 0 maps to
                // false and anything else maps to true.
                val _tmpIsFavouritesStart: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfIsFavourites).toInt()
                _tmpIsFavouritesStart = _tmp_1 != 0
                // upload_state is read as non-null text, like search_keywords.
                val _tmpUploadState: String
                _tmpUploadState = stmt.getText(_cursorIndexOfUploadState)
                // Arguments are passed by position, so their order must match the BooksEntity
                // constructor exactly. Swapping two values of the same type, such as title and
                // header, would still compile but store each value in the other field.
                _item_1 = BooksEntity(
                    _tmpId,
                    _tmpCountry,
                    _tmpSubjectId,
                    _tmpTitle,
                    _tmpHeader,
                    _tmpBreadcrumb,
                    _tmpYear,
                    _tmpDescription,
                    _tmpPublisher,
                    _tmpCategory,
                    _tmpCover,
                    _tmpTasksView,
                    _tmpUrl,
                    _tmpUpdatedAt,
                    _tmpPrice,
                    _tmpClasses,
                    _tmpAuthors,
                    _tmpAuthorsEn,
                    _tmpParts,
                    _tmpIsPaid,
                    _tmpCoverUrl,
                    _tmpStudyLevel,
                    _tmpSeries,
                    _tmpSubtype,
                    _tmpSearchKeywords,
                    _tmpMinClass,
                    _tmpMaxClass,
                    _tmpPriority,
                    _tmpIsFavouritesStart,
                    _tmpUploadState,
                )
                _result.add(_item_1)
            }
            return _result
        } finally {
            // Closing in finally releases the prepared statement on every exit path, including an
            // exception from binding, from a missing column or from a failed read.
            stmt.close()
        }
    }
}

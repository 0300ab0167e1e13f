/*
 * Reads one row of the books table by id and builds a BooksEntity from it, as a function applied
 * to an open SQLite connection. The instance holds only the id, so each call prepares a fresh
 * statement and binds the id. It looks up every column's index by name and steps once. It then
 * reads each column, checking nullable ones for SQL NULL first. If no row matches it throws
 * instead of returning null. The statement is closed in a finally block on every path, including
 * that error.
 */
package app.catalog

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import entity.BooksEntity

public class BookLoader(
  private val bookId: Int,
) : Function1<SQLiteConnection, BooksEntity> {
  override fun invoke(_connection: SQLiteConnection): BooksEntity {
    // SELECT * leaves the column order to the table schema, which is why each index below is
    // looked up by name rather than assumed.
    val _stmtSql: String = """
            SELECT * FROM books
            WHERE id = ?
    """
    // The prepared statement holds native resources until closed, so everything that uses it sits
    // inside the try whose finally closes it.
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
      // SQLite parameter indices start at 1, so the single placeholder is index 1.
      var _argIndex: Int = 1
      // The Int id is widened because bindLong is the integer binder; for example, 42 binds as
      // 42L.
      _stmt.bindLong(_argIndex, bookId.toLong())
      // Each lookup throws if the result has no column by that name, so a schema missing any of
      // these 30 columns fails before a row is read, and the finally still closes the statement.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
      val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subject_id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
      val _columnIndexOfBreadcrumb: Int = getColumnIndexOrThrow(_stmt, "breadcrumb")
      val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfPublisher: Int = getColumnIndexOrThrow(_stmt, "publisher")
      val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
      val _columnIndexOfTasksView: Int = getColumnIndexOrThrow(_stmt, "tasks_view")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfClasses: Int = getColumnIndexOrThrow(_stmt, "classes")
      val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
      val _columnIndexOfAuthorsEn: Int = getColumnIndexOrThrow(_stmt, "authors_en")
      val _columnIndexOfParts: Int = getColumnIndexOrThrow(_stmt, "parts")
      val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "is_paid")
      val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "cover_url")
      val _columnIndexOfStudyLevel: Int = getColumnIndexOrThrow(_stmt, "study_level")
      val _columnIndexOfSeries: Int = getColumnIndexOrThrow(_stmt, "series")
      val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
      val _columnIndexOfSearchKeywords: Int = getColumnIndexOrThrow(_stmt, "search_keywords")
      val _columnIndexOfMinClass: Int = getColumnIndexOrThrow(_stmt, "min_class")
      val _columnIndexOfMaxClass: Int = getColumnIndexOrThrow(_stmt, "max_class")
      val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
      val _columnIndexOfIsFavourites: Int = getColumnIndexOrThrow(_stmt, "is_favourites")
      val _columnIndexOfUploadState: Int = getColumnIndexOrThrow(_stmt, "upload_state")
      val _result: BooksEntity
      // step() is true when a row is available; only the first row is read, even if more match.
      if (_stmt.step()) {
        val _tmpId: Int
        // The id is read into a non-null Int with no null check.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        // Nullable columns are checked with isNull before reading, so an SQL NULL becomes a Kotlin
        // null.
        val _tmpCountry: String?
        if (_stmt.isNull(_columnIndexOfCountry)) {
          _tmpCountry = null
        } else {
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
        }
        val _tmpSubjectId: Int?
        if (_stmt.isNull(_columnIndexOfSubjectId)) {
          _tmpSubjectId = null
        } else {
          // toInt keeps only the low 32 bits of the Long; for example, 4294967297 becomes 1.
          _tmpSubjectId = _stmt.getLong(_columnIndexOfSubjectId).toInt()
        }
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpHeader: String?
        if (_stmt.isNull(_columnIndexOfHeader)) {
          _tmpHeader = null
        } else {
          _tmpHeader = _stmt.getText(_columnIndexOfHeader)
        }
        val _tmpBreadcrumb: String?
        if (_stmt.isNull(_columnIndexOfBreadcrumb)) {
          _tmpBreadcrumb = null
        } else {
          _tmpBreadcrumb = _stmt.getText(_columnIndexOfBreadcrumb)
        }
        val _tmpYear: String?
        if (_stmt.isNull(_columnIndexOfYear)) {
          _tmpYear = null
        } else {
          _tmpYear = _stmt.getText(_columnIndexOfYear)
        }
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpPublisher: String?
        if (_stmt.isNull(_columnIndexOfPublisher)) {
          _tmpPublisher = null
        } else {
          _tmpPublisher = _stmt.getText(_columnIndexOfPublisher)
        }
        val _tmpCategory: String?
        if (_stmt.isNull(_columnIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
        }
        val _tmpCover: String?
        if (_stmt.isNull(_columnIndexOfCover)) {
          _tmpCover = null
        } else {
          _tmpCover = _stmt.getText(_columnIndexOfCover)
        }
        val _tmpTasksView: String?
        if (_stmt.isNull(_columnIndexOfTasksView)) {
          _tmpTasksView = null
        } else {
          _tmpTasksView = _stmt.getText(_columnIndexOfTasksView)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpUpdatedAt: Int?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null
        } else {
          // updated_at is narrowed the same way, so a stored value of 2147483648 reads back as
          // -2147483648.
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt).toInt()
        }
        val _tmpPrice: String?
        if (_stmt.isNull(_columnIndexOfPrice)) {
          _tmpPrice = null
        } else {
          _tmpPrice = _stmt.getText(_columnIndexOfPrice)
        }
        val _tmpClasses: String?
        if (_stmt.isNull(_columnIndexOfClasses)) {
          _tmpClasses = null
        } else {
          _tmpClasses = _stmt.getText(_columnIndexOfClasses)
        }
        val _tmpAuthors: String?
        if (_stmt.isNull(_columnIndexOfAuthors)) {
          _tmpAuthors = null
        } else {
          _tmpAuthors = _stmt.getText(_columnIndexOfAuthors)
        }
        val _tmpAuthorsEn: String?
        if (_stmt.isNull(_columnIndexOfAuthorsEn)) {
          _tmpAuthorsEn = null
        } else {
          _tmpAuthorsEn = _stmt.getText(_columnIndexOfAuthorsEn)
        }
        val _tmpParts: String?
        if (_stmt.isNull(_columnIndexOfParts)) {
          _tmpParts = null
        } else {
          _tmpParts = _stmt.getText(_columnIndexOfParts)
        }
        val _tmpIsPaid: Boolean
        val _tmp: Int
        // Flags are stored as integers: 0 gives false, and any other value, such as 1 or 2, gives
        // true.
        _tmp = _stmt.getLong(_columnIndexOfIsPaid).toInt()
        _tmpIsPaid = _tmp != 0
        val _tmpCoverUrl: String?
        if (_stmt.isNull(_columnIndexOfCoverUrl)) {
          _tmpCoverUrl = null
        } else {
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
        }
        val _tmpStudyLevel: String?
        if (_stmt.isNull(_columnIndexOfStudyLevel)) {
          _tmpStudyLevel = null
        } else {
          _tmpStudyLevel = _stmt.getText(_columnIndexOfStudyLevel)
        }
        val _tmpSeries: String?
        if (_stmt.isNull(_columnIndexOfSeries)) {
          _tmpSeries = null
        } else {
          _tmpSeries = _stmt.getText(_columnIndexOfSeries)
        }
        val _tmpSubtype: String?
        if (_stmt.isNull(_columnIndexOfSubtype)) {
          _tmpSubtype = null
        } else {
          _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
        }
        // search_keywords is read with no null check into a non-null String.
        val _tmpSearchKeywords: String
        _tmpSearchKeywords = _stmt.getText(_columnIndexOfSearchKeywords)
        val _tmpMinClass: Int
        // min_class, max_class and priority are read as non-null ints, narrowed from Long like the
        // id.
        _tmpMinClass = _stmt.getLong(_columnIndexOfMinClass).toInt()
        val _tmpMaxClass: Int
        _tmpMaxClass = _stmt.getLong(_columnIndexOfMaxClass).toInt()
        val _tmpPriority: Int
        _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
        val _tmpIsFavourites: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsFavourites).toInt()
        // is_favourites uses the same zero-or-nonzero rule as is_paid.
        _tmpIsFavourites = _tmp_1 != 0
        val _tmpUploadState: String
        // upload_state is also read into a non-null String, without an isNull check.
        _tmpUploadState = _stmt.getText(_columnIndexOfUploadState)
        // Arguments go in by position in the same order as the column lookups. Because many
        // neighbours are String?, reordering the entity's parameters or this list would swap
        // fields without a compile error.
        _result =
            BooksEntity(_tmpId,_tmpCountry,_tmpSubjectId,_tmpTitle,_tmpHeader,_tmpBreadcrumb,_tmpYear,_tmpDescription,_tmpPublisher,_tmpCategory,_tmpCover,_tmpTasksView,_tmpUrl,_tmpUpdatedAt,_tmpPrice,_tmpClasses,_tmpAuthors,_tmpAuthorsEn,_tmpParts,_tmpIsPaid,_tmpCoverUrl,_tmpStudyLevel,_tmpSeries,_tmpSubtype,_tmpSearchKeywords,_tmpMinClass,_tmpMaxClass,_tmpPriority,_tmpIsFavourites,_tmpUploadState)
      } else {
        // error throws IllegalStateException, so a missing id reaches the caller as an exception
        // rather than as null.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <ru.lorvolor.gdz.core.database.entities.BooksEntity>.")
      }
      return _result
    } finally {
      // Runs after a normal return and after any exception, including the empty-result error
      // above.
      _stmt.close()
    }
  }
}

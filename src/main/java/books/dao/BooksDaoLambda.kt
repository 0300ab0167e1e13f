/*
 * Runs one of three small callbacks, chosen by kind, on an untyped input. Kind 0 takes an
 * SQLiteConnection and reads the 50 highest-priority books into a list of BooksEntity. Kind 1
 * takes a PricingScreenState and returns a changed copy, and every other kind negates an Int. Each
 * branch casts its input to the type it needs, so pairing a kind with the wrong input throws
 * ClassCastException. Kind 0 closes its statement before the list is returned.
 */
package books.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.premium.PricingScreenState
import entity.BooksEntity

// kind selects which of the bundled callbacks this instance runs.
internal class BooksDaoLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * The return type is Any? so that one class can act as a query block, a state function and a
     * numeric function. What comes back depends on kind.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // The input must be an open SQLiteConnection. The SQL is the same top-50 query as
                // BooksDaoImpl.getTopBooks, including its newlines and indentation, which SQLite
                // ignores.
                val _connection=input as SQLiteConnection
                val _stmt=_connection.prepare("""
            SELECT * FROM books
            ORDER BY priority DESC
            LIMIT 50
    """)
                try {
                    // Column indexes are resolved once, before the loop, rather than per row. A
                    // column missing from the result throws here, before any row is read.
                    val _columnIndexOfId=getColumnIndexOrThrow(_stmt,"id")
                    val _columnIndexOfCountry=getColumnIndexOrThrow(_stmt,"country")
                    val _columnIndexOfSubjectId=getColumnIndexOrThrow(_stmt,"subject_id")
                    val _columnIndexOfTitle=getColumnIndexOrThrow(_stmt,"title")
                    val _columnIndexOfHeader=getColumnIndexOrThrow(_stmt,"header")
                    val _columnIndexOfBreadcrumb=getColumnIndexOrThrow(_stmt,"breadcrumb")
                    val _columnIndexOfYear=getColumnIndexOrThrow(_stmt,"year")
                    val _columnIndexOfDescription=getColumnIndexOrThrow(_stmt,"description")
                    val _columnIndexOfPublisher=getColumnIndexOrThrow(_stmt,"publisher")
                    val _columnIndexOfCategory=getColumnIndexOrThrow(_stmt,"category")
                    val _columnIndexOfCover=getColumnIndexOrThrow(_stmt,"cover")
                    val _columnIndexOfTasksView=getColumnIndexOrThrow(_stmt,"tasks_view")
                    val _columnIndexOfUrl=getColumnIndexOrThrow(_stmt,"url")
                    val _columnIndexOfUpdatedAt=getColumnIndexOrThrow(_stmt,"updated_at")
                    val _columnIndexOfPrice=getColumnIndexOrThrow(_stmt,"price")
                    val _columnIndexOfClasses=getColumnIndexOrThrow(_stmt,"classes")
                    val _columnIndexOfAuthors=getColumnIndexOrThrow(_stmt,"authors")
                    val _columnIndexOfAuthorsEn=getColumnIndexOrThrow(_stmt,"authors_en")
                    val _columnIndexOfParts=getColumnIndexOrThrow(_stmt,"parts")
                    val _columnIndexOfIsPaid=getColumnIndexOrThrow(_stmt,"is_paid")
                    val _columnIndexOfCoverUrl=getColumnIndexOrThrow(_stmt,"cover_url")
                    val _columnIndexOfStudyLevel=getColumnIndexOrThrow(_stmt,"study_level")
                    val _columnIndexOfSeries=getColumnIndexOrThrow(_stmt,"series")
                    val _columnIndexOfSubtype=getColumnIndexOrThrow(_stmt,"subtype")
                    val _columnIndexOfSearchKeywords=getColumnIndexOrThrow(_stmt,"search_keywords")
                    val _columnIndexOfMinClass=getColumnIndexOrThrow(_stmt,"min_class")
                    val _columnIndexOfMaxClass=getColumnIndexOrThrow(_stmt,"max_class")
                    val _columnIndexOfPriority=getColumnIndexOrThrow(_stmt,"priority")
                    val _columnIndexOfIsFavourites=getColumnIndexOrThrow(_stmt,"is_favourites")
                    val _columnIndexOfUploadState=getColumnIndexOrThrow(_stmt,"upload_state")
                    // The list stays empty when the books table has no rows.
                    val _result=ArrayList<BooksEntity>()
                    // step() moves to the next row and returns false after the last one, which
                    // ends the loop.
                    while (_stmt.step()) {
                        // Each row builds one entity from locals that are declared without a value
                        // and assigned exactly once on every branch. Kotlin requires that definite
                        // assignment before the locals are used.
                        val _item_1: BooksEntity
                        val _tmpId: Int
                        // id is read with no null check because the entity needs a non-null Int.
                        // The 64-bit value is truncated by toInt.
                        _tmpId=_stmt.getLong(_columnIndexOfId).toInt()
                        // Each nullable column is tested with isNull first, so SQL NULL maps to
                        // Kotlin null rather than to a default value.
                        val _tmpCountry: String?
                        if (_stmt.isNull(_columnIndexOfCountry)) {
                            _tmpCountry=null
                        } else {
                            _tmpCountry=_stmt.getText(_columnIndexOfCountry)
                        }
                        val _tmpSubjectId: Int?
                        if (_stmt.isNull(_columnIndexOfSubjectId)) {
                            _tmpSubjectId=null
                        } else {
                            // Numeric nullable columns such as subject_id are read as Long and
                            // narrowed to Int.
                            _tmpSubjectId=_stmt.getLong(_columnIndexOfSubjectId).toInt()
                        }
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle=null
                        } else {
                            _tmpTitle=_stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpHeader: String?
                        if (_stmt.isNull(_columnIndexOfHeader)) {
                            _tmpHeader=null
                        } else {
                            _tmpHeader=_stmt.getText(_columnIndexOfHeader)
                        }
                        val _tmpBreadcrumb: String?
                        if (_stmt.isNull(_columnIndexOfBreadcrumb)) {
                            _tmpBreadcrumb=null
                        } else {
                            _tmpBreadcrumb=_stmt.getText(_columnIndexOfBreadcrumb)
                        }
                        val _tmpYear: String?
                        if (_stmt.isNull(_columnIndexOfYear)) {
                            _tmpYear=null
                        } else {
                            _tmpYear=_stmt.getText(_columnIndexOfYear)
                        }
                        val _tmpDescription: String?
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription=null
                        } else {
                            _tmpDescription=_stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpPublisher: String?
                        if (_stmt.isNull(_columnIndexOfPublisher)) {
                            _tmpPublisher=null
                        } else {
                            _tmpPublisher=_stmt.getText(_columnIndexOfPublisher)
                        }
                        val _tmpCategory: String?
                        if (_stmt.isNull(_columnIndexOfCategory)) {
                            _tmpCategory=null
                        } else {
                            _tmpCategory=_stmt.getText(_columnIndexOfCategory)
                        }
                        val _tmpCover: String?
                        if (_stmt.isNull(_columnIndexOfCover)) {
                            _tmpCover=null
                        } else {
                            _tmpCover=_stmt.getText(_columnIndexOfCover)
                        }
                        val _tmpTasksView: String?
                        if (_stmt.isNull(_columnIndexOfTasksView)) {
                            _tmpTasksView=null
                        } else {
                            _tmpTasksView=_stmt.getText(_columnIndexOfTasksView)
                        }
                        val _tmpUrl: String?
                        if (_stmt.isNull(_columnIndexOfUrl)) {
                            _tmpUrl=null
                        } else {
                            _tmpUrl=_stmt.getText(_columnIndexOfUrl)
                        }
                        val _tmpUpdatedAt: Int?
                        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                            _tmpUpdatedAt=null
                        } else {
                            // updated_at is narrowed to Int the same way, and a NULL stays null.
                            _tmpUpdatedAt=_stmt.getLong(_columnIndexOfUpdatedAt).toInt()
                        }
                        val _tmpPrice: String?
                        if (_stmt.isNull(_columnIndexOfPrice)) {
                            _tmpPrice=null
                        } else {
                            _tmpPrice=_stmt.getText(_columnIndexOfPrice)
                        }
                        val _tmpClasses: String?
                        if (_stmt.isNull(_columnIndexOfClasses)) {
                            _tmpClasses=null
                        } else {
                            _tmpClasses=_stmt.getText(_columnIndexOfClasses)
                        }
                        val _tmpAuthors: String?
                        if (_stmt.isNull(_columnIndexOfAuthors)) {
                            _tmpAuthors=null
                        } else {
                            _tmpAuthors=_stmt.getText(_columnIndexOfAuthors)
                        }
                        val _tmpAuthors_en: String?
                        if (_stmt.isNull(_columnIndexOfAuthorsEn)) {
                            _tmpAuthors_en=null
                        } else {
                            _tmpAuthors_en=_stmt.getText(_columnIndexOfAuthorsEn)
                        }
                        val _tmpParts: String?
                        if (_stmt.isNull(_columnIndexOfParts)) {
                            _tmpParts=null
                        } else {
                            _tmpParts=_stmt.getText(_columnIndexOfParts)
                        }
                        val _tmpIsPaid: Boolean
                        val _tmp: Int
                        // is_paid is read as an integer, and any non-zero value becomes true. This
                        // decodes the 1/0 the adapters write: 1 gives true and 0 gives false.
                        _tmp=_stmt.getLong(_columnIndexOfIsPaid).toInt()
                        _tmpIsPaid=_tmp != 0
                        val _tmpCover_url: String?
                        if (_stmt.isNull(_columnIndexOfCoverUrl)) {
                            _tmpCover_url=null
                        } else {
                            _tmpCover_url=_stmt.getText(_columnIndexOfCoverUrl)
                        }
                        val _tmpStudy_level: String?
                        if (_stmt.isNull(_columnIndexOfStudyLevel)) {
                            _tmpStudy_level=null
                        } else {
                            _tmpStudy_level=_stmt.getText(_columnIndexOfStudyLevel)
                        }
                        val _tmpSeries: String?
                        if (_stmt.isNull(_columnIndexOfSeries)) {
                            _tmpSeries=null
                        } else {
                            _tmpSeries=_stmt.getText(_columnIndexOfSeries)
                        }
                        val _tmpSubtype: String?
                        if (_stmt.isNull(_columnIndexOfSubtype)) {
                            _tmpSubtype=null
                        } else {
                            _tmpSubtype=_stmt.getText(_columnIndexOfSubtype)
                        }
                        // search_keywords, min_class, max_class, priority and upload_state are
                        // read without a null check. readBooksEntity differs here: it turns NULL
                        // in these columns into empty strings or 0.
                        val _tmpSearch_keywords: String
                        _tmpSearch_keywords=_stmt.getText(_columnIndexOfSearchKeywords)
                        val _tmpMin_class: Int
                        // min_class and max_class are truncated to Int, like the id.
                        _tmpMin_class=_stmt.getLong(_columnIndexOfMinClass).toInt()
                        val _tmpMax_class: Int
                        _tmpMax_class=_stmt.getLong(_columnIndexOfMaxClass).toInt()
                        val _tmpPriority: Int
                        _tmpPriority=_stmt.getLong(_columnIndexOfPriority).toInt()
                        val _tmpIsFavourites: Boolean
                        val _tmp_1: Int
                        // is_favourites is decoded the same way as is_paid.
                        _tmp_1=_stmt.getLong(_columnIndexOfIsFavourites).toInt()
                        _tmpIsFavourites=_tmp_1 != 0
                        val _tmpUpload_state: String
                        _tmpUpload_state=_stmt.getText(_columnIndexOfUploadState)
                        // The positional arguments must stay in BooksEntity constructor order.
                        // Swapping two String columns would still compile but would put values in
                        // the wrong fields.
                        _item_1=BooksEntity(_tmpId,_tmpCountry,_tmpSubjectId,_tmpTitle,_tmpHeader,_tmpBreadcrumb,_tmpYear,_tmpDescription,_tmpPublisher,_tmpCategory,_tmpCover,_tmpTasksView,_tmpUrl,_tmpUpdatedAt,_tmpPrice,_tmpClasses,_tmpAuthors,_tmpAuthors_en,_tmpParts,_tmpIsPaid,_tmpCover_url,_tmpStudy_level,_tmpSeries,_tmpSubtype,_tmpSearch_keywords,_tmpMin_class,_tmpMax_class,_tmpPriority,_tmpIsFavourites,_tmpUpload_state)
                        _result.add(_item_1)
                    }
                    // The list is the value of the try block. It is returned after the finally
                    // block has closed the statement.
                    _result
                } finally {
                    // Closing in finally releases the prepared statement even when a column lookup
                    // or a read throws.
                    _stmt.close()
                }
            }
            1 -> {
                // Casts the input to PricingScreenState; any other type throws ClassCastException.
                val state=input as PricingScreenState
                // Passes false as the first positional argument of screenState.copy. That result
                // becomes the first positional argument of state.copy.
                state.copy(state.screenState.copy(false))
            }
            else -> -(input as Int)
        }
    }
}

package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.book.detail.Book
import app.book.detail.BookDto

@Entity(tableName = "books")
data class BooksEntity(
    @ColumnInfo("id") @PrimaryKey val id: Int,
    @ColumnInfo("country") val country: String?,
    @ColumnInfo("subject_id") val subjectId: Int?,
    @ColumnInfo("title") val title: String?,
    @ColumnInfo("header") val header: String?,
    @ColumnInfo("breadcrumb") val breadcrumb: String?,
    @ColumnInfo("year") val year: String?,
    @ColumnInfo("description") val description: String?,
    @ColumnInfo("publisher") val publisher: String?,
    @ColumnInfo("category") val category: String?,
    @ColumnInfo("cover") val cover: String?,
    @ColumnInfo("tasks_view") val tasksView: String?,
    @ColumnInfo("url") val url: String?,
    @ColumnInfo("updated_at") val updatedAt: Int?,
    @ColumnInfo("price") val price: String?,
    @ColumnInfo("classes") val classes: String?,
    @ColumnInfo("authors") val authors: String?,
    @ColumnInfo("authors_en") val authorsEn: String?,
    @ColumnInfo("parts") val parts: String?,
    @ColumnInfo("is_paid") val isPaid: Boolean,
    @ColumnInfo("cover_url") val coverUrl: String?,
    @ColumnInfo("study_level") val studyLevel: String?,
    @ColumnInfo("series") val series: String?,
    @ColumnInfo("subtype") val subtype: String?,
    @ColumnInfo("search_keywords") val searchKeywords: String,
    @ColumnInfo("min_class") val minClass: Int,
    @ColumnInfo("max_class") val maxClass: Int,
    @ColumnInfo("priority") val priority: Int,
    @ColumnInfo("is_favourites") val isFavourites: Boolean,
    @ColumnInfo("upload_state") val uploadingState: String
) {
    // Maps the row to Book, replacing NULLs with defaults: "RU" for country, 0 for subjectId and
    // updatedAt, a fixed placeholder title, and "" for other text.
    // Decoding uploadingState throws if the stored text is not valid JSON for BookDto, so one bad
    // row fails the whole mapping.
    fun toDomain() = Book(
        id = id,
        country = country ?: "RU",
        subjectId = subjectId ?: 0,
        title = title ?: "Решебник",
        header = header ?: "",
        breadcrumb = breadcrumb ?: "",
        year = year ?: "",
        description = description ?: "",
        publisher = publisher ?: "",
        category = category ?: "",
        cover = cover ?: "",
        tasksView = tasksView ?: "",
        url = url ?: "",
        authors = authors ?: "",
        authorsEn = authorsEn ?: "",
        parts = parts ?: "",
        isPaid = isPaid,
        coverUrl = coverUrl ?: "",
        studyLevel = studyLevel ?: "",
        series = series ?: "",
        subtype = subtype ?: "",
        updatedAt = updatedAt ?: 0,
        price = price ?: "",
        classes = classes ?: "",
        // the stored uploading state is JSON, decoded with the Json instance held by Book
        uploadingState = Book.module.decodeFromString(BookDto.serializer(), uploadingState),
        isFavourites = isFavourites,
        searchKeywords = searchKeywords,
        minClass = minClass,
        maxClass = maxClass,
        priority = priority
    )
}

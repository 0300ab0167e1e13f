package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import domain.Book
import domain.BookDto

@Entity(tableName = "books")
data class BooksEntity(
    @ColumnInfo("id") @PrimaryKey val id: Int,
    @ColumnInfo("country") val country: String?,
    @ColumnInfo("subjectId") val subjectId: Int?,
    @ColumnInfo("title") val title: String?,
    @ColumnInfo("header") val header: String?,
    @ColumnInfo("breadcrumb") val breadcrumb: String?,
    @ColumnInfo("year") val year: String?,
    @ColumnInfo("description") val description: String?,
    @ColumnInfo("publisher") val publisher: String?,
    @ColumnInfo("category") val category: String?,
    @ColumnInfo("cover") val cover: String?,
    @ColumnInfo("tasksView") val tasksView: String?,
    @ColumnInfo("url") val url: String?,
    @ColumnInfo("updatedAt") val updatedAt: Int?,
    @ColumnInfo("price") val price: String?,
    @ColumnInfo("classes") val classes: String?,
    @ColumnInfo("authors") val authors: String?,
    @ColumnInfo("authorsEn") val authorsEn: String?,
    @ColumnInfo("parts") val parts: String?,
    @ColumnInfo("isPaid") val isPaid: Boolean,
    @ColumnInfo("coverUrl") val coverUrl: String?,
    @ColumnInfo("studyLevel") val studyLevel: String?,
    @ColumnInfo("series") val series: String?,
    @ColumnInfo("subtype") val subtype: String?,
    @ColumnInfo("searchKeywords") val searchKeywords: String,
    @ColumnInfo("minClass") val minClass: Int,
    @ColumnInfo("maxClass") val maxClass: Int,
    @ColumnInfo("priority") val priority: Int,
    @ColumnInfo("isFavorites") val isFavourites: Boolean,
    @ColumnInfo("uploadingState") val uploadingState: String
) {
    // Maps the row to Book, replacing NULLs with defaults: "RU" for country, 0 for subjectId and
    // updatedAt, a fixed placeholder title, and "" for other text. The Kotlin property
    // isFavourites reads the column spelled "isFavorites", so queries must use the column name.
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
        uploadingState = Book.json.decodeFromString(BookDto.serializer(), uploadingState),
        isFavourites = isFavourites,
        searchKeywords = searchKeywords,
        minClass = minClass,
        maxClass = maxClass,
        priority = priority
    )
}

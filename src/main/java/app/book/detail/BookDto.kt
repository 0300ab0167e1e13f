/*
 * Sealed upload states written into the books table as polymorphic JSON. Each SerialName is the
 * type tag saved with a row, so renaming one stops older rows from decoding. The companion's
 * module is a getter that returns Book.module on every read, so the writer and the reader share
 * one serializers module.
 */
package app.book.detail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a book's offline copy stands. Stored as JSON in books.upload_state, written and read with [module].
 */
@Serializable
@SerialName("ru.lorvolor.gdz.core.data.book.UploadBookState")
sealed class BookDto {
    @Serializable @SerialName("idle") data object Idle : BookDto()
    @Serializable @SerialName("loading") data class Loading(val percent: Int = 0) : BookDto()
    @Serializable @SerialName("success") data class Success(val size: Long) : BookDto()
    @Serializable @SerialName("error") data class Error(val message: String = "") : BookDto()

    companion object {
        val module get() = Book.module
    }
}

/*
 * Holds one book's catalogue fields, its favourite flag, its favourite tasks and its upload state
 * as a BookDto, and shares a single Json instance configured by BookSerializersModule.
 */
package app.book.detail

import kotlinx.serialization.json.Json

data class Book(
    val id: Int,
    val country: String,
    val subjectId: Int,
    val title: String,
    val header: String,
    val breadcrumb: String,
    val year: String,
    val description: String,
    val publisher: String,
    val category: String,
    val cover: String,
    val tasksView: String,
    val url: String,
    val authors: String,
    val authorsEn: String,
    val parts: String,
    val isPaid: Boolean,
    val isFavourites: Boolean = false,
    val uploadingState: BookDto = BookDto.Idle,
    val coverUrl: String,
    val studyLevel: String,
    val series: String,
    val subtype: String,
    val searchKeywords: String,
    val minClass: Int,
    val maxClass: Int,
    val priority: Int,
    val updatedAt: Int,
    val price: String,
    val classes: String,
    val favouritesTask: List<String> = emptyList(),
) {
    companion object {
        /**
         * Created once with the companion object: parsing is lenient, unknown keys are ignored,
         * and BookDto values are resolved through the registered subclasses.
         */
        val module = Json(builderAction = BookSerializersModule())
    }
}

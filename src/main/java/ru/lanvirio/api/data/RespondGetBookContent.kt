package ru.lanvirio.api.data

import com.google.gson.annotations.SerializedName

/** Body of a book's page: the book and its contents tree ([data]; the server names it "structure"). */
data class RespondGetBookContent(
    val success: Boolean = false,
    val message: String? = null,
    val book: Book? = null,
    @SerializedName(value = "data", alternate = ["structure"]) val data: List<Topic>? = null
)

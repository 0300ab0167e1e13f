/*
 * Reads the pages of an unpacked book. Both getters parse book.json, pick the object stored under
 * the page address and map it with Gson to their answer type. Nothing is read until the Single is
 * subscribed, and each subscription reads and parses the whole file again.
 */
package ru.lanvirio.data.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Single
import java.io.File
import ru.lanvirio.api.data.RespondGetBookContent
import ru.lanvirio.api.data.RespondGetTaskContent

/**
 * The pages of the books saved for offline reading: each book's archive is unpacked into [dir]/<book id>, whose
 * book.json holds the book's page and its tasks' pages by their address.
 */
class GdzOfflineApi(private val dir: File) {
    /**
     * One parser shared by every read.
     */
    private val gson = Gson()

    fun getBookContent(bookId: Int, url: String): Single<RespondGetBookContent> =
        Single.fromCallable { gson.fromJson(page(bookId, url), RespondGetBookContent::class.java) }

    fun getTaskContent(bookId: Int, url: String): Single<RespondGetTaskContent> =
        Single.fromCallable { gson.fromJson(page(bookId, url), RespondGetTaskContent::class.java) }

    private fun page(bookId: Int, url: String): JsonObject {
        // A missing book.json makes readText throw, which fails the Single.
        val pages = gson.fromJson(File(dir, "$bookId/book.json").readText(), JsonObject::class.java)
        // An address that is absent from the file yields null here, which becomes a
        // NoSuchElementException.
        return pages.getAsJsonObject(url) ?: throw NoSuchElementException("Book $bookId has no page $url")
    }
}

/*
 * Holds the task screen's data as it arrives, before toTaskContent reshapes it.
 */
package gdz.solution

import app.book.detail.Book
import gdz.responses.BookInfo

/** A task page as the task screen shows it: the book, the task's title and text, and its solutions. */
data class BookSolution(
    val book: Book,
    val info: BookInfo,
    val editions: List<Edition>,
)

/** One solution of a task: its title, its images (their addresses) and its videos. */
data class Edition(
    val title: String,
    val subtitles: List<String>,
    val videos: List<Video>,
)

/**
 * toTaskContent reads title as a colon-separated start time.
 */
data class Video(val id: String, val title: String, val type: VideoSource)

/**
 * toTaskContent maps each value to a provider string.
 */
enum class VideoSource { VK, YOUTUBE }

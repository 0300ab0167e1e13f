/*
 * Reshapes a BookSolution into the task screen's model. Each solution becomes a section with new
 * ArrayList copies of its images, and each video gets a start time and a provider string.
 */
package model

import app.book.detail.Book
import app.tasks.model.Task
import gdz.responses.BookInfo
import gdz.solution.BookSolution
import gdz.solution.VideoSource

/** A task page as the task screen shows it: the book, the task (title and path), its text and its solutions. */
data class TaskContent(
    val book: Book,
    val task: Task,
    val info: BookInfo,
    val sections: List<TaskSection>,
)

/** One solution of the task: its title, its images (their addresses) and its videos. */
data class TaskSection(val title: String, val images: ArrayList<String>, val videos: ArrayList<VideoItem>)

/** A video of a solution: its id, the second it starts at and its provider ("vk" or "youtube", as the player route takes it). */
data class VideoItem(val id: String, val startSeconds: Float, val provider: String)

/** The page of [task] as the back end (or the book's offline copy) gave it. */
fun BookSolution.toTaskContent(task: Task) = TaskContent(
    book = book,
    task = task,
    info = info,
    sections = editions.map { edition ->
        TaskSection(
            edition.title,
            ArrayList(edition.subtitles),
            edition.videos.mapTo(ArrayList()) { video ->
                // The video's title holds the time it starts at, "mm:ss".
                val start = video.title.split(':').fold(0f) { seconds, part -> seconds * 60 + (part.toFloatOrNull() ?: 0f) }
                // The fold reads "12:30" as 12 × 60 + 30 = 750 seconds and "1:02:03" as 3723. A
                // part that is not a number counts as 0, so a plain title starts at 0. Any source
                // other than VK maps to "youtube".
                VideoItem(video.id, start, if (video.type == VideoSource.VK) "vk" else "youtube")
            },
        )
    },
)

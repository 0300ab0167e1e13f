/*
 * Extension functions that map network response types onto app and catalog models. The BookBundle
 * conversion reuses the BookResponse conversion for its book and wraps the task and editions
 * around it.
 */
package gdz.responses

import app.book.detail.Book
import app.model2.BookType
import gdz.catalog.CatalogItem
import gdz.solution.BookSolution
import gdz.solution.Edition
import gdz.solution.Video
import gdz.solution.VideoSource

/**
 * The authors, authorsEn, parts and classes lists are joined into strings with ", " between items.
 * minClass and maxClass come from min() and max(), which throw NoSuchElementException when classes
 * is empty. For example, classes [5, 7] gives minClass 5, maxClass 7 and classes "5, 7".
 */
fun BookResponse.toBookModel() = Book(
    id = id,
    country = country,
    subjectId = subjectId,
    title = title,
    header = header,
    breadcrumb = breadcrumb,
    year = year,
    description = description,
    publisher = publisher,
    category = category,
    cover = cover.url,
    tasksView = taskView,
    url = url,
    authors = authors.joinToString(separator = ", "),
    authorsEn = authorsEn.joinToString(separator = ", "),
    parts = parts.joinToString(separator = ", "),
    isPaid = isPaid,
    coverUrl = coverUrl,
    studyLevel = studLevel,
    series = series,
    subtype = subtype,
    searchKeywords = searchKeywords,
    minClass = classes.min(),
    maxClass = classes.max(),
    priority = priority,
    updatedAt = updatedAt.toInt(),
    price = price.amount.toString(),
    classes = classes.joinToString(separator = ", "),
)

/**
 * Only GRADE entries get " класс" appended to the title, so a title of "5" becomes "5 класс".
 * Every other type keeps its title unchanged, and the id and type are copied as they are.
 */
fun CatalogItemResponse.toGradedEntry(
    type: BookType
) = when (type) {
    BookType.GRADE -> CatalogItem(
        id = id,
        title = "$title класс",
        type = type,
    )
    else -> CatalogItem(
        id = id,
        title = title,
        type = type,
    )
}

/**
 * Builds a BookSolution whose edition videos list all VK videos first, then all YouTube videos,
 * each in source order. A video's title is taken from its time field, and the images keep only
 * their URLs (as the edition's subtitles).
 */
fun BookBundle.toBookSolution() = BookSolution(
    book = book.toBookModel(),
    info = BookInfo(
        title = task.title,
        htmlDescription = task.description
    ),
    editions = editions.map { ed ->
        Edition(
            title = ed.title,
            subtitles = ed.images.fold(listOf<String>()) { acc, e: ImageStruct ->
                acc + e.url
            },
            videos = ed.vkVideos.fold(listOf<Video>()) { acc, vid ->
                acc + Video(
                    id = vid.id,
                    title = vid.time,
                    type = VideoSource.VK,
                )

            } + ed.youtubeVideos.fold(listOf<Video>()) { acc, vid ->
                acc + Video(
                    id = vid.id,
                    title = vid.time,
                    type = VideoSource.YOUTUBE,
                )
            },
        )
    }
)

package books

import java.io.File

/**
 * The address of a book's page or a task page for BookSource: the book's offline file (booksDir/<bookId>/book.json,
 * read when the book was downloaded) followed by the page's path, e.g. ".../7/book.json?bookPath=/7-class/algebra".
 */
fun buildContentPath(booksDir: File, bookId: Int, params: Map<String, String>): String =
    File(booksDir, "$bookId/book.json").path + params.entries.joinToString("") { (key, value) -> "?$key=$value" }

package books.dao

import entity.BooksEntity

// Body of the updateBooks call: hands the books over to the DAO's update routine.
public fun updateBooksCoroutine(
  dao: BooksDao_Impl,
  books: ArrayList<BooksEntity>,
): suspend () -> Unit = {
  BooksDao_Impl.performUpdateBooks(dao, books)
}

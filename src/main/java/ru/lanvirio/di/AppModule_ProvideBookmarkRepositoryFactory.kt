/*
 * Delegates to the module on every get, passing the BookmarkDao its provider returns. No instance
 * is kept, so any sharing depends on the module or the providers.
 */
package ru.lanvirio.di

import javax.inject.Provider
import ru.lanvirio.data.dao.BookmarkRepository
import ru.lanvirio.data.dao.room.BookmarkDao

/** AppModule.provideBookmarkRepository: the bookmarked books. */
class AppModule_ProvideBookmarkRepositoryFactory(
    private val module: AppModule,
    private val bookmarkDao: Provider<BookmarkDao>
) : Provider<BookmarkRepository> {
    override fun get(): BookmarkRepository = module.provideBookmarkRepository(bookmarkDao.get())
}

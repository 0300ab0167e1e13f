/*
 * Creates the bookmark task repository through the module on each get, from the BookmarkTaskDao
 * its provider supplies. It holds no state of its own, so whether instances repeat is up to the
 * module.
 */
package ru.lanvirio.di

import javax.inject.Provider
import ru.lanvirio.data.dao.BookmarkTaskRepository
import ru.lanvirio.data.dao.room.BookmarkTaskDao

/** AppModule.provideBookmarkTaskRepository: the bookmarked tasks. */
class AppModule_ProvideBookmarkTaskRepositoryFactory(
    private val module: AppModule,
    private val bookmarkTaskDao: Provider<BookmarkTaskDao>
) : Provider<BookmarkTaskRepository> {
    override fun get(): BookmarkTaskRepository = module.provideBookmarkTaskRepository(bookmarkTaskDao.get())
}

/*
 * Builds a BookRepository on each get from the DAO and context its providers return, leaving
 * construction to the module. Nothing is cached here, so repeated calls reach the module again.
 */
package ru.lanvirio.di

import android.content.Context
import javax.inject.Provider
import ru.lanvirio.data.dao.BookRepository
import ru.lanvirio.data.dao.room.BookDao

/** AppModule.provideBookRepository: the books, with their covers' folder. */
class AppModule_ProvideBookRepositoryFactory(
    private val module: AppModule,
    private val bookDao: Provider<BookDao>,
    private val context: Provider<Context>
) : Provider<BookRepository> {
    override fun get(): BookRepository = module.provideBookRepository(bookDao.get(), context.get())
}

/*
 * Combines two DAOs and a context into a DownloadBookRepository by calling the module on each get.
 * The three providers are read in the order downloads DAO, cover DAO, context, and each is asked
 * again every time.
 */
package ru.lanvirio.di

import android.content.Context
import javax.inject.Provider
import ru.lanvirio.data.dao.DownloadBookRepository
import ru.lanvirio.data.dao.room.CoverDao
import ru.lanvirio.data.dao.room.DownloadBookDao

/** AppModule.provideDownloadBookRepository: the downloaded books and their covers. */
class AppModule_ProvideDownloadBookRepositoryFactory(
    private val module: AppModule,
    private val downloadBookDao: Provider<DownloadBookDao>,
    private val coverDao: Provider<CoverDao>,
    private val context: Provider<Context>
) : Provider<DownloadBookRepository> {
    override fun get(): DownloadBookRepository =
        module.provideDownloadBookRepository(downloadBookDao.get(), coverDao.get(), context.get())
}

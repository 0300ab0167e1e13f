/*
 * Asks the module for the CoverDao of the GdzDb its provider returns, once per get, keeping
 * nothing between calls.
 */
package ru.lanvirio.di

import javax.inject.Provider
import ru.lanvirio.data.dao.room.CoverDao
import ru.lanvirio.data.db.room.GdzDb

/** AppModule.provideCoverDao: the covers of the database. */
class AppModule_ProvideCoverDaoFactory(
    private val module: AppModule,
    private val gdzDb: Provider<GdzDb>
) : Provider<CoverDao> {
    override fun get(): CoverDao = module.provideCoverDao(gdzDb.get())
}

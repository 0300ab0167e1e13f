package ru.lanvirio.di

import javax.inject.Provider
import ru.lanvirio.data.dao.SubjectRepository
import ru.lanvirio.data.dao.room.SubjectDao

/** AppModule.provideSubjectRepository: the subjects. */
class AppModule_ProvideSubjectRepositoryFactory(
    private val module: AppModule,
    private val subjectDao: Provider<SubjectDao>
) : Provider<SubjectRepository> {
    override fun get(): SubjectRepository = module.provideSubjectRepository(subjectDao.get())
}

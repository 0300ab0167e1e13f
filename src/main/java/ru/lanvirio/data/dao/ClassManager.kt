/*
 * Wraps the Room class DAO: reads return its Singles directly, and writes first map each Class to
 * a ClassRoom of its id and title. saveClasses replaces every stored row through a suspend call;
 * updateAll saves through saveAll on the computation scheduler.
 */
package ru.lanvirio.data.dao

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.lanvirio.data.dao.room.ClassDao
import ru.lanvirio.data.db.room.ClassRoom
import ru.lanvirio.data.model.Class

class ClassManager(private val classDao: ClassDao) {

    fun getObject(id: Int): Single<ClassRoom> {
        return classDao.getClass(id)
    }

    fun getAll():Single<List<ClassRoom>>{
        return classDao.getAll()
    }

    /** Replaces the stored classes with [classes]. */
    suspend fun saveClasses(classes: List<Class>) = classDao.replaceAll(classes.map { ClassRoom(it.id, it.title) })


    /**
     * Emits listClass.size once, for example 3 for three classes, on the main thread after the
     * save finishes; if saveAll throws, the stream ends with that error and emits no count.
     */
    fun updateAll(listClass: List<Class>): Observable<Int> {
        return Completable.fromAction {
            classDao.saveAll(listClass.map { ClassRoom(it.id,it.title) })
        }.toSingleDefault(listClass.size).toObservable().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }
}

/** The stored classes under the names its callers give them. */
typealias GradeDao = ClassManager
typealias GradeManager = ClassManager
typealias ClassRepository = ClassManager
typealias SettingsProvider = ClassManager

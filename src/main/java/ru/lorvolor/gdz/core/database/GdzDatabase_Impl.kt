/*
 * Room database implementation that opens the schema, tracks changes to five tables and hands out
 * their DAOs. createOpenDelegate passes this instance to GdzDatabaseOpenDelegate so that, once a
 * connection is open, the delegate can call initInvalidationTracker. Each DAO is built lazily on
 * first request and then reused. No auto-migrations and no type converters are declared.
 */
package ru.lorvolor.gdz.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import books.dao.BookApi
import books.dao.BookDao
import books.dao.BooksDaoImpl
import books.dao.FavouritesDaoImpl
import books.dao.FavouriteTasksDao
import books.dao.FavouriteTasksDaoImpl
import books.dao.SubjectsClassesDao
import books.dao.SubjectsClassesDaoImpl
import app.database.delegate.GdzDatabaseOpenDelegate
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

class GdzDatabase_Impl : GdzDatabase() {
	/**
	 * Kotlin's default lazy mode is synchronized, so two threads asking at once still share one
	 * instance, and each instance receives this database.
	 */
	private val bookDaoProvider = lazy { BooksDaoImpl(this) }
	private val subjectDaoProvider = lazy { FavouritesDaoImpl(this) }
	private val favouriteDaoProvider = lazy { FavouriteTasksDaoImpl(this) }
	private val classDaoProvider = lazy { SubjectsClassesDaoImpl(this) }

	override fun createOpenDelegate(): RoomOpenDelegate = GdzDatabaseOpenDelegate(this)

	/**
	 * Returns an empty list, which matches the empty spec set from
	 * getRequiredAutoMigrationSpecClasses.
	 */
	override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

	/**
	 * A write to any of these five tables notifies the queries observing it. The two empty maps
	 * mean there are no shadow tables and no views.
	 */
	override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "books", "subjects", "classes", "favourites_tasks", "favourites_books")

	/**
	 * The false argument says the tables have no foreign keys, so rows are deleted table by table
	 * with no foreign-key handling.
	 */
	override fun clearAllTables() = performClear(false, "books", "subjects", "classes", "favourites_tasks", "favourites_books")

	override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

	/**
	 * Every DAO interface maps to an empty list, so none of them needs a type converter.
	 */
	override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf(
		BookApi::class to emptyList(),
		BookDao::class to emptyList(),
		FavouriteTasksDao::class to emptyList(),
		SubjectsClassesDao::class to emptyList()
	)

	/**
	 * The first call to each accessor builds its implementation, and later calls return that same
	 * object.
	 */
	override fun bookApi(): BookApi = bookDaoProvider.value
	override fun bookDao(): BookDao = subjectDaoProvider.value
	override fun favouriteTasksDao(): FavouriteTasksDao = favouriteDaoProvider.value
	override fun taskDao(): SubjectsClassesDao = classDaoProvider.value

	/** Lets the open delegate hand the opened connection to the invalidation tracker. */
	internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}

/*
 * Room database implementation for a single events table, built the same way as the main database.
 * MetricsDatabaseOpenDelegate receives this instance so it can start invalidation tracking on the
 * opened connection. The one DAO is created lazily and reused.
 */
package ru.lorvolor.gdz.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import books.dao.EventDao
import books.dao.EventDaoImpl
import app.database.delegate.MetricsDatabaseOpenDelegate
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

class MetricsDatabase_Impl : MetricsDatabase() {
	/**
	 * Built on the first call to eventDao and shared afterwards.
	 */
	private val eventDaoProvider = lazy { EventDaoImpl(this) }

	override fun createOpenDelegate(): RoomOpenDelegate = MetricsDatabaseOpenDelegate(this)

	override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

	/**
	 * Only writes to events notify observers, because there are no shadow tables or views.
	 */
	override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "events")

	/**
	 * Deletes every row from events without foreign-key handling.
	 */
	override fun clearAllTables() = performClear(false, "events")

	override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

	/**
	 * EventDao needs no type converters.
	 */
	override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf(EventDao::class to emptyList())

	override fun eventDao(): EventDao = eventDaoProvider.value

	/** Lets the open delegate hand the opened connection to the invalidation tracker. */
	internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}

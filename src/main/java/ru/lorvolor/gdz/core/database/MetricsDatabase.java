/*
 * Room database exposing only the event DAO, whose implementation Room supplies.
 */
package ru.lorvolor.gdz.core.database;

import androidx.room.RoomDatabase;

import books.dao.EventDao;

public abstract class MetricsDatabase extends RoomDatabase {
    public abstract EventDao eventDao();
}

package ru.lorvolor.gdz.core.database;

import androidx.room.RoomDatabase;

import books.dao.BookApi;
import books.dao.BookDao;
import books.dao.FavouriteTasksDao;
import dao.HistoryDao;

/**
 * Room supplies the implementation of each DAO accessor. This database holds books, favourite
 * tasks and history.
 */
public abstract class GdzDatabase extends RoomDatabase {
    public abstract BookApi bookApi();

    public abstract BookDao bookDao();

    public abstract FavouriteTasksDao favouriteTasksDao();

    public abstract HistoryDao historyDao();
}

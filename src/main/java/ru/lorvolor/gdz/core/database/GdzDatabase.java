package ru.lorvolor.gdz.core.database;

import androidx.room.RoomDatabase;

import books.dao.BookApi;
import books.dao.BookDao;
import books.dao.FavouriteTasksDao;
import books.dao.SubjectsClassesDao;

/**
 * Room supplies the implementation of each DAO accessor. This database holds books, favourite
 * tasks, and the grades and subjects of the catalogue.
 */
public abstract class GdzDatabase extends RoomDatabase {
    public abstract BookApi bookApi();

    public abstract BookDao bookDao();

    public abstract FavouriteTasksDao favouriteTasksDao();

    public abstract SubjectsClassesDao taskDao();
}

/*
 * Implements BookmarkTaskDao with Room for the bookmarksTask table. The three writes (insert,
 * delete by entity, delete by url) each run at once inside their own transaction. The three reads
 * return a Single that runs its query when subscribed. Each read acquires and binds its
 * RoomSQLiteQuery when the method is called, maps every cursor row to a BookmarkTaskRoom with the
 * same column-by-column code, and gives the query back to Room's pool only when the Callable is
 * finalized. The constructor builds the insert, delete and delete-by-url helpers once from the
 * shared database, and later calls reuse them.
 */
package ru.lanvirio.cache.repository.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.lanvirio.data.dao.room.BookmarkTaskDao;
import ru.lanvirio.data.db.room.BookmarkTaskRoom;

public final class BookmarkTaskDaoImpl implements BookmarkTaskDao {
    private final RoomDatabase database;

    /**
     * With INSERT OR REPLACE, a row that conflicts on a unique key is deleted and the new row
     * written, instead of the insert failing.
     */
    private final EntityInsertionAdapter<BookmarkTaskRoom> insertionAdapter;

    /**
     * Deletes by id alone; every other field of the passed entity is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<BookmarkTaskRoom> deletionAdapter;

    /**
     * A shared, pooled statement. Each acquire must be matched by a release so the statement can
     * be reused.
     */
    private final SharedSQLiteStatement deleteByUrlStatement;

    public BookmarkTaskDaoImpl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new EntityInsertionAdapter<BookmarkTaskRoom>(database) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so SQLite assigns the key as it does for
                // a NULL integer primary key. Any other id is written exactly as given.
                return "INSERT OR REPLACE INTO `bookmarksTask` (`id`,`bookId`,`title`,`titleShort`,`description`,`youtubeVideoId`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BookmarkTaskRoom value) {
                // Parameter indexes are 1-based and follow the column order in createQuery. The id
                // is bound without a null check.
                statement.bindLong(1, value.getId());

                // bookId is nullable, so null is stored as SQL NULL rather than being passed to
                // bindLong.
                if (value.getBookId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getBookId());
                }

                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }

                if (value.getTitleShort() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitleShort());
                }

                if (value.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDescription());
                }

                if (value.getYoutubeVideoId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getYoutubeVideoId());
                }

                if (value.getUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getUrl());
                }
            }
        };

        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BookmarkTaskRoom>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `bookmarksTask` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BookmarkTaskRoom value) {
                statement.bindLong(1, value.getId());
            }
        };

        this.deleteByUrlStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM bookmarksTask WHERE url = ?";
            }
        };
    }

    @Override
    public int deleteByUrl(String url) {
        // Fails fast if the caller is inside a suspending Room transaction, where this blocking
        // call is not allowed.
        database.assertNotSuspendingTransaction();

        SupportSQLiteStatement statement = deleteByUrlStatement.acquire();
        // A null url binds SQL NULL. Since url = NULL is never true in SQL, nothing is deleted and
        // 0 is returned.
        if (url == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, url);
        }

        database.beginTransaction();
        try {
            // Returns the number of rows removed; for example, 2 if two bookmarks share the url.
            int result = statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
            return result;
        } finally {
            // The transaction ends (commit or rollback) before the statement goes back to the pool
            // for reuse.
            database.endTransaction();
            deleteByUrlStatement.release(statement);
        }
    }

    @Override
    public int deleteBookmarks(List<BookmarkTaskRoom> bookmarks) {
        database.assertNotSuspendingTransaction();
        int result = 0;

        database.beginTransaction();
        try {
            // handleMultiple runs the id-based DELETE once per entity and adds up the affected
            // rows. An entity whose id is not in the table adds 0, so the result can be smaller
            // than the list size. An empty list yields 0.
            result = deletionAdapter.handleMultiple(bookmarks);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertBookmark(BookmarkTaskRoom bookmarkTaskRoom) {
        database.assertNotSuspendingTransaction();

        long result = 0L;

        database.beginTransaction();
        try {
            // Returns the rowid of the row written. For a new entity with id 0, this is the key
            // SQLite assigned.
            result = insertionAdapter.insertAndReturnId(bookmarkTaskRoom);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<List<BookmarkTaskRoom>> getAllBookmarks() {
        // Taken from Room's shared query pool now, when the method is called, not at subscription;
        // it has no bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarksTask", 0);

        // The query runs again on every subscription, so a second subscribe re-reads the table
        // using this same statement.
        return Single.fromCallable(new Callable<List<BookmarkTaskRoom>>() {
            @Override
            public List<BookmarkTaskRoom> call() {
                // The cursor is read directly rather than copied, and no cancellation signal is
                // passed.
                final Cursor cursor = DBUtil.query(database, _statement, false, null);

                try {
                    // Each column position is looked up by name once, before the loop. A missing
                    // column throws IllegalArgumentException, which the Single delivers to
                    // onError.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int titleShortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleShort");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int youtubeVideoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeVideoId");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");

                    // Sized to the row count. An empty table gives an empty list, never null.
                    final List<BookmarkTaskRoom> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final BookmarkTaskRoom item;
                        final int tmpId = cursor.getInt(idIndex);
                        final Integer tmpBookId;
                        // The isNull check keeps a NULL bookId as null; on Android's SQLite
                        // cursor, getInt alone reads NULL as 0.
                        if (cursor.isNull(bookIdIndex)) {
                            tmpBookId = null;
                        } else {
                            tmpBookId = cursor.getInt(bookIdIndex);
                        }
                        // getString returns null for a NULL column, so the text fields need no
                        // isNull check.
                        final String tmpTitle = cursor.getString(titleIndex);
                        final String tmpTitleShort = cursor.getString(titleShortIndex);
                        final String tmpDescription = cursor.getString(descriptionIndex);
                        final String tmpYoutubeVideoId = cursor.getString(youtubeVideoIdIndex);
                        final String tmpUrl = cursor.getString(urlIndex);

                        item = new BookmarkTaskRoom(tmpId, tmpBookId, tmpTitle, tmpTitleShort, tmpDescription, tmpYoutubeVideoId, tmpUrl);
                        result.add(item);
                    }

                    return result;

                } finally {

                    // Closed on every path, including when mapping a row throws.
                    cursor.close();
                }
            }

            // The pooled query is released only when this Callable is garbage-collected, so it
            // stays bound for every subscription until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<BookmarkTaskRoom>> getBookmarksByBookId(int bookId) {
        // Holds one bind argument, the bookId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarksTask WHERE bookId = ?", 1);

        int _argIndex = 1;
        // The bookId is bound when the method is called, so every subscription to this Single
        // filters on that same value.
        _statement.bindLong(_argIndex, bookId);

        return Single.fromCallable(new Callable<List<BookmarkTaskRoom>>() {
            @Override
            public List<BookmarkTaskRoom> call() {
                // Maps rows exactly as getAllBookmarks does; only the WHERE filter differs.
                final Cursor cursor = DBUtil.query(database, _statement, false, null);

                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int titleShortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleShort");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int youtubeVideoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeVideoId");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");

                    final List<BookmarkTaskRoom> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final BookmarkTaskRoom item;
                        final int tmpId = cursor.getInt(idIndex);
                        final Integer tmpBookId;
                        // As above, a NULL bookId stays null instead of becoming 0.
                        if (cursor.isNull(bookIdIndex)) {
                            tmpBookId = null;
                        } else {
                            tmpBookId = cursor.getInt(bookIdIndex);
                        }
                        final String tmpTitle = cursor.getString(titleIndex);
                        final String tmpTitleShort = cursor.getString(titleShortIndex);
                        final String tmpDescription = cursor.getString(descriptionIndex);
                        final String tmpYoutubeVideoId = cursor.getString(youtubeVideoIdIndex);
                        final String tmpUrl = cursor.getString(urlIndex);

                        item = new BookmarkTaskRoom(tmpId, tmpBookId, tmpTitle, tmpTitleShort, tmpDescription, tmpYoutubeVideoId, tmpUrl);
                        result.add(item);
                    }

                    return result;

                } finally {

                    // Closed on every path, including when a row fails to map.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // As in getAllBookmarks, the statement returns to the pool only on finalization.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<BookmarkTaskRoom>> getBookmarksByUrl(String url) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarksTask WHERE url = ?", 1);

        int _argIndex = 1;
        // A null url binds NULL, and url = NULL matches no row, so the Single emits an empty list
        // rather than bookmarks that have a null url.
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }

        return Single.fromCallable(new Callable<List<BookmarkTaskRoom>>() {
            @Override
            public List<BookmarkTaskRoom> call() {
                // Runs the url-filtered query on each subscription and maps rows with the same
                // code as the other reads.
                final Cursor cursor = DBUtil.query(database, _statement, false, null);

                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int titleShortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleShort");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int youtubeVideoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeVideoId");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");

                    final List<BookmarkTaskRoom> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final BookmarkTaskRoom item;
                        final int tmpId = cursor.getInt(idIndex);
                        final Integer tmpBookId;
                        // Keeps a NULL bookId as null, matching how the insert adapter stores a
                        // null bookId.
                        if (cursor.isNull(bookIdIndex)) {
                            tmpBookId = null;
                        } else {
                            tmpBookId = cursor.getInt(bookIdIndex);
                        }
                        final String tmpTitle = cursor.getString(titleIndex);
                        final String tmpTitleShort = cursor.getString(titleShortIndex);
                        final String tmpDescription = cursor.getString(descriptionIndex);
                        final String tmpYoutubeVideoId = cursor.getString(youtubeVideoIdIndex);
                        final String tmpUrl = cursor.getString(urlIndex);

                        item = new BookmarkTaskRoom(tmpId, tmpBookId, tmpTitle, tmpTitleShort, tmpDescription, tmpYoutubeVideoId, tmpUrl);
                        result.add(item);
                    }

                    return result;

                } finally {

                    // Closed on every path, so a failed read leaves no cursor open.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releasing returns the query, with its bound url, to Room's pool for reuse.
                _statement.release();
            }
        });
    }
}

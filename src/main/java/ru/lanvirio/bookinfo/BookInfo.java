/*
 * Holds one book for display: its title, its author and its stored BookRoom record, all fixed at
 * construction. It also carries three mutable flags for expanded, selected and favorite state,
 * which callers change through the setters.
 */
package ru.lanvirio.bookinfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ru.lanvirio.data.db.room.BookRoom;

public final class BookInfo {

    @NotNull
    private final String title;

    @NotNull
    private final String author;

    @NotNull
    private final BookRoom book;

    @NotNull
    public final BookRoom getBook() {
        return book;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getAuthor() {
        return author;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void setSelected(boolean value) {
        selected = value;
    }

    public final void setFavorite(boolean value) {
        favorite = value;
    }

    public final boolean isFavorite() {
        return favorite;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setExpanded(boolean value) {
        expanded = value;
    }

    /**
     * Each argument is checked for null before any field is set, so a null argument throws here
     * rather than surfacing later in a getter.
     */
    public BookInfo(@NotNull String title, @NotNull String author, @NotNull String year, @NotNull BookRoom book) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(book, "book");
        this.title = title;
        this.author = author;
        this.book = book;
    }

    /**
     * The three flags start false and change only through their setters; nothing here ties them to
     * the BookRoom record.
     */
    private boolean expanded;
    private boolean selected;
    private boolean favorite;
}

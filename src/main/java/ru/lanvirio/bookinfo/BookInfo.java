package ru.lanvirio.bookinfo;

import d.t.NdDHsm.d_2;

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
     * The year is checked but never stored, so only title, author and book are kept.
     */
    public BookInfo(@NotNull String title, @NotNull String author, @NotNull String year, @NotNull BookRoom book) {
        d_2.f4f003(title, "title");
        d_2.f4f003(author, "author");
        d_2.f4f003(year, "year");
        d_2.f4f003(book, "book");
        this.title = title;
        this.author = author;
        this.book = book;
    }

    /**
     * These three flags start false and are plain UI state, not saved with the book.
     */
    private boolean expanded;
    private boolean selected;
    private boolean favorite;
}

/*
 * Holds one book row's display data: a fixed title, author and BookRoom record, plus three mutable
 * flags. The flags for bookmark, download and local cover are set by the list code.
 * BookViewHolder.bind reads them to choose menu items and the cover source.
 */
package ru.lanvirio.presentation.adapters;

import c.u.QdsyY6.c_2;

import ru.lanvirio.data.db.room.BookRoom;

public final class BookHolderData {
    private final BookRoom book;
    private final String author;
    /**
     * The three flags start false and change only through their setters.
     */
    private boolean bookmarked;
    private boolean downloaded;
    private boolean hasLocalCover;
    private final String title;

    public BookHolderData(String str, String str2, String str3, BookRoom book) {
        c_2.Dk4vCb(str, "title");
        c_2.Dk4vCb(str2, "author");
        c_2.Dk4vCb(str3, "year");
        c_2.Dk4vCb(book, "book");
        this.title = str;
        this.author = str2;
        // Only title, author and book are stored; the flags keep their false defaults.
        this.book = book;
    }

    public final BookRoom getBook() {
        return this.book;
    }

    public final void setHasLocalCover(boolean z) {
        this.hasLocalCover = z;
    }

    public final boolean getDownloaded() {
        return this.downloaded;
    }

    public final boolean getBookmarked() {
        return this.bookmarked;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final void setBookmarked(boolean z) {
        this.bookmarked = z;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDownloaded(boolean z) {
        this.downloaded = z;
    }

    /**
     * When true, BookViewHolder.bind loads the cover from a local file and adds the remove-cover
     * menu item.
     */
    public final boolean getHasLocalCover() {
        return this.hasLocalCover;
    }
}

/*
 * Immutable pairing of a Book with its content list; equality, hash and text form are all computed
 * from both fields.
 */
package app.book.detail;

import java.util.ArrayList;

public final class BookDetailContent {
    public final Book book;
    public final ArrayList bookContent;

    public BookDetailContent(Book book, ArrayList bookContent) {
        this.book = book;
        this.bookContent = bookContent;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BookDetailContent)) {
                return false;
            }
            BookDetailContent bookDetailContent = (BookDetailContent) obj;
            // Compares book first and then bookContent, each with equals. Neither field is
            // null-checked, so a null field throws NullPointerException here.
            return this.book.equals(bookDetailContent.book) && this.bookContent.equals(bookDetailContent.bookContent);
        }
        return true;
    }

    public final int hashCode() {
        // Hash is book hash times 31 plus content hash, which keeps it consistent with equals;
        // e.g. hashes 2 and 5 give 2*31+5 = 67.
        return this.bookContent.hashCode() + (this.book.hashCode() * 31);
    }

    public final String toString() {
        return "BookDetailContent(book=" + this.book + ", bookContent=" + this.bookContent + ")";
    }
}

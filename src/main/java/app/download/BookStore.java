/*
 * Declares a book store: a continuation-taking download, per-book value lookups, and a session.
 */
package app.download;

import k7.M_2;
import L6.c_2;

public interface BookStore {
    Object downloadBookWithProgress(int bookId, c_2 completion);
    Long getLong(int bookId);
    Boolean getBooleanValue(int bookId);
    Boolean getFlag(int bookId);
    M_2 getSession();
}

package ru.lanvirio.ui.adapters.redesign.model

/** A book row of the book list and the bookmarks: the book with its marks and bookmarked tasks. */
typealias BookmarkModel = BookListModel

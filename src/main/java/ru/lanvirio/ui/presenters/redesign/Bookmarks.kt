package ru.lanvirio.ui.presenters.redesign

import ru.lanvirio.api.data.Topic

/** A book's contents tree with the page paths of the tasks the user bookmarked and of those already opened. */
class Bookmarks(val bookmarks: List<String>, val progress: List<String>, val topics: List<Topic>)

package ru.lanvirio.ui.common

import android.content.SharedPreferences

/**
 * The "downloadManager" preference file: the download state of books.
 */
class DownloadStorage(val preferences: SharedPreferences)

/** AppModule's name for the same file. */
typealias DownloadPreferences = DownloadStorage

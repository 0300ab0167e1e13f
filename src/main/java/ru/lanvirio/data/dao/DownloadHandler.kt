package ru.lanvirio.data.dao

import ru.lanvirio.data.api.GdzOfflineApi

/** The saved books' pages under the name the DI component gives them. */
typealias DownloadHandler = GdzOfflineApi

package ru.lanvirio.data.dao.room

import ru.lanvirio.cache.repository.room.CacheDao

/** The in-memory contents cache's DAO, under the name the DI module gives it. */
typealias TopicDao = CacheDao

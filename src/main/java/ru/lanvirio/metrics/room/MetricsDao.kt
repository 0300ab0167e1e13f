package ru.lanvirio.metrics.room

/** The events table's DAO under the name the DI module gives it. */
typealias MetricsDao = EventStore

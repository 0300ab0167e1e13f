package ru.lanvirio.metrics.api

/** The events API under the name the DI module builds it by. */
typealias MetricsService = EventsApi

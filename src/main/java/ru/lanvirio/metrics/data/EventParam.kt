package ru.lanvirio.metrics.data

import ru.lanvirio.metrics.params.StringParam

/** An event's key/value parameter (one concept with StringParam). */
typealias EventParam = StringParam

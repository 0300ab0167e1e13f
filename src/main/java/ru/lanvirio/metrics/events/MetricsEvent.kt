/*
 * Builds analytics events on BaseEvent, named view_task, permissions and authentication, each
 * carrying the parameters passed to or derived from its constructor's arguments.
 */
package ru.lanvirio.metrics.events

import ru.lanvirio.data.db.room.BookRoom
import ru.lanvirio.metrics.data.BookTaskPathParam
import ru.lanvirio.metrics.data.DeviceParam
import ru.lanvirio.metrics.data.MinClassParam
import ru.lanvirio.metrics.data.PhoneParam
import ru.lanvirio.metrics.data.RoomIdParam

class MetricsEvent : BaseEvent {
    /**
     * Fails with NullPointerException when room.subject_id is null; the Int overload records it as
     * the subject id parameter.
     */
    constructor(room: BookRoom, bookTaskPath: String) : super("view_task",
            listOf(DeviceParam(), RoomIdParam(room.id),
                    BookTaskPathParam(room.subject_id!!), MinClassParam(room.minClass), BookTaskPathParam(bookTaskPath))
    )

    constructor(hasAllPermits: ArrayList<Int>) : super("permissions", hasAllPermits)
    constructor(phone: PhoneParam) : super("authentication", listOf(DeviceParam(), phone))
}

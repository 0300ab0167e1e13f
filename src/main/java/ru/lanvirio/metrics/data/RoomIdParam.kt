package ru.lanvirio.metrics.data

/** The id of the book the event is about. */
class RoomIdParam(id: Int) : EventParam("gdz_book_id", id.toString())

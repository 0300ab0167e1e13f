package ru.lanvirio.metrics.data

/** The lowest class (grade) of the book the event is about. */
class MinClassParam(minClass: Int) : EventParam("gdz_min_class", minClass.toString())

package ru.lanvirio.metrics.params

/** The book whose cover was changed, as its decimal id. */
class CoverIdParam(coverId: Int) : StringParam("gdz_cover_id", coverId.toString())

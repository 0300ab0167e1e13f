package app.http

/** A file part of a multipart request (see [MediaBody]). */
interface BodyContent

/*
 * Sealed family of media body types; JpegBody is a value type over its file path with a fixed
 * image/jpeg content type.
 */
package app.http

/**
 * Body content that describes a media file.
 */
sealed class MediaBody : BodyContent {

    /**
     * A JPEG image file.
     */
    class JpegBody(val filePath: String) : MediaBody() {
        val contentType: String = "image/jpeg"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JpegBody) return false
            // contentType is always image/jpeg, so equality and the hash in effect depend on
            // filePath alone.
            return filePath == other.filePath && contentType == other.contentType
        }

        override fun hashCode(): Int = filePath.hashCode() * 31 + contentType.hashCode()

        override fun toString(): String = "JpegBody(filePath=$filePath, contentType=$contentType)"
    }
}

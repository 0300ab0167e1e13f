/*
 * Builds a new sealed-class serializer for BookDto on each call and returns it as Any, so callers
 * must cast it.
 */
package app.book.detail

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

class UploadBookStateSerializerFactory : () -> Any {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any {
        return SealedClassSerializer<BookDto>(
            "ru.lorvolor.gdz.core.data.book.UploadBookState",
            BookDto::class,
            arrayOf(BookDto.Loading::class, BookDto.Success::class, BookDto.Idle::class, BookDto.Error::class),
            arrayOf(
                BookDto.Loading.serializer(),
                BookDto.Success.serializer(),
                BookDto.Idle.serializer(),
                BookDto.Error.serializer(),
            ),
        )
    }
}

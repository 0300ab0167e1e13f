/*
 * Configures a Json builder, used as the builderAction of Json(), so input with loose syntax and
 * extra fields still parses and BookDto values decode polymorphically.
 */
package app.book.detail

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

class BookSerializersModule : (JsonBuilder) -> Unit {
    override fun invoke(res: JsonBuilder) {
        res.isLenient = true
        res.ignoreUnknownKeys = true
        res.serializersModule = SerializersModule {
            // Only these four subclasses are registered, so any other BookDto subclass fails to
            // serialize.
            polymorphic(BookDto::class) {
                subclass(BookDto.Idle::class, BookDto.Idle.serializer())
                subclass(BookDto.Success::class, BookDto.Success.serializer())
                subclass(BookDto.Error::class, BookDto.Error.serializer())
                subclass(BookDto.Loading::class, BookDto.Loading.serializer())
            }
        }
    }
}

/*
 * Acts as a two-argument function whose behaviour is fixed by the integer kind given at
 * construction. Kind 0 takes a KClass and a list of KType, resolves serializers for the type
 * arguments, and looks up a serializer for the class. Any other kind takes a Koin Scope and
 * ParametersHolder and assembles a BookRepositoryImpl from scoped dependencies. Both arguments
 * arrive untyped, so a wrong pairing of kind and argument types fails with a ClassCastException at
 * the casts.
 */
package app.serialization

import app.book.favourites.FavouriteBookStore
import app.books.repository.BookRepositoryImpl
import app.download.BookStore
import app.gdz.api.BookSource
import logging.LoggerFactory
import app.serialization.modules.TypeRegistry
import app.storage.Storage
import flow.serialization.wrapIfNeeded
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.lorvolor.gdz.core.database.GdzDatabase
import taskmapping.TaskSync
import kotlin.reflect.KClass
import kotlin.reflect.KType

@PublishedApi
internal class BookRepositoryFunction(private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val kClass = p1 as KClass<Any>
                val types = p2 as List<KType>

                // The !! turns a null result from lookupTypes into a NullPointerException, so kind
                // 0 cannot continue without argument serializers.
                val args = lookupTypes(TypeRegistry.DEFAULT, types, true)!!

                // The safe call applies wrapIfNeeded only when findSerializer returns a
                // serializer, so a failed lookup yields null.
                findSerializer(kClass, args, TypeArgumentsFunction(types, 0))?.wrapIfNeeded()
            }

            else -> {
                val scope = p1 as Scope
                val parameterList = p2 as ParametersHolder
                // FavouriteBookStore and TaskSync each make their own scope.get call for
                // GdzDatabase and receive whatever the scope provides.
                val favouriteBookStore = FavouriteBookStore(scope.get<GdzDatabase>())
                val taskSync = TaskSync(scope.get<GdzDatabase>())
                val bookSource = scope.get<BookSource>()
                val logger = LoggerFactory.create("Gdz Book Repository")
                val storage = scope.get<Storage>()
                val bookStore = scope.get<BookStore>()
                BookRepositoryImpl(taskSync, favouriteBookStore, bookSource, logger, storage, bookStore)
            }
        }
    }
}

/*
 * All operations are extensions in the companion that work on the raw map. Each one branches on
 * whether the stored value is a MutableObjectList or a bare value. Adding moves a key from absent
 * to a single value to a list. The removals shrink it back, collapsing a one-element list to its
 * bare value and dropping the key once nothing is left.
 */
package app.collection

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList
import androidx.collection.mutableObjectListOf

/**
 * Wrapper around a [MutableScatterMap] that can store several values under one key.
 * A key with a single value stores it directly; several values are kept in a [MutableObjectList].
 */
@JvmInline
value class MultiValueMap<K : Any, V : Any>(
    val map: MutableScatterMap<Any, Any> = MutableScatterMap()
) {
    companion object {
        /**
         * For example, put("a",1) stores 1, put("a",2) replaces it with the list [1,2], and
         * put("a",3) appends to that same list instance.
         */
        fun <K : Any, V : Any> MultiValueMap<K, V>.put(key: K, value: V) {
            map.compute(key) { _, current ->
                when (current) {
                    null -> value

                    is MutableObjectList<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        (current as MutableObjectList<Any>).add(value)
                        current
                    }

                    // A second value turns the single entry into a list
                    else -> mutableObjectListOf(current, value)
                }
            }
        }

        fun <K : Any, V : Any> MultiValueMap<K, V>.flatten(): ObjectList<V> = when {
            // An empty map returns the shared empty list. Otherwise a new list is filled in the
            // map's iteration order.
            map.isEmpty() -> emptyObjectList()

            else -> MutableObjectList<V>().apply {
                map.forEachValue { next ->
                    when (next) {
                        is MutableObjectList<*> -> if (next.isNotEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            addAll(next as ObjectList<V>)
                        }

                        else -> {
                            @Suppress("UNCHECKED_CAST")
                            add(next as V)
                        }
                    }
                }
            }
        }

        /**
         * Returns the most recently added value for the key, or null if the key is absent. For
         * example, [1,2,3] returns 3 and keeps [1,2], while [1,2] returns 2 and stores the bare 1.
         */
        fun <K : Any, V : Any> MultiValueMap<K, V>.removeLast(key: K): V? {
            val value = map[key] ?: return null
            return when (value) {
                is MutableObjectList<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    value as MutableObjectList<V>
                    // Put never creates an empty list, and both removals drop the key when a list
                    // empties, so reaching this throws.
                    if (value.isEmpty()) throw NoSuchElementException("List is empty.")
                    val lastIndex = value.size - 1
                    val last = value[lastIndex]
                    value.removeAt(lastIndex)
                    return last.also {
                        if (value.isEmpty()) map.remove(key)
                        if (value.size == 1) map[key] = value.first()
                    }
                }

                else -> map.remove(key).let {
                    @Suppress("UNCHECKED_CAST")
                    it as V?
                }
            }
        }

        /**
         * Removes every value under the key that matches predicate. For example, [1,2,3] with an
         * even-number test leaves the list [1,3].
         */
        inline fun <K : Any, V : Any> MultiValueMap<K, V>.removeIf(key: K, predicate: (V) -> Boolean): Unit =
            map.run {
                val value = get(key) ?: return@run

                when (value) {
                    is MutableObjectList<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        value as MutableObjectList<V>
                        value.removeIf(predicate)
                        // A single survivor is stored bare. The list still exists with one
                        // element, so the empty check below cannot also fire.
                        if (value.size == 1) map[key] = value.first()
                        if (value.isEmpty()) remove(key)
                    }

                    else -> {
                        // A bare value is removed only when the predicate matches it.
                        @Suppress("UNCHECKED_CAST")
                        if (predicate(value as V)) map.remove(key)
                    }
                }
            }
    }
}

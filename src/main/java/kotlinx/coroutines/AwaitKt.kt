/*
 * Returns an empty list at once when no arguments are passed.
 */
package kotlinx.coroutines

suspend fun <T> awaitAll(vararg deferreds: i0<T>) : List<T> = if (deferreds.size == 0)
        emptyList()
    else
        jGPMcz(deferreds).fCJqlc()

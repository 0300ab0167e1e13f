/*
 * Describes a change to a shown list as a sealed class; so far its only case is the first load.
 */
package app.solutions

/** A change of a shown list: its first load. */
sealed class ListUpdate<out T> {
    /**
     * Carries the full list that is shown on the first load.
     */
    data class Initial<T>(val items: List<T>) : ListUpdate<T>()
}

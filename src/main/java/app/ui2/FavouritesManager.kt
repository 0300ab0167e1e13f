/*
 * Declares the favourites gate and the counter updates around it: callers check before adding,
 * call clear after each addition, and call remove or removeAt after deletions, so the cached count
 * matches the database.
 */
package app.ui2

/**
 * The limit on favourites (books and tasks together): who may add one more. A signed-out user must sign in first;
 * a user without a paid tariff may keep [FREE_LIMIT], a paid one [PAID_LIMIT] (the paywall's feature list: "20 заданий
 * или решебников в избранном"). The count is taken from the database
 * once and then kept up to date by the callers, as they add and remove favourites.
 */
interface FavouritesManager {
    /** Whether this user (null when signed out) may add a favourite now. */
    suspend fun check(userId: String?, isPaid: Boolean): Action

    /** A favourite was added (after [check] allowed it). */
    fun clear()

    /** A favourite was removed. */
    fun remove()

    /** [count] favourites were removed at once (a book with its favourite tasks). */
    fun removeAt(count: Int)

    enum class Action { Allowed, LimitReached, AuthorizationRequired, PurchaseRequired }

    companion object {
        /**
         * The limits are compared with >=, so a free user can hold at most 5 and a paid one at
         * most 20.
         */
        const val FREE_LIMIT = 5
        const val PAID_LIMIT = 20
    }
}

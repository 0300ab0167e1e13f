/*
 * Decides whether one more favourite may be added, counting books and tasks together. The count
 * stays -1 until the first check reads both favourite tables; the update calls leave -1 alone and
 * otherwise move it.
 */
package app.ui2

import app.ui2.FavouritesManager.Action
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import ru.lorvolor.gdz.core.database.GdzDatabase

class DefaultFavouritesManager(private val database: GdzDatabase) : FavouritesManager {
    private val count = AtomicInteger(-1)

    override suspend fun check(userId: String?, isPaid: Boolean): Action {
        if (userId == null) return Action.AuthorizationRequired
        if (count.get() < 0) {
            count.compareAndSet(-1, database.bookDao().observeFavouriteIds().first().size + database.favouriteTasksDao().observeAll().first().size)
        }
        return when {
            // A free user at 5 gets PurchaseRequired and at 4 gets Allowed; a paid user at 20 gets
            // LimitReached.
            isPaid && count.get() >= FavouritesManager.PAID_LIMIT -> Action.LimitReached
            !isPaid && count.get() >= FavouritesManager.FREE_LIMIT -> Action.PurchaseRequired
            else -> Action.Allowed
        }
    }

    override fun clear() {
        count.updateAndGet { if (it < 0) it else it + 1 }
    }

    override fun remove() = removeAt(1)

    override fun removeAt(count: Int) {
        this.count.updateAndGet { if (it < 0) it else (it - count).coerceAtLeast(0) }
    }
}

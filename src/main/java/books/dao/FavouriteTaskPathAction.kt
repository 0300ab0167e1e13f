/*
 * Performs one of two unrelated actions chosen by kind. Kind 0 treats target as a task path and
 * arg as a SQLite connection, and deletes every favourites_tasks row with that path. Any other
 * kind treats target as a MutableState and arg as a ValueHolder, and stores a ProgressValue built
 * from the holder's long value into the state. Mismatched arguments fail the casts with
 * ClassCastException.
 */
package books.dao

import A0.MutableState
import L1.ProgressValue
import androidx.sqlite.SQLiteConnection
import k1.ValueHolder

internal class FavouriteTaskPathAction(
    private val target: Any,
    private val kind: Int,
) : Function1<Any, Unit> {
    override operator fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val taskPath = target as String
                val conn = arg as SQLiteConnection
                val stmt = conn.prepare(
                    "\n            DELETE FROM favourites_tasks\n            WHERE task_path = ?\n        ",
                )
                try {
                    var _argIndex: Int = 1
                    stmt.bindText(_argIndex, taskPath)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Any?>
                val holder = arg as ValueHolder
                val value = holder.longValue()
                state.value = ProgressValue(value)
            }
        }
    }
}

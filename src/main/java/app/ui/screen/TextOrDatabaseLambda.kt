/*
 * Acts as a one-argument function whose behaviour depends on kind. Kind 0 wraps the String in
 * OnQueryChanged and passes it to the target function. Any other kind stores the
 * DatabaseConnection in the target DatabaseHolder.
 */
package app.ui.screen

import app.storage.DatabaseHolder
import app.storage.sqlite.DatabaseConnection

internal class TextOrDatabaseLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> {
                val it0 = it as String
                (target as (Any?) -> Any?).invoke(
                    AiMainAction.OnQueryChanged(it0)
                )
            }

            else -> {
                val db = it as DatabaseConnection
                val holder: DatabaseHolder = target as DatabaseHolder
                holder.database = db
            }
        }
        return Unit
    }
}

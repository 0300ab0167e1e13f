/*
 * Wraps three calls as one no-argument function chosen by kind: 0 sends OnHidePurchaseAlert to an
 * AssistantViewModel, 1 sends OnActionClick to a BookDetailViewModel, and any other value reads a
 * QuoteSource's user part exactly as it appears in its URL string.
 */
package app.ui.screen

import app.api.QuoteSource
import app.bookdetail.BookDetailAction
import bookdetail.BookDetailViewModel

class AccountNameProvider(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // target must have the type that its kind expects, or the cast throws ClassCastException.
        return when (kind) {
            0 -> {
                (target as AssistantViewModel).handleEvent(AiMainAction.OnHidePurchaseAlert)
                Unit
            }
            1 -> {
                (target as BookDetailViewModel).onEvent(BookDetailAction.OnActionClick)
                Unit
            }
            else -> with(target as QuoteSource) {
                val user = this.user
                when {
                    user == null -> null
                    user.isEmpty() -> ""
                    else -> {
                        // The encoded user part sits between "<protocol>://" and the first ':' or '@'.
                        val startIdx = this.protocol.name.length + 3
                        val endIdx = this.urlString.indexOfAny(charArrayOf(':', '@'), startIdx)
                        this.urlString.substring(startIdx, endIdx)
                    }
                }
            }
        }
    }
}

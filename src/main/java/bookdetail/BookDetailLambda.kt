package bookdetail

import web.ParsedLink

/**
 * kind 0 sends Close to a BookDetailViewModel target; any other kind treats target as ParsedLink.
 */
class BookDetailLambda(private val target: Any, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (target as BookDetailViewModel).onEvent(ViewEvent.Close)
                return Unit
            }

            else -> {
                // Fragment part of the address, empty when there is no '#'
                return (target as ParsedLink).source.substringAfter('#', missingDelimiterValue = "")
            }
        }
    }
}

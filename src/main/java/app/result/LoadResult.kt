/*
 * Wraps the result of a load or request as a sealed choice between its data and an [ErrorType], so
 * that callers branch with an exhaustive when instead of catching exceptions.
 */
package app.result

/**
 * The outcome of a load or a request: the data it brought, or the kind of error that stopped it.
 */
sealed interface LoadResult<out T> {
    /**
     * Holds the data of a request that succeeded, whatever that request was.
     */
    data class PaymentSuccess<out T>(val data: T) : LoadResult<T>

    /**
     * Because it is typed on Nothing, one Failure can stand for a failed LoadResult of any T.
     */
    data class Failure(val error: ErrorType) : LoadResult<Nothing>
}

/*
 * Sealed, so a when over a SendResult must handle Sent and each of the three limit cases.
 */
package app.content

/**
 * What became of a question: sent, or held back because the user's tier has no questions left today (only the
 * premium tier tells its limit).
 */
sealed class SendResult {
    data object Sent : SendResult()

    data object AnonymousLimit : SendResult()

    data object RegularLimit : SendResult()

    data class PremiumLimit(val limit: Int) : SendResult()
}

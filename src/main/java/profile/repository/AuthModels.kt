package profile.repository

import gdz.responses.GdzAuthenticateResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The PKCE parameters of a sign-in, made by the back end (which keeps the verifier). */
@Serializable
data class PkceParams(
    val success: Boolean,
    val message: String,
    val state: String,
    @SerialName("code_challenge") val codeChallenge: String,
    @SerialName("code_challenge_method") val codeChallengeMethod: String,
)

/** What the back end answers to a code exchange: the session token, the user and today's premium tasks. */
typealias CodeExchangeResponse = GdzAuthenticateResponse

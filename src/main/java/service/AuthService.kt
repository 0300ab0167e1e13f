/*
 * Maps back-end PKCE parameters to an authorization request.
 */
package service

import auth.AuthorizationRequest
import profile.repository.PkceParams

/** Turns the back end's PKCE parameters into the request the sign-in page is opened with. */
interface AuthService {
    fun buildAuthorizationRequest(pkce: PkceParams): AuthorizationRequest
}

class AuthServiceImpl : AuthService {
    /**
     * Copies the state, the code challenge and the challenge method unchanged; nothing is
     * generated here.
     */
    override fun buildAuthorizationRequest(pkce: PkceParams): AuthorizationRequest =
        AuthorizationRequest(state = pkce.state, codeChallenge = pkce.codeChallenge, codeChallengeMethod = pkce.codeChallengeMethod)
}

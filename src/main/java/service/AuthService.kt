package service

import auth.AuthorizationRequest
import profile.repository.PkceParams

/** Makes the sign-in request from the PKCE parameters the back end gave. */
interface AuthService {
    fun buildAuthorizationRequest(pkce: PkceParams): AuthorizationRequest
}

class AuthServiceImpl : AuthService {
    override fun buildAuthorizationRequest(pkce: PkceParams): AuthorizationRequest =
        AuthorizationRequest(pkce.state, pkce.codeChallenge, pkce.codeChallengeMethod)
}

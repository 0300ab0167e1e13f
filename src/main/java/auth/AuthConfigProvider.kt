package auth

/**
 * The sign-in app's settings: its client id at the provider and the address the provider sends
 * the user back to, which the manifest's AuthActivity filter catches (scheme vk<client id>,
 * host vk.ru, path /blank.html). The same values AuthorizationRequest holds.
 */
class AuthConfigProvider {
    fun provideAppId(): String = CLIENT_ID

    fun getRedirectUri(): String = "vk$CLIENT_ID://vk.ru/blank.html"

    private companion object {
        const val CLIENT_ID = "YOUR_CLIENT_ID"
    }
}

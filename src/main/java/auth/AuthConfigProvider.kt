/*
 * Supplies the fixed app id and the redirect address that the sign-in request uses.
 */
package auth

/** The app's registration with the sign-in provider (the values AuthorizationRequest and the manifest's scheme use). */
class AuthConfigProvider {
    fun provideAppId(): String = "YOUR_CLIENT_ID"

    fun getRedirectUri(): String = "vkYOUR_CLIENT_ID://vk.ru/blank.html"
}

/*
 * Stateless value type whose instances all compare equal, with a constant hash code; toString
 * returns fixed text naming client id, endpoint, redirect URI and scope settings.
 */
package config;

public final class VkAuthConfig {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof VkAuthConfig;
    }

    @Override
    public final int hashCode() {
        return -617721135;
    }

    @Override
    public final String toString() {
        return "VkAuthConfig(clientId=YOUR_VK_CLIENT_ID, authorizedEndpoint=https://id.vk.ru/authorize, redirectUri=vkYOUR_VK_CLIENT_ID://vk.ru/blank.html, scope=email)";
    }
}

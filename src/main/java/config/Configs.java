/*
 * Exposes one shared instance of each stateless config type as static fields, created when this
 * class is initialized.
 */
package config;

public final class Configs {
    public static final Configs INSTANCE = new Configs();

    public static final AppMeta appMeta = new AppMeta();

    public static final AppLinks appLinks = new AppLinks();

    public static final YandexAdsKeys yandexAdsKeys = new YandexAdsKeys();

    public static final VkAuthConfig vkAuthConfig = new VkAuthConfig();
}

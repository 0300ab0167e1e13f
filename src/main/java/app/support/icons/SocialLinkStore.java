/*
 * Holds the three social icon resources, each built by handing its factory to j_2.c when the class
 * loads.
 */
package app.support.icons;

import F6.j_2;
import F6.s_2;

public final class SocialLinkStore {
    public static final s_2 rutubeIcon = j_2.c(new RutubeSocialIcon());
    public static final s_2 vkIcon = j_2.c(new VkSocialIcon());
    public static final s_2 youtubeIcon = j_2.c(new YoutubeSocialIcon());
}

/*
 * Factory that returns the VK icon resource, keyed "drawable:vk_social_icon" with one PNG path in
 * the generated resources; SocialLinkStore passes it to j_2.c.
 */
package app.support.icons;

import G6.C_2;
import G6.P_2;
import U6.a_2;
import a8.I_2;
import a8.f_2;

public final class VkSocialIcon implements a_2 {
    @Override
    public final Object invoke() {
        return new f_2("drawable:vk_social_icon",
                P_2.r(new I_2(C_2.INSTANCE, "composeResources/gdz_app.feature.support.generated.resources/drawable/vk_social_icon.png")));
    }
}

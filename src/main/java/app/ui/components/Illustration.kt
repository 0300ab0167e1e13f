/*
 * Ties each illustration to its drawable resource id. DrawableRes lets lint check that every value
 * passed is a drawable.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import com.gdz_ru.R

/** The illustrations of empty, error, limit, premium and sign-in messages. */
enum class Illustration(@DrawableRes val drawableRes: Int) {
    Default(R.drawable.illustration_default),
    Placeholder(R.drawable.illustration_placeholder),
    Illustration3(R.drawable.illustration_3),
    Illustration4(R.drawable.illustration_4),
    Premium(R.drawable.illustration_premium),
    LimitReached(R.drawable.illustration_limit_reached),
    Auth(R.drawable.illustration_auth),
}

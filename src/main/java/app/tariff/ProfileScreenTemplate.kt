/*
 * Places the tariff content in the background slot of a screen template and cross-fades it each
 * time the authorization flag flips. State, items and every callback are passed down unchanged.
 */
package app.tariff

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable

@Composable
fun ProfileScreenTemplate(
    state: ProfileScreenState,
    items: List<List<Any>>,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onEvent: (ProfileEvent) -> Unit
) = ScreenTemplate(
    backgroundContent = {
        AnimatedContent(
            targetState = state.isAuthorization,
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) {
            // The content is built again for each value of isAuthorization, so the fade swaps the
            // whole tariff section rather than single parts of it.
            TariffContentLambda(
                state = state,
                items = items,
                onPrimary = onPrimary,
                onSecondary = onSecondary,
                onEvent = onEvent
            )
        }
    }
)

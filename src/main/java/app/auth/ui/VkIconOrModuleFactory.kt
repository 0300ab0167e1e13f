/*
 * Draws a logo icon in a fixed blue. VkIcon passes the vector from createVkIcon to Icon with a
 * tint, which recolors the black fill. createVkIcon builds a filled vector on its first call,
 * keeps it in the file-private VkLogo object and returns that same instance on later calls.
 * Nothing here ever clears the stored vector.
 */
package app.auth.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
internal fun VkIcon() {
    // 0xFF0077FF is in ARGB form, so the FF alpha makes the blue fully opaque.
    Icon(
        imageVector = createVkIcon(),
        contentDescription = null,
        tint = Color(0xFF0077FF)
    )
}

// Builds the VK logo once and caches it.
@Composable
private fun createVkIcon(): ImageVector {
    // After the first build, the path code is skipped and the stored vector is returned.
    if (VkLogo.cached != null) return VkLogo.cached!!

    // The 28dp default size over a 28-unit viewport makes one unit one dp. A single black-filled
    // path holds both outlines.
    VkLogo.cached = ImageVector.Builder(
        name = "VKLogo", defaultWidth = 28.dp, defaultHeight = 28.dp,
        viewportWidth = 28f, viewportHeight = 28f
    ).path(fill = SolidColor(Color.Black)) {
        // The outer outline is a rounded square spanning 3 to 25 on both axes. Each corner is made
        // of two cubic curves, which leaves straight edges only 0.88 units long (13.56 to 14.44).
        moveTo(14.44f, 3f)
        curveTo(19.418f, 3f, 21.907f, 3f, 23.453f, 4.547f)
        curveTo(25f, 6.093f, 25f, 8.582f, 25f, 13.56f)
        verticalLineTo(14.44f)
        curveTo(25f, 19.418f, 25f, 21.907f, 23.453f, 23.453f)
        curveTo(21.907f, 25f, 19.418f, 25f, 14.44f, 25f)
        horizontalLineTo(13.56f)
        curveTo(8.582f, 25f, 6.093f, 25f, 4.547f, 23.453f)
        curveTo(3f, 21.907f, 3f, 19.418f, 3f, 14.44f)
        verticalLineTo(13.56f)
        curveTo(3f, 8.582f, 3f, 6.093f, 4.547f, 4.547f)
        curveTo(6.093f, 3f, 8.582f, 3f, 13.56f, 3f)
        horizontalLineTo(14.44f)
        close()
        // The inner outline runs down the left side, right along the bottom, up the right side and
        // left along the top, the reverse of the outer one. Under the default non-zero fill rule
        // its area stays unfilled and shows as a cut-out.
        moveTo(6.7f, 9.7f)
        curveTo(6.816f, 15.267f, 9.508f, 18.682f, 14.242f, 18.89f)
        lineTo(14.706f, 18.9f)
        horizontalLineTo(14.991f)
        verticalLineTo(15.612f)
        curveTo(16.029f, 15.716f, 16.925f, 16.19f, 17.609f, 16.896f)
        curveTo(17.838f, 17.131f, 18.043f, 17.392f, 18.222f, 17.674f)
        curveTo(18.401f, 17.956f, 18.553f, 18.259f, 18.678f, 18.577f)
        lineTo(18.792f, 18.9f)
        horizontalLineTo(21.4f)
        curveTo(20.729f, 16.448f, 19.032f, 15.024f, 17.854f, 14.4f)
        curveTo(17.776f, 14.359f, 17.699f, 14.321f, 17.626f, 14.286f)
        curveTo(17.699f, 14.244f, 17.775f, 14.198f, 17.852f, 14.148f)
        curveTo(17.928f, 14.097f, 18.007f, 14.043f, 18.086f, 13.985f)
        curveTo(18.244f, 13.87f, 18.407f, 13.741f, 18.57f, 13.598f)
        curveTo(19.549f, 12.739f, 20.552f, 11.385f, 20.849f, 9.7f)
        horizontalLineTo(18.48f)
        curveTo(18.416f, 9.928f, 18.336f, 10.153f, 18.242f, 10.373f)
        curveTo(18.195f, 10.483f, 18.145f, 10.592f, 18.092f, 10.699f)
        curveTo(17.985f, 10.914f, 17.865f, 11.122f, 17.735f, 11.32f)
        curveTo(17.021f, 12.413f, 15.989f, 13.23f, 14.991f, 13.338f)
        verticalLineTo(9.7f)
        horizontalLineTo(12.622f)
        verticalLineTo(16.072f)
        curveTo(12.53f, 16.049f, 12.437f, 16.021f, 12.343f, 15.986f)
        curveTo(10.928f, 15.471f, 9.293f, 13.654f, 9.216f, 9.7f)
        horizontalLineTo(6.7f)
        close()
    }.build()

    return VkLogo.cached!!
}

/** The built logo, kept once it is made. */
private object VkLogo {
    /**
     * This field is private to the file, so only createVkIcon reads or writes it. It stays null
     * until the first build.
     */
    var cached: ImageVector? = null
}

/*
 * Supplies an outlined envelope icon and a Koin-shaped factory for a task manager. MailIcon hands
 * the vector from createMailIcon to Icon. createMailIcon builds two stroked paths on its first
 * call, stores them in MaterialIcons.mailCache and returns the stored vector once that field is
 * set. Icon applies its tint, so the black stroke set here is not the color shown.
 */
package app.auth.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.core.TaskContexts
import app.icons.MaterialIcons
import app.tasks.TaskManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Composable
internal fun MailIcon() {
    Icon(
        imageVector = createMailIcon(),
        contentDescription = null
    )
}

// Builds the outlined mail icon once and caches it.
@Composable
private fun createMailIcon(): ImageVector {
    // Once mailCache is set, the path code below is skipped and the stored vector is returned.
    if (MaterialIcons.mailCache != null) return MaterialIcons.mailCache!!

    // The 24dp default size over a 24-unit viewport makes one unit one dp. Both paths use a 2-unit
    // round-capped stroke and no fill.
    MaterialIcons.mailCache = ImageVector.Builder(
        name = "Mail",
        defaultWidth = 24.dp, defaultHeight = 24.dp,
        viewportWidth = 24f, viewportHeight = 24f
    ).path(
        fill = null,
        stroke = SolidColor(Color.Black),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ) {
        // The first path is the flap: from (22, 7) down to a rounded point near (12, 13) and back
        // up to (2, 7).
        moveTo(22f, 7f)
        lineTo(13.009f, 12.727f)
        curveTo(12.704f, 12.904f, 12.357f, 12.998f, 12.005f, 12.998f)
        curveTo(11.652f, 12.998f, 11.305f, 12.904f, 11f, 12.727f)
        lineTo(2f, 7f)
    }.path(
        fill = null,
        stroke = SolidColor(Color.Black),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ) {
        // The second path is the body: a closed rectangle from 2 to 22 across and 4 to 20 down.
        // Each corner is a cubic curve of radius 2, for example from (4, 4) to (2, 6).
        moveTo(20f, 4f)
        horizontalLineTo(4f)
        curveTo(2.895f, 4f, 2f, 4.895f, 2f, 6f)
        verticalLineTo(18f)
        curveTo(2f, 19.105f, 2.895f, 20f, 4f, 20f)
        horizontalLineTo(20f)
        curveTo(21.105f, 20f, 22f, 19.105f, 22f, 18f)
        verticalLineTo(6f)
        curveTo(22f, 4.895f, 21.105f, 4f, 20f, 4f)
        close()
    }.build()

    return MaterialIcons.mailCache!!
}

/**
 * Each call builds a new TaskManager on a context named by the fixed string and ignores the
 * receiver and parameters. Its type matches Koin's definition lambda.
 */
internal val koinTaskManager: Scope.(ParametersHolder) -> TaskManager = {
    TaskManager(TaskContexts.named("Gdz Task Manager"))
}

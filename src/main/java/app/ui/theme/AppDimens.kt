package app.ui.theme

import androidx.compose.ui.unit.dp

/** Shared dimensions of the app's layouts. */
object AppDimens {
    /** Shadow of floating bars (the bottom navigation). */
    val elevation = 8.dp

    /** Space kept under a snackbar above the bottom navigation. */
    val snackbarBottomPadding = 96.dp

    /** Padding at the end of scrolling lists so the last item clears the bottom navigation. */
    val bottomContentPadding = 96.dp
}

/** Defaults of [app.ui.components.Switch]. */
object SwitchDefaults {
    /** The thumb's shadow elevation in dp. */
    const val BorderWidth = 2f
}

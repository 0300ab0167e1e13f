package modifiers

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** Keeps the floating bottom bar above the system navigation bar. */
fun Modifier.bottomBarDecoration(): Modifier = this.navigationBarsPadding()

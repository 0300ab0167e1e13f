/*
 * Extends HostActivity with one call that colours both bars from a colour resource; the action bar
 * part is skipped when supportActionBar is null.
 */
package ru.lanvirio.ui.utils

import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.lanvirio.ui.activities.HostActivity

/** The host's bars take the colour: the status bar (dark icons on a light colour), and the action bar when one is shown. */
fun HostActivity.setActionBarColor(@ColorRes color: Int) {
    applyStatusBarColor(color)
    supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, color)))
}

/*
 * Converts dp values to pixels by the context's display density, truncating the result.
 */
package ru.lanvirio.ui.controllers.dialogs.dialogSettings

import android.content.Context

object DensityUtils {
    fun dpToPx(context: Context, dp: Int): Int {
        val density =  context.resources.displayMetrics.density
        return (dp * density).toInt()
    }
}

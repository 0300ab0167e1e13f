package com.example.gdz_ui.view

import android.app.Activity
import android.view.View
import com.example.gdz_ui.snacks.CustomSnackbar
import com.example.gdz_ui.utils.MessageType
import ru.lanvirio.data.configProviders.createSnackbarConfig

/** Shows the kit's snackbar over [view] with the icon and duration of the message's type. */
object SnackbarHelper {
    fun show(activity: Activity, view: View, type: MessageType, text: String) {
        CustomSnackbar(activity, createSnackbarConfig(view, type, text, null, null)).show()
    }
}

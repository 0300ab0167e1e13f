/*
 * Maps a message type to a snackbar configuration for the given view, message and optional action.
 * All four branches pass those inputs through and use the Body text style and the same action
 * colour. They differ only in icon and duration: WARNING alone uses duration -2 and borrows the
 * ERROR icon.
 */
package ru.lanvirio.data.configProviders

import android.view.View
import com.example.gdz_ui.models.configs.SnackbarConfig
import com.example.gdz_ui.utils.MessageType
import com.gdz_ru.R

/**
 * The when is an expression with no else branch, so it must list every MessageType, and a new type
 * needs a branch here.
 */
fun createSnackbarConfig(
    view: View,
    type: MessageType,
    message: String,
    actionText: String?,
    onAction: (() -> Unit)?
) = when (type) {
    MessageType.LOADING -> SnackbarConfig(
        view = view,
        message = message,
        duration = 0,
        icon = R.drawable.snack_icon_clock_20dp,
        actionText = actionText,
        messageTextAppearance = R.style.Body,
        actionTextColor = R.color.colorControlActivated,
        onAction = onAction
    )
    MessageType.SUCCESS -> SnackbarConfig(
        view = view,
        message = message,
        duration = 0,
        icon = R.drawable.snack_icon_check_24dp,
        actionText = actionText,
        messageTextAppearance = R.style.Body,
        actionTextColor = R.color.colorControlActivated,
        onAction = onAction
    )
    MessageType.ERROR -> SnackbarConfig(
        view = view,
        message = message,
        duration = 0,
        icon = R.drawable.snack_icon_error_24dp,
        actionText = actionText,
        messageTextAppearance = R.style.Body,
        actionTextColor = R.color.colorControlActivated,
        onAction = onAction
    )
    MessageType.WARNING -> SnackbarConfig(
        view = view,
        message = message,
        duration = -2,
        icon = R.drawable.snack_icon_error_24dp,
        actionText = actionText,
        messageTextAppearance = R.style.Body,
        actionTextColor = R.color.colorControlActivated,
        onAction = onAction
    )
}

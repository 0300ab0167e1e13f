package com.example.gdz_ui.models.configs

import android.view.View
import com.gdz_ru.R

/**
 * Data class to encapsulate the configuration for a snackbar.
 *
 * @property view The view on which the snackbar should be displayed.
 * @property message The message to display in the snackbar.
 * @property duration The duration for which the snackbar should be visible.
 * @property icon The resource ID of the icon to display in the snackbar.
 * @property actionText The text for the action button.
 * @property onActionClick The listener for the action button click event.
 * @property backgroundColor The background color resource ID for the snackbar.
 * @property textAppearance The text appearance resource ID for the message text.
 */
data class SnackbarConfig(
	val view: View,
	val message: String,
	val duration : Int,
	val icon: Int,
	val textAppearance : Int,
	val backgroundColor : Int,
	val actionText: String?,
	val actionTextAppearance: Int?,
	val actionTextColor: Int?,
	val onActionClick: (() -> Unit)?
){
	/**
	 * Secondary constructor that applies default message styling: the Body text appearance and the
	 * colorPrimary background. Action fields stay nullable; a null onActionClick hides the action
	 * button.
	 */
	constructor(
		view: View,
		message: String,
		duration: Int,
		icon: Int,
		actionText: String?,
		actionTextAppearance: Int?,
		actionTextColor: Int?,
		onActionClick: (() -> Unit)?
	) : this(
		view,
		message,
		duration,
		icon,
		R.style.Body,
		R.color.colorPrimary,
		actionText,
		actionTextAppearance,
		actionTextColor,
		onActionClick
	)

	/**
	 * The form the per-type configs use (createSnackbarConfig): a given message text appearance, the
	 * colorPrimary background and the action's own text appearance left as the layout has it.
	 */
	constructor(
		view: View,
		message: String,
		duration: Int,
		icon: Int,
		actionText: String?,
		messageTextAppearance: Int,
		actionTextColor: Int?,
		onAction: (() -> Unit)?
	) : this(view, message, duration, icon, messageTextAppearance, R.color.colorPrimary, actionText, null, actionTextColor, onAction)
}

package com.example.gdz_ui.models

import com.gdz_ru.R

/**
 * Data class representing the styling for an action sheet.
 * Contains the background drawable resource and the styles for the icon and the title.
 *
 * @property backgroundStyleRes The resource ID of the background drawable for the action sheet.
 * @property iconStyle The style for the icon within the action sheet.
 * @property titleStyle The style for the title text within the action sheet.
 */
data class ActionSheetStyle(
	val backgroundStyleRes: Int,
	val iconStyle: IconStyle,
	val titleStyle: TitleStyle
){
	/**
	 * Secondary constructor that falls back to the default action sheet background drawable, so
	 * callers only need to pass the icon and title styles.
	 */
	constructor(iconStyle: IconStyle, titleStyle: TitleStyle) :
		this(R.drawable.shape_background_action_sheet, iconStyle, titleStyle)
}

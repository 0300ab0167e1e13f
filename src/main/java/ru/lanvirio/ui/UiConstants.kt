/*
 * Shared style objects for dialogs, action sheets and view models. They are created once, on first
 * access to the object, and every caller then shares the same instances.
 */
package ru.lanvirio.ui

import com.example.gdz_ui.models.ActionSheetStyle
import com.example.gdz_ui.models.ButtonStyle
import com.example.gdz_ui.models.DefaultViewModel
import com.example.gdz_ui.models.DialogStyle
import com.example.gdz_ui.models.IconStyle
import com.example.gdz_ui.models.TitleStyle
import com.example.gdz_ui.models.ViewModelStyle
import com.gdz_ru.R

object UiConstants {
    val smallButton = DialogStyle(120)
    val viewModel = ViewModelStyle(DefaultViewModel())
    val dialogPair = ActionSheetStyle(IconStyle(), TitleStyle())
    val alertDialogStyle = DialogStyle(R.style.GdzAlertDialogBackground, R.drawable.yellow_button_back, 0, R.drawable.blue_button_back, ButtonStyle())
}

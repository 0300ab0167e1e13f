package com.example.gdz_ui.dialogs

import com.example.gdz_ui.models.items.TurnOffItem

/** Hears which item was picked in a [ConfirmDialogBuilder] dialog. */
interface ItemPickerCallback {
    fun turnOffNotifications(item: TurnOffItem)
}

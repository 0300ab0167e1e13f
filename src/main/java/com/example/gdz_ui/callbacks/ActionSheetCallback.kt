package com.example.gdz_ui.callbacks

import com.example.gdz_ui.databinding.ActionSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Receives the bottom sheet dialog together with its binding, and separately the event of the row picked.
 */
interface ActionSheetCallback {
    fun configureBottomSheet(dialog: BottomSheetDialog, binding: ActionSheetBinding)
    fun onActionSelected(event: String)
}

package com.example.gdz_ui.callbacks

import com.example.gdz_ui.databinding.ActionSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Receives the bottom sheet dialog together with its binding, and separately plain text messages.
 */
interface ActionSheetCallback {
    fun onSheetReady(sheetDialog: BottomSheetDialog, binding: ActionSheetBinding)
    fun onMessage(message: String)
}

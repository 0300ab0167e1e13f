package com.example.gdz_ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.example.gdz_ui.models.DialogStyle
import com.gdz_ru.R

/** Builds the kit's loading dialog: a spinner on a rounded square [style].sizeDp wide and high. */
class LoadingDialogBuilder(private val activity: Activity, private val style: DialogStyle) {

    fun build(): Dialog {
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, style.sizeDp.toFloat(), activity.resources.displayMetrics
        ).toInt()
        val content = FrameLayout(activity).apply {
            setBackgroundResource(R.drawable.gdz_ui_loading_background)
            addView(ProgressBar(activity), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
        }
        return Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (size > 0) window?.setLayout(size, size)
        }
    }

    /** Builds the dialog and shows it. */
    fun show(): Dialog = build().also { it.show() }
}

/*
 * Collects a confirm dialog's parts through chained setters, and build turns them into an
 * AlertDialog whose view is a padded vertical LinearLayout. build adds only the parts that were
 * set, top to bottom: icon, title, message, one row per item, then the positive and the negative
 * button. Everything is read when build runs, so later setter calls leave a built dialog
 * unchanged. A negative set after applyDefaults replaces its "Отмена" button.
 */
package com.example.gdz_ui.dialogs

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.gdz_ui.models.ButtonStyle
import com.example.gdz_ui.models.DialogStyle
import com.example.gdz_ui.models.items.TurnOffItem
import com.gdz_ru.R
import com.lorvolor.gdz_uikit.databinding.ListItemModalBinding

/**
 * Builds the kit's confirm dialog: an icon, a title, a message, a list of items to pick from and
 * up to two buttons. A picked item goes to [itemPickerCallback] and closes the dialog; a button runs
 * its action with the dialog.
 */
class ConfirmDialogBuilder(private val context: Context) {
    /** Drawable shown above the title; 0 for none. */
    var icon: Int = 0

    /** String resource of the title; 0 for none. */
    var confirmLabel: Int = 0

    var items: List<TurnOffItem> = emptyList()
    var itemPickerCallback: ItemPickerCallback? = null

    /**
     * build reads the theme, both button backgrounds and the button text style from this fixed
     * style; a background of 0 leaves a button its default look.
     */
    private val style = DialogStyle(
        R.style.GdzAlertDialogBackground, R.drawable.yellow_button_back, 0, R.drawable.blue_button_back, ButtonStyle()
    )
    private var messageText: CharSequence? = null
    /**
     * Each button pairs its label with an action that receives the dialog; the button does not
     * dismiss by itself, so the action must do so if the dialog should close.
     */
    private var positive: Pair<String, (Dialog) -> Unit>? = null
    private var negative: Pair<String, (Dialog) -> Unit>? = null
    private var cancelable = true

    fun setTitle(title: Int) = apply { confirmLabel = title }

    fun setIcon(icon: Int) = apply { this.icon = icon }

    fun message(message: String) = apply { messageText = message }

    fun messageRes(message: Int) = apply { messageText = context.getString(message) }

    fun positive(label: String, action: (Dialog) -> Unit) = apply { positive = label to action }

    fun negative(label: String, action: (Dialog) -> Unit) = apply { negative = label to action }

    /** The dialog can then be left only through its buttons or items. */
    fun disableCancel() = apply { cancelable = false }

    /** Gives a dialog that has no second button a "Отмена" one that closes it. */
    fun applyDefaults() = apply {
        if (negative == null) negative("Отмена") { it.dismiss() }
    }

    fun build(): Dialog {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 24 dp of padding on every side, e.g. 48 pixels on a density 2 screen.
            val padding = dp(24)
            setPadding(padding, padding, padding, padding)
        }
        // The dialog is created before its rows and buttons are added so that their click handlers
        // can capture it.
        val dialog = AlertDialog.Builder(context, style.themeRes).setView(content).setCancelable(cancelable).create()

        if (icon != 0) {
            content.addView(ImageView(context).apply { setImageResource(icon) }, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER_HORIZONTAL; bottomMargin = dp(16) })
        }
        if (confirmLabel != 0) {
            content.addView(TextView(context).apply {
                setText(confirmLabel)
                setTextAppearance(R.style.GdzUi_Title)
                gravity = Gravity.CENTER_HORIZONTAL
            })
        }
        messageText?.let { text ->
            content.addView(TextView(context).apply {
                this.text = text
                setTextAppearance(R.style.GdzUi_Text)
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(0, dp(8), 0, 0)
            })
        }
        for (item in items) {
            // Inflating with attach true adds the row straight into content, below the message.
            val row = ListItemModalBinding.inflate(LayoutInflater.from(context), content, true)
            row.tvTitle.text = item.title
            row.root.setOnClickListener {
                // With no callback set, picking an item only closes the dialog.
                itemPickerCallback?.turnOffNotifications(item)
                dialog.dismiss()
            }
        }
        positive?.let { (label, action) -> content.addView(button(label, style.positiveButtonBackground) { action(dialog) }) }
        negative?.let { (label, action) -> content.addView(button(label, style.negativeButtonBackground) { action(dialog) }) }
        return dialog
    }

    private fun button(label: String, background: Int, onClick: () -> Unit) = Button(context).apply {
        text = label
        isAllCaps = false
        setTextAppearance(style.buttonStyle.textAppearance)
        if (background != 0) setBackgroundResource(background)
        setOnClickListener { onClick() }
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply { topMargin = dp(12) }
    }

    /**
     * Converts dp to whole pixels for the current screen, dropping the fraction: 12 dp at density
     * 1.5 gives 18.
     */
    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
}

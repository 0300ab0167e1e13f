/*
 * Turns a GdzModal into the UI kit's confirm dialog and shows it.
 */
package ru.lanvirio.ui

import android.content.Context
import com.example.gdz_ui.dialogs.ConfirmDialogBuilder
import javax.inject.Inject
import ru.lanvirio.data.storage.GdzModal

/** Shows the kit's dialogs for the older screens. */
class GdzUIComponents @Inject constructor() {

    /** The modal with its title and text; its button closes it and runs the modal's action, a second one closes it. */
    fun onShowModalDialog(model: GdzModal, context: Context) {
        val builder = ConfirmDialogBuilder(context).setTitle(model.title).message(model.message)
        // With no confirmLabel there is no button that runs onConfirm. With a null onConfirm, the
        // button only dismisses.
        model.confirmLabel?.let { label ->
            builder.positive(label) { dialog ->
                dialog.dismiss()
                model.onConfirm?.invoke()
            }
        }
        builder.applyDefaults().build().show()
    }
}

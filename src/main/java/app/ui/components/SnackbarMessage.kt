/*
 * Holds one snackbar message and compares it by content, so two separately built messages with the
 * same kind, text and icon are equal and hash alike.
 */
package app.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Snackbar message value. Two messages are equal when type, text and imageVector all match.
 */
class SnackbarMessage(val type: SnackbarType, val text: String, val imageVector: ImageVector?) {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is SnackbarMessage) return false
        val msg = obj as SnackbarMessage
        if (type != msg.type) return false
        if (text != msg.text) return false
        if (imageVector != msg.imageVector) return false
        return true
    }

    /**
     * Uses the same three fields as equals, so equal messages hash alike.
     */
    override fun hashCode(): Int {
        // Worked example: a type hash of 1 and a text hash of 2 give (1 * 31 + 2) * 31 = 1023, and
        // then the icon's hash is added. Int overflow wraps silently.
        var result = type.hashCode()
        result = (result * 31 + text.hashCode()) * 31
        val iv = imageVector
        // A null icon contributes nothing to the hash.
        if (iv == null) return result
        result += iv.hashCode()
        return result
    }

    override fun toString(): String {
        return "SnackbarMessage(type=" + type + ", text=" + text + ", imageVector=" + imageVector + ")"
    }
}

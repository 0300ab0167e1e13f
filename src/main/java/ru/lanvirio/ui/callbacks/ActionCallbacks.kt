/*
 * Reports a chosen result with its request code and tag, a cancellation, or submitted text.
 */
package ru.lanvirio.ui.callbacks

interface ActionCallbacks {
    fun onResult(requestCode: Int, tag: String, selectedItems: List<Any>)

    fun onCancel()

    fun onTextSubmitted(tag: String, text: String)
}

package com.example.gdz_ui.callbacks

/** Hears a tap on a settings row, named by the row's event. */
interface EventCallback {
    fun onItemAction(event: String)
}

package com.example.gdz_ui.utils

/** What a snackbar reports; each kind has its own icon and how long it stays. */
enum class MessageType {
    LOADING, SUCCESS, ERROR, WARNING
}

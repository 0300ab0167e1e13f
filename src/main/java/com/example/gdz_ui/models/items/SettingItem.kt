package com.example.gdz_ui.models.items

import android.graphics.drawable.Drawable

/** A settings row: icon, title, text below it, and the event a tap on it reports. */
data class SettingItem(
    val icon: Drawable,
    val title: String,
    val text: String,
    val event: String,
)

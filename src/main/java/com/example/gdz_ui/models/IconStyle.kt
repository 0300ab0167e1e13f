package com.example.gdz_ui.models

/** The size in dp of a row's icon. */
data class IconStyle(val sizeDp: Int = 24)

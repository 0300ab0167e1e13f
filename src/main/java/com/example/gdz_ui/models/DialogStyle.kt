package com.example.gdz_ui.models

/**
 * How a kit dialog looks: its theme, the backgrounds of its positive, neutral and negative buttons
 * (0 for none), the buttons' text, and its size in dp (0: as big as its content).
 */
data class DialogStyle(
    val themeRes: Int,
    val positiveButtonBackground: Int,
    val neutralButtonBackground: Int,
    val negativeButtonBackground: Int,
    val buttonStyle: ButtonStyle,
    val sizeDp: Int = 0,
) {
    /** A plain dialog [sizeDp] wide and high, such as the loading spinner. */
    constructor(sizeDp: Int) : this(0, 0, 0, 0, ButtonStyle(), sizeDp)
}

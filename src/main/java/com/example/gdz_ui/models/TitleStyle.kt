package com.example.gdz_ui.models

import com.gdz_ru.R

/** The text appearance of a row's title. */
data class TitleStyle(val textAppearance: Int = R.style.GdzUi_Title)

package com.example.gdz_ui.models

import com.gdz_ru.R

/** The look of a settings group: text appearances of the group's heading, a row's title and its text. */
data class DefaultViewModel(
    val groupTitleAppearance: Int = R.style.GdzUi_GroupTitle,
    val titleAppearance: Int = R.style.GdzUi_Title,
    val textAppearance: Int = R.style.GdzUi_Text,
)

package com.example.gdz_ui.models

/** The style a settings group is drawn with. */
data class ViewModelStyle(val viewModel: DefaultViewModel)

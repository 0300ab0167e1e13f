/*
 * Holds one action sheet row's content Int, title, event and type.
 */
package com.example.gdz_ui.adapters

data class ActionSheetItemModel(
    val content: Int,
    val title: String,
    val event: String,
    val type: ActionSheetItemType
)

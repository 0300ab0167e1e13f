package com.example.gdz_ui.models.items

/** A row of a group list, known by its id. */
data class GroupItem(val id: Int)

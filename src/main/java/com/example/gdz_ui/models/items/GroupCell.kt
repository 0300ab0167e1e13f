/*
 * Pairs an optional group title with the SettingItem rows shown under it.
 */
package com.example.gdz_ui.models.items

data class GroupCell(
	val title: String?,
	val items: List<SettingItem>,
)

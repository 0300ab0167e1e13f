/*
 * Shows a bottom sheet dialog that lists action items through ActionSheetAdapter, styled by an
 * ActionSheetStyle. The callback gets the binding before the base onCreate runs, and the adapter
 * receives the same callback.
 */
package com.example.gdz_ui.sheets

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gdz_ui.adapters.ActionSheetAdapter
import com.example.gdz_ui.adapters.ActionSheetItem
import com.example.gdz_ui.callbacks.ActionSheetCallback
import com.example.gdz_ui.databinding.ActionSheetContainerBinding
import com.example.gdz_ui.models.ActionSheetStyle
import com.google.android.material.bottomsheet.BottomSheetDialog

class ActionSheetDialog(
	activity: Activity,
	val callback: ActionSheetCallback,
	val style: ActionSheetStyle,
	val items: List<ActionSheetItem>
) : BottomSheetDialog(activity) {

	/**
	 * Stays null until onCreate builds it from items, callback and the style's icon and title
	 * styles.
	 */
	var adapter: ActionSheetAdapter? = null
	lateinit var binding: ActionSheetContainerBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		binding = ActionSheetContainerBinding.inflate(layoutInflater)
		// The callback gets the dialog and the fresh binding before the base onCreate runs.
		callback.configureBottomSheet(this, binding)
		with(binding){
			actionSheetContainer.setBackgroundResource(style.backgroundStyleRes)
		}

		// The base onCreate is deferred until the binding exists and its background is set.
		super.onCreate(savedInstanceState)

		adapter = ActionSheetAdapter(items, callback, style.iconStyle, style.titleStyle)

		with(binding.listItemsContainer){
			layoutManager = LinearLayoutManager(context)
			// The qualified name is needed because a plain adapter here would mean the
			// RecyclerView's own property.
			adapter = this@ActionSheetDialog.adapter
			// The list does not take part in nested scrolling with its parents.
			isNestedScrollingEnabled = false
		}
	}
}

/*
 * Builds a Material Snackbar on config.view and fills it with a custom layout, using the values in
 * SnackbarConfig. The snackbar exists from construction, but show() does all the layout work. It
 * inflates the layout, stores the binding, clears the default frame, then applies the background,
 * icon, message and optional action before showing. binding is set only after show() has run.
 */
package com.example.gdz_ui.snacks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import com.lorvolor.gdz_uikit.databinding.SnackbarLayoutBinding
import com.example.gdz_ui.models.configs.SnackbarConfig
import com.gdz_ru.R
import com.google.android.material.snackbar.Snackbar

class CustomSnackbar(val context: Context, val config: SnackbarConfig) {

	lateinit var binding : SnackbarLayoutBinding
	/**
	 * The text is left empty because the message goes into the custom layout's own text view.
	 */
	val snackbar: Snackbar = Snackbar.make(config.view, "", config.duration)
	@SuppressLint("UseCompatLoadingForDrawables", "RestrictedApi")
	fun show() {
		val snackView = LayoutInflater.from(context).inflate(R.layout.snackbar_layout, null, false)

		with(SnackbarLayoutBinding.bind(snackView)){
			binding = this
			// The default frame loses its colour and padding and is made full width, so only the
			// added layout shows.
			with(snackbar.view as Snackbar.SnackbarLayout) {
				setBackgroundColor(Color.TRANSPARENT)
				setPadding(0, 0, 0, 0)
				layoutParams.width = MATCH_PARENT

				addView(binding.root)
			}
			root.setBackgroundColor(Color.TRANSPARENT)
			with(snackbarRoot){
				// backgroundColor is read as a colour resource ID and turned into a colour with
				// getColor.
				setCardBackgroundColor(getColor(context, config.backgroundColor))
			}
			with(snackbarIcon){
				setImageDrawable(
					ContextCompat.getDrawable(context, config.icon)
				)
			}

			// Настройка текста
			with(snackbarText) {
				text = config.message
				setTextAppearance(config.textAppearance)
			}

			val (actionText, onActionClick) = config.actionText to config.onActionClick
			// The action button shows only when a click handler is set. With onActionClick null,
			// it is hidden even if actionText is given.
			when (onActionClick) {
				null -> snackbarAction.visibility = View.GONE
				else -> {
					with(snackbarAction){
						visibility = View.VISIBLE
						// When actionText is null, the button keeps the text the layout gives it.
						actionText?.let { text = it }

						setBackgroundColor(Color.TRANSPARENT)
						config.actionTextAppearance?.let { setTextAppearance(it) }
						config.actionTextColor?.let { setTextColor(getColor(context, it))  }
						// The click reads config.onActionClick again, and the config's fields
						// cannot be reassigned.
						setOnClickListener { config.onActionClick?.invoke() }
					}

				}
			}
			// Показать Snackbar
			snackbar.show()
		}
	}
}

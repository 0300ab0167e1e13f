/*
 * Turns a ViewGroup into a ViewGroupChildren over it, and returns null for any other view.
 */
package app.view

import android.view.View
import android.view.ViewGroup

object ViewGroupMapper : (View) -> Any? {
    override fun invoke(view: View): Any? =
        (view as? ViewGroup)?.let(::ViewGroupChildren)
}

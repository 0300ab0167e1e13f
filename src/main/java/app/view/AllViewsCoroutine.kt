/*
 * Yields the view itself first. If it is a ViewGroup, it then yields what TreeSequence produces
 * from its children with ViewGroupMapper.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.allViews(view: View) {
    yield(view)
    (view as? ViewGroup)?.let {
        yieldAll(TreeSequence(ViewGroupChildren(it), ViewGroupMapper))
    }
}

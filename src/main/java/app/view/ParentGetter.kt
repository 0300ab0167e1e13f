/*
 * Maps a ViewParent to its own parent, one step up the hierarchy.
 */
package app.view

import android.view.ViewParent

object ParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(parent: ViewParent): ViewParent? {
        return parent.parent
    }
}

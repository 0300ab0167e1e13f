/*
 * Shows an overlay that highlights chosen on-screen views and displays one item view for each. The
 * vararg constructor records each view's global rect and style at once. createView later shifts
 * those rects by the status bar height, hands them to the overlay and places the item views in the
 * layout. pushTo adds or removes the showcase by tag, a tap pops it, and onDetach releases the
 * item views.
 */
package FenriTix.zXI7aX.showcase

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.lorvolor.common.extensions.getStatusBarHeight
import ru.lanvirio.ui.common.BaseController
import ru.lanvirio.ui.custom.showcases.FocusView as HighlightOverlay
import ru.lanvirio.ui.custom.showcases.FocusView.FocusConfiguration as Highlight
import ru.lanvirio.ui.custom.showcases.ShowCaseContainer as ShowcaseLayout

class ShowcaseController : BaseController {

    private val items = mutableListOf<ShowcaseItem>()
    private val rectItems = mutableListOf<Highlight>()
    private var rectsShifted = false

    /**
     * Rects are taken now, in window coordinates. A null view leaves an empty Rect, but its item
     * is still added, so both lists keep the same length.
     */
    constructor(vararg cases: Pair<View?, Pair<ShowcaseItem, Highlight.Style>>) : this(Bundle()) {
        for (caseItem in cases) {
            val view = caseItem.first
            val (item, shape) = caseItem.second
            val rect = Rect()
            view?.getGlobalVisibleRect(rect)
            rectItems += Highlight(rect, shape)
            items += item
        }
    }

    constructor(bundle: Bundle): super(bundle) {

    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        (view as? ShowcaseLayout)?.setOnNextClickListener {
            // The current controller is popped only when the layout passes true to this callback.
            if (it) {
                router.popCurrentController()
            }
        }
    }

    /**
     * If a controller tagged "ShowcaseController" is already on the router, that one is popped and
     * this instance is never pushed.
     */
    fun pushTo(router: Router) {
        var controller = router.getControllerWithTag("ShowcaseController")
        if (controller !== null) {
            router.popController(controller)
        } else {
            router.pushController(RouterTransaction.with(this).tag("ShowcaseController").pushChangeHandler(FadeChangeHandler(false)))
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // A view must still be returned, so the showcase is popped and a blank View stands in.
        if (items.size == 0 || rectItems.size == 0) {
            router.popCurrentController()
            return View(applicationContext)
        }
        // Global rects are shifted up so they line up with this controller's view
        val offset = getStatusBarHeight()
        if (!rectsShifted) {
            for (highlight in rectItems) {
                // Rects are changed in place, once only; top 300 with offset 80 becomes 220.
                highlight.rect.top -= offset
                highlight.rect.bottom -= offset
            }
            rectsShifted = true
        }
        val overlay = HighlightOverlay(applicationContext!!, rectItems)
        val layout =
                ShowcaseLayout(applicationContext!!, items.map { it.view }, overlay)
        layout.isClickable = true
        // A tap anywhere on the layout dismisses the showcase.
        layout.setOnClickListener {
            router.popCurrentController()
        }
        return layout
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Each item view is removed from its parent so that a later createView can add it to a new
        // layout, since a view can belong to only one parent.
        for (item in items) {
            if (item.view.parent != null) {
                (item.view.parent as ViewGroup)
                        .removeView(item.view)
            }
        }
    }

    companion object
}

/*
 * Routes Conductor's lifecycle into the screens' hooks. A lifecycle listener added at construction
 * calls onViewBound and the optional ViewLifecycleListener callbacks. inject runs the dependencies
 * before the presenter. onChangeEnded turns every finished push or pop into onVisibilityChanged.
 */
package ru.lanvirio.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

/**
 * Base of the older screens: a Moxy controller whose dependencies ([injectDependencies]) and
 * presenter ([createPresenter]) are made before Moxy binds its presenters, so a presenters binder
 * can hand back the one already built. A screen makes its view in onCreateView or [createView];
 * [onViewBound] follows each new view.
 */
abstract class BaseController : MvpController {
    constructor() : super()
    constructor(args: Bundle?) : super(args)

    init {
        // Added in init, so it is in place before the first view exists. postCreateView runs
        // onViewBound first, then onViewCreated when the controller also implements
        // ViewLifecycleListener. postAttach gives such a controller onStart on every attach.
        addLifecycleListener(object : LifecycleListener() {
            override fun postCreateView(controller: Controller, view: View) {
                onViewBound(view)
                (this@BaseController as? ViewLifecycleListener)?.onViewCreated(view)
            }

            override fun postAttach(controller: Controller, view: View) {
                (this@BaseController as? ViewLifecycleListener)?.onStart()
            }
        })
    }

    /**
     * Final so that subclasses cannot reorder it: createPresenter may use whatever
     * injectDependencies set up.
     */
    final override fun inject() {
        injectDependencies()
        createPresenter()
    }

    open fun injectDependencies() {}

    open fun createPresenter() {}

    /**
     * A screen that overrides neither this nor createView gets the exception below when its view
     * is first made.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
        createView(inflater, container, savedViewState)

    /** The screen's view, for screens that do not override onCreateView. */
    open fun createView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
        throw IllegalStateException("${javaClass.name} makes no view: override onCreateView or createView")

    /** Runs after each new view is made. */
    open fun onViewBound(view: View) {}

    /** Fills the view with the screen's content; a screen calls it when its content changes. */
    open fun populateViews(view: View) {}

    /** Told when a push or pop that shows ([visible]) or hides this screen has ended. */
    open fun onVisibilityChanged(visible: Boolean) {}

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // isEnter is true when this screen is the one the change shows.
        onVisibilityChanged(changeType.isEnter)
    }

    /**
     * activity() and hostActivity() both return the controller's current activity, which is null
     * when there is none.
     */
    fun activity(): Activity? = activity

    fun hostActivity(): Activity? = activity

    fun startIntent(intent: Intent) = startActivity(intent)
}

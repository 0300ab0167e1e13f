/*
 * Ties a Moxy MvpDelegate to a Conductor controller by forwarding the controller's lifecycle
 * callbacks to it from one listener registered at construction. The first view creation runs
 * inject and then the delegate's onCreate, and passes it any state restored before that. Attach,
 * detach and view destruction follow every view. onDestroy and state saving reach the delegate
 * only after that first creation.
 */
package com.lorvolor.common.controllers

import android.os.Bundle
import android.view.View
import com.bluelinelabs.conductor.Controller
import moxy.MvpDelegate
import moxy.MvpDelegateHolder

/**
 * A Conductor controller that is a Moxy view: its MvpDelegate follows the controller's life. The
 * presenters are made once, before the first view ([inject] runs just before), attach while the view
 * is attached and are destroyed with the controller.
 */
abstract class MvpController : Controller, MvpDelegateHolder {
    constructor() : super()
    constructor(args: Bundle?) : super(args)

    /**
     * Built on first use, either by getMvpDelegate or by the first preCreateView.
     */
    private val delegate by lazy { MvpDelegate<MvpController>(this) }
    /**
     * Set by the first preCreateView, so later views skip inject and onCreate. While it is false,
     * onDestroy and state saving are skipped.
     */
    private var created = false
    /**
     * Null on a fresh start, so onCreate then gets no saved state.
     */
    private var savedState: Bundle? = null

    override fun getMvpDelegate(): MvpDelegate<*> = delegate

    /** Puts the controller's dependencies in place; runs once, before the presenters are made. */
    open fun inject() {}

    init {
        addLifecycleListener(object : LifecycleListener() {
            override fun preCreateView(controller: Controller) {
                if (created) return
                created = true
                inject()
                delegate.onCreate(savedState)
            }

            override fun postAttach(controller: Controller, view: View) = delegate.onAttach()

            override fun preDetach(controller: Controller, view: View) = delegate.onDetach()

            override fun preDestroyView(controller: Controller, view: View) = delegate.onDestroyView()

            override fun preDestroy(controller: Controller) {
                if (created) delegate.onDestroy()
            }

            override fun onSaveInstanceState(controller: Controller, outState: Bundle) {
                if (created) delegate.onSaveInstanceState(outState)
            }

            override fun onRestoreInstanceState(controller: Controller, savedInstanceState: Bundle) {
                savedState = savedInstanceState
            }
        })
    }
}

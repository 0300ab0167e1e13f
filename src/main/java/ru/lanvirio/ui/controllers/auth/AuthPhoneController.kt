/*
 * Builds its view in code rather than from a layout: a frame holding one centered button.
 */
package ru.lanvirio.ui.controllers.auth

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.bluelinelabs.conductor.RouterTransaction
import ru.lanvirio.ui.common.BaseController

/**
 * The sign-in's first screen, AuthHostActivity's root. The phone sign-in's own screens exist nowhere
 * in the code, so it offers the sign-in the code has a screen for: with VK (AuthVkController).
 */
class AuthPhoneController : BaseController() {

    /**
     * A new frame and button are made on every createView, so the click listener is attached again
     * each time.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
        FrameLayout(container.context).apply {
            addView(Button(context).apply {
                text = "Войти через VK"
                // The VK screen is pushed on top of this one on the same router, so going back
                // from it returns here.
                setOnClickListener { router.pushController(RouterTransaction.with(AuthVkController())) }
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
}

/*
 * Shows the subscription offer layout. Its cancel button pops this controller off the router,
 * which returns to the screen that opened it.
 */
package ru.lanvirio.ui.controllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lanvirio.databinding.VkInfoSubscriptionBinding
import ru.lanvirio.ui.common.BaseController

/**
 * The Premium subscription's offer, opened with the caller's code in "CALLER_CODE" (the profile
 * gives 177). Its cancel button closes it; the purchase is not part of this screen's code.
 */
class SubscriptionController(args: Bundle?) : BaseController(args) {

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = VkInfoSubscriptionBinding.inflate(inflater, container, false)
        // The button is wired every time the view is created, because each call inflates a new
        // binding.
        binding.btnCancelAction.setOnClickListener { router.popCurrentController() }
        return binding.root
    }
}

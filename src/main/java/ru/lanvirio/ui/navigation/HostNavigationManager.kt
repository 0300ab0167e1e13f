/*
 * Each push builds a new controller from the map's factory and tags the transaction with the
 * screen name, so the router can find that controller by name later.
 */
package ru.lanvirio.ui.navigation

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

/**
 * Opens the host's screens by name ("subscription_payment", "tariff_information", ...): the
 * controller the host names for it is pushed onto the host's router. A name the host does not
 * give opens nothing.
 */
class HostNavigationManager(
    private val router: Router,
    private val screens: Map<String, () -> Controller>
) {
    fun showScreen(name: String) {
        // A name with no entry in the map returns without touching the router.
        val screen = screens[name] ?: return
        router.pushController(RouterTransaction.with(screen()).tag(name))
    }
}

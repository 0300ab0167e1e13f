package ru.lanvirio.data.storage

import android.content.Context
import ru.lanvirio.R

/** A modal message: its title and text, and the button that runs [onConfirm] (none when null). */
data class GdzModal(val title: Int, val message: String, val confirmLabel: String? = null, val onConfirm: (() -> Unit)? = null)

/** The support screens' modal messages about the subscription. */
class GdzModalStorage(private val context: Context) {

    /** The user already has the subscription: nothing to check. */
    fun thereIsAnActiveSubscription() =
        GdzModal(R.string.support_subscription_active, context.getString(R.string.support_subscription_active_text))

    /** The app restarts to check the subscription again ([restart]). */
    fun checkingThePremiumSubscription(restart: () -> Unit) = GdzModal(
        R.string.support_check_subscription,
        context.getString(R.string.support_check_subscription_text),
        context.getString(R.string.support_restart),
        restart
    )
}

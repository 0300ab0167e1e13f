/*
 * One listener serves both links of the offer screen and picks the page by the clicked view's id.
 */
package ru.lanvirio.ui.controllers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import config.Hosts
import ru.lanvirio.R

/**
 * Opens in the browser the document a tapped link of the offer screen names: the offer or the
 * terms of use.
 */
class ClickHandler : View.OnClickListener {
    override fun onClick(v: View) {
        val url = when (v.id) {
            R.id.tvOffer -> "https://company.example/apps/oferta.html"
            R.id.tvTermsOfUse -> "https://app.example/apps/agreement.html"
            else -> return
        }
        try {
            // The address passes through Hosts.url before it is parsed into the intent's Uri.
            v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Hosts.url(url))))
        } catch (e: ActivityNotFoundException) {
            // no app opens links: nothing happens
        }
    }
}

/*
 * Sends the user out of the app from the profile. The three page addresses come from string
 * resources and open in whatever app handles links. The letter opens a chooser of mail apps with
 * the support address already filled in.
 */
package ru.lanvirio.ui.controllers.support

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.gdz_ru.R

/**
 * The ways to reach the service from the profile: its pages on Instagram, VK and YouTube, and a
 * letter to the support address.
 */
class SupportFlow(private val activity: Activity) {

    fun openInstagramPage() = open(activity.getString(R.string.url_instagram))

    fun openVkPage() = open(activity.getString(R.string.url_vk))

    fun openYoutubeChannel() = open(activity.getString(R.string.url_youtube))

    fun writeToSupport() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$EMAIL"))
        // The chooser asks the user which app to use each time rather than going to a default one.
        activity.startActivity(Intent.createChooser(intent, "Отправить письмо с помощью:"))
    }

    /**
     * All three page methods share this helper. A device with no app for links is caught here, so
     * the tap does nothing instead of crashing.
     */
    private fun open(url: String) = try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // no app opens links: nothing happens
    }

    private companion object {
        const val EMAIL = "admin@homework.example"
    }
}

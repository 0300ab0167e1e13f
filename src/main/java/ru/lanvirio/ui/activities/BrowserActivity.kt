/*
 * A bare web view for the single page named by the intent.
 */
package ru.lanvirio.ui.activities

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import config.Hosts

/** Shows the page the intent's data names (its address read through config.Hosts) in a web view; links stay in it. */
class BrowserActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // An intent without data leaves the page blank.
        intent.dataString?.let { webView.loadUrl(Hosts.url(it)) }
    }
}

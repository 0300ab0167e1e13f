/*
 * Shows a web page in a WebView that survives recomposition, with JavaScript on and the caller
 * deciding which requests to take over. The view is built and loaded once per url, then handed to
 * AndroidView through WebViewFactory. The back gesture is routed through BackHandler.
 */
package web

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.WebViewFactory
import config.Hosts

/**
 * A page of the web (the user agreement, the offer) in a WebView, its address read through the one host setting. Every request the page makes is put to
 * [shouldOverrideUrlLoading]: false leaves it to this WebView, so links stay inside it. Back goes back in the
 * page's history first, then [onUp].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebScreen(
    modifier: Modifier = Modifier,
    url: String,
    shouldOverrideUrlLoading: (WebResourceRequest) -> Boolean,
    onUp: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on url: a new url builds a fresh WebView with empty history, while recompositions with
    // the same url keep the page already loaded.
    val webView = remember(url) {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Returning true stops this WebView from loading the request, so the caller has to
                // open it some other way.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    shouldOverrideUrlLoading(request)
            }
            loadUrl(Hosts.url(url))
        }
    }
    BackHandler { if (webView.canGoBack()) webView.goBack() else onUp() }
    AndroidView(factory = WebViewFactory(webView), modifier = modifier)
}

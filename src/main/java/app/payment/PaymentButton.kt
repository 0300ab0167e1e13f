/*
 * Lays out a close IconButton above a full-size WebView that AndroidView creates once. Every
 * in-page navigation goes to the caller's onRequest before the WebView acts on it.
 */
package app.payment

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.icons.MaterialIcons

/**
 * The payment page: a close button above a WebView that loads [url]. Every address the page goes
 * to is first handed to [onRequest], which returns true when it took the address over; [onClose]
 * leaves the page.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun PaymentButton(
    modifier: Modifier,
    url: String,
    onRequest: (WebResourceRequest?) -> Boolean,
    onClose: () -> Unit,
) {
    Column(modifier = modifier) {
        IconButton(onClick = onClose) {
            Icon(MaterialIcons.close, contentDescription = "Закрыть")
        }
        // The factory runs once per view, so a later change of url does not reload the page.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    // The page's scripts get JavaScript and DOM storage, which WebView leaves off
                    // by default.
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        // Returning true stops the WebView from loading the address; false lets it
                        // load as usual. The request passed on may be null.
                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                            onRequest(request)
                    }
                    loadUrl(url)
                }
            },
        )
    }
}

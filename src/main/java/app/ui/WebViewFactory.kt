/*
 * AndroidView factory that ignores the given context and returns the prebuilt web view.
 */
package app.ui

import android.content.Context
import android.webkit.WebView

internal class WebViewFactory(private val webView: WebView) : (Context) -> WebView {
    override fun invoke(context: Context): WebView = webView
}

/*
 * Turns an image URL, passed as an untyped argument, into a Coil request that carries the view
 * model's authorization headers, or empty headers while none are set.
 */
package feature.task

import android.content.Context
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest

class ImageRequestFunction(private val viewModel: TaskViewModel, private val context: Context) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val stringUrl = p1 as String
        return ImageRequest.Builder(context)
            .data(stringUrl)
            .httpHeaders(viewModel.headers ?: NetworkHeaders.EMPTY)
            .build()
    }
}

@file:JvmName("b_2")

package i3

import M0.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import coil3.compose.internal.ContentPainterElement
import j3.k_2
import k1.j_2

/**
 * Builds the image request for [model] and lays out an empty node that is drawn by a
 * [ContentPainterElement].
 *
 * @param model           Holds the model, the image loader and the model equality delegate.
 * @param modifier        Styling and layout for the image.
 * @param alignment       The position within the bounds when the image doesn't fill them.
 * @param contentScale    How the content should be scaled.
 */
@Composable
fun a(
    model: j3.c_2,
    modifier: Modifier,
    onLoading: Function1<*, *>?,
    onSuccess: Function1<*, *>?,
    alignment: d_2,
    contentScale: j_2,
) {
    // The request is built from model.a and contentScale and passed to k_2.g before the element
    // receives it.
    val request = k_2.d(model.a, contentScale)
    k_2.g(request)
    // Both callbacks may be null and are handed to the element unchanged, together with alignment
    // and contentScale.
    val painterElement = ContentPainterElement(
        request,
        model.c,
        model.b,
        onLoading,
        onSuccess,
        alignment,
        contentScale,
        k_2.a(),
    )
    // This layout has no children, and all drawing comes from the painter element chained after
    // the caller's modifier.
    Layout(
        modifier = modifier.then(painterElement),
        measurePolicy = k_2.a_6,
    )
}

/*
 * Adds the channel rows to a lazy list when invoked on a LazyListScope. While showHeader is false,
 * one warning item comes first. After it, one item is added per entry in items: NullLambda gives
 * each row's content type and ChannelItemContent draws it, also receiving showHeader and
 * onItemClick.
 */
package app.notifications.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class NotificationsListContent : LazyListScope.() -> Unit {
    private val showHeader: Boolean
    private val items: List<*>
    private val onItemClick: (NotificationsEvent) -> Unit

    constructor(items: List<*>, showHeader: Boolean, onItemClick: (NotificationsEvent) -> Unit) {
        this.showHeader = showHeader
        this.items = items
        this.onItemClick = onItemClick
    }

    override fun invoke(p1: LazyListScope) {
        // Warning row shown above the channels while the flag is off
        if (!showHeader) {
            p1.item(
                contentType = null,
                content = { NotificationsWarningContent() }
            )
        }
        val items = items

        // With 3 channels and showHeader false, the list holds 4 items: the warning and then 3
        // rows.
        val count = items.size
        // With a null key, the list identifies rows by their position.
        val key = null
        val contentType = NullLambda(
            NullContentType,
            items
        )
        val itemContent = composableLambdaInstance(
            -632812321,
            true,
            ChannelItemContent(items, showHeader, onItemClick)
        )
        p1.items(
            count,
            key,
            contentType,
            itemContent
        )
    }
}

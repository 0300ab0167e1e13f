/*
 * Lazily yields an element's child nodes in document order, wrapping elements as XmlElementWrapper
 * and every other node kind as XmlNodeWrapper.
 */
package caldedex

import org.w3c.dom.Element
import xmldom.XmlElement
import xmldom.XmlElementWrapper
import xmldom.XmlNodeWrapper

internal fun XmlElement.childrenSequence(): Sequence<XmlNodeWrapper> = sequence {
    // The range end is read once, when iteration starts.
    for (i in 0 until childNodes.length) {
        val child = childNodes.owner.element.childNodes.item(i)
        if (child is Element) {
            yield(XmlElementWrapper(child))
        } else {
            yield(XmlNodeWrapper(child))
        }
    }
}

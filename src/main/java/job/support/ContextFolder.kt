package job.support

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Folds context elements into a new context.
 * A [ThreadLocalElement] that is not in [accumulated] is added as is or, with [copyElements], as a copy for a child;
 * one that is in [accumulated] is removed from it and added in its restored form.
 */
class ContextFolder(private val accumulated: Ref.ObjectRef<CoroutineContext>,
                    private val copyElements: Boolean) :
        Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    
    override fun invoke(acc: CoroutineContext, elem: CoroutineContext.Element): CoroutineContext {
        // Other elements pass through unchanged; one with the same key as an element already in
        // acc replaces it.
        if (elem !is ThreadLocalElement) return acc + elem
        val oldElem = accumulated.element[elem.key]
        if (oldElem == null) {
            val newElem = if (copyElements) elem.copyForChild() else elem
            return acc + newElem
        }
        // Taking the key out of accumulated leaves there only the elements without a match in the
        // folded context.
        accumulated.element = accumulated.element.minusKey(elem.key)
        val newElem = elem.restoreThreadContext()
        return acc + newElem
    }
}

/*
 * Collects unrelated helpers behind several interfaces: card shadow padding, compaction of
 * repeated stack-trace frames, a stored counter that is read and then incremented, UTF-8 byte
 * counting, motion-event source checks, and building android.transition objects from resolved div
 * transition data. The class has no fields of its own, and INSTANCE is a shared instance.
 * createTransition calls itself for nested transition lists.
 */
package androidx.cardview.widget

import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.menu.l
import androidx.core.view.o0
import androidx.work.impl.WorkDatabase
import com.google.gson.internal.d
import com.yandex.div.core.animation.aHUZQx
import com.yandex.div.core.tooltip.c
import com.yandex.div.core.tooltip.e
import com.yandex.div2.i
import com.yandex.div2.m6
import java.util.HashMap
import java.util.TreeSet
import kotlin.math.ceil

open class KljgHN : o0, com.google.firebase.crashlytics.internal.stacktrace.v6cOoX, d<Any>,
    kotlin.reflect.jvm.internal.impl.utils.AXO7PB.v6cOoX<Any?> {

    override fun AXO7PB(view: View) {}

    override fun XiJZZc() {}

    override fun v6cOoX(): Any = TreeSet<Any>()

    override fun NHQKy6(current: Any?): Iterable<Any?> =
        (current as kotlin.reflect.jvm.internal.impl.descriptors.AXO7PB).KljgHN().d() as Iterable<Any?>

    /**
     * The padding argument is stored in the background's s8zwVp field, which the else branch below
     * reads back as the radius. The background is rebuilt and invalidated only when that value or
     * either card flag has changed.
     */
    fun setRadiusAndPadding(delegate: AXO7PB, padding: Float) {
        val cardDelegate = delegate as CardView.KljgHN
        val background = cardDelegate.KljgHN as v6cOoX
        val useCompatPadding = cardDelegate.`this$0`.useCompatPadding
        val card = cardDelegate.`this$0`
        val preventCornerOverlap = card.preventCornerOverlap
        if (padding != background.s8zwVp || background.XiJZZc != useCompatPadding || background.aHUZQx != preventCornerOverlap
        ) {
            background.s8zwVp = padding
            background.XiJZZc = useCompatPadding
            background.aHUZQx = preventCornerOverlap
            background.v6cOoX(null)
            background.invalidateSelf()
        }
        // Without compat padding the card gets no inset. With it, the horizontal inset is the
        // radius, plus the max shadow size scaled by (1 - NHQKy6.KljgHN) when corner overlap is
        // prevented. Both insets are rounded up, so a radius of 4.2 without overlap prevention
        // gives a horizontal inset of 5.
        if (!card.useCompatPadding) {
            cardDelegate.KljgHN(0, 0, 0, 0)
        } else {
            val currentBackground = cardDelegate.KljgHN as v6cOoX
            val radius = currentBackground.s8zwVp
            val maxShadowSize = currentBackground.KljgHN
            val horizontalSize =
                if (card.preventCornerOverlap) ((1.0 - NHQKy6.KljgHN) * maxShadowSize + radius).toFloat() else radius
            val horizontal = ceil(horizontalSize.toDouble()).toInt()
            val vertical =
                ceil(NHQKy6.KljgHN(radius, maxShadowSize, card.preventCornerOverlap).toDouble())
                    .toInt()
            cardDelegate.KljgHN(horizontal, vertical, horizontal, vertical)
        }
    }

    // Collapses repeated runs of frames, keeping at most 10 copies of each run.
    override fun s8zwVp(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val map = HashMap<StackTraceElement, Int>()
        val result = elements.copyOf()
        var end = 0
        var repeat = 1
        var i = 0
        while (i < elements.size) {
            val e = elements[i]
            val seen = map[e]
            var eqAtRepeat = false

            // A run of length i - seen counts only if the next frames equal those after seen. For
            // A,B,A,B,A,B, i=2 matches A,B, copies it (end 4, repeat 2) and jumps to i=4, which
            // repeats the step (end 6, repeat 3).
            if (seen != null) {
                val repLen = i - seen
                if (i + repLen <= elements.size) {
                    eqAtRepeat = true
                    for (j in 0 until repLen) {
                        if (elements[seen + j] != elements[i + j]) {
                            eqAtRepeat = false
                            break
                        }
                    }
                }
            }

            val next: Int
            if (eqAtRepeat) {
                val repLen = i - seen!!
                // Once the count reaches 10, a matching run is skipped instead of copied, but i
                // still jumps past it. A frame that does not match resets the count to 1.
                if (repeat < 10) {
                    System.arraycopy(
                        elements,
                        i,
                        result,
                        end,
                        repLen
                    )
                    end += repLen
                    repeat++
                }
                next = repLen - 1 + i
            } else {
                result[end++] = elements[i]
                repeat = 1
                next = i
            }
            map[e] = i
            i = next + 1
        }
        // The compacted copy is returned only when frames were dropped. Otherwise the original
        // array comes back, as in the A,B example, where end equals the size.
        return result.copyOfRange(0, end)
            .takeIf { end < elements.size }
            ?: elements
    }

    companion object {

        @JvmField
        val INSTANCE = KljgHN()

        @JvmStatic
        fun createDefaultTransition(divTransition: m6, resolver: com.yandex.div.json.expressions.NHQKy6): TransitionSet =
            TransitionSet().addTransition(
                Fade()
            ).addTransition(
                e(
                    divTransition.aHUZQx_3.KljgHN(resolver),
                    null
                )
            ).setInterpolator(aHUZQx())

        // Returns the stored value for the key and stores the next one, wrapping to 0 after Int.MAX_VALUE.
        @JvmStatic
        fun nextIdAndIncrement(database: WorkDatabase, name: String): Int {
            // A missing entry reads as 0, so the first call for a name returns 0 and stores 1.
            val current = database.AXO7PB().AXO7PB(name)?.toInt() ?: 0
            database.AXO7PB().KljgHN(androidx.work.impl.model.NHQKy6(name, when (current) {
                Int.MAX_VALUE -> 0
                else -> current + 1
            }.toLong()))
            return current
        }

        /**
         * This is true only when every bit of source is also set in the event's source. For
         * example, an event source of 0x1002 passes for 0x2 but fails for 0x3.
         */
        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int) = (event.source and source) == source

        // Number of bytes the string takes in UTF-8; an unpaired surrogate counts as one byte.
        @JvmStatic
        fun utf8Size(string: String): Long {
            val endIndex = string.length
            require(endIndex >= 0) { l.XiJZZc("endIndex < beginIndex: ", endIndex, " < ", 0) }
            require(endIndex <= string.length) {
                androidx.appcompat.widget.KljgHN.f("endIndex > string.length: ", endIndex, " > ")
                    .append(string.length).toString()
            }
            var byteCount = 0L
            var i = 0
            while (i < endIndex) {
                val c = string[i]
                // Each step adds one char's or one surrogate pair's UTF-8 length: 'a' adds 1, 'é'
                // adds 2, '€' adds 3, and a valid high-low pair adds 4 while skipping both chars.
                // So "aé€" totals 6, and a trailing high surrogate adds 1.
                if (c < '\u0080') {
                    byteCount += 1L
                    i++
                } else if (c < '\u0800') {
                    byteCount += 2L
                    i++
                } else if (c < '\ud800' || c > '\udfff') {
                    byteCount += 3L
                    i++
                } else {
                    val low = if (i + 1 < endIndex) string[i + 1] else '\u0000'
                    if (c > '\udbff' || low < '\udc00' || low > '\udfff') {
                        byteCount += 1L
                        i++
                    } else {
                        byteCount += 4L
                        i += 2
                    }
                }
            }
            return byteCount
        }

        @JvmStatic
        fun createTransition(
            divTransition: i,
            changeType: m6.v6cOoX,
            isIn: Boolean,
            resolver: com.yandex.div.json.expressions.NHQKy6
        ): Transition? =
            when (divTransition.s8zwVp.KljgHN(resolver).ordinal) {
                0 -> Fade()
                1 -> e(
                    changeType,
                    ((if (isIn) divTransition.aHUZQx else divTransition.AXO7PB_3)?.KljgHN(resolver) as Double?)?.toFloat()
                )
                2 -> c(
                    ((if (isIn) divTransition.aHUZQx else divTransition.AXO7PB_3)?.KljgHN(resolver) as Double?)?.toFloat() ?: 1f
                )
                3 -> null
                // The set is built by calling createTransition for each nested item with the same
                // changeType, isIn and resolver. An absent list yields an empty set.
                4 -> TransitionSet().apply {
                    divTransition.NHQKy6_3?.let { list ->
                        for (div in list) {
                            addTransition(
                                createTransition(
                                    div,
                                    changeType,
                                    isIn,
                                    resolver
                                )
                            )
                        }
                    }
                }
                5 -> null
                else -> throw NoWhenBranchMatchedException()
            }?.setDuration((divTransition.KljgHN_5.KljgHN(resolver) as Number).toLong())?.setInterpolator(
                com.yandex.div.core.util.AXO7PB.AXO7PB(
                    divTransition.v6cOoX_4.KljgHN(resolver)
                )
            )
    }
}

/*
 * Maps a value by a type code fixed at construction. Code 0 raises the premium-task alert and sets
 * the side to Left. Code 1 formats a Pair. Any other code tests ZipEntry.isDirectory. A value of
 * the wrong type throws ClassCastException.
 */
package feature.task

import java.util.zip.ZipEntry

internal class TaskStateMapper(private val type: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (type) {
            0 -> (value as TaskScreenState).copy(
                isShowPremiumTaskAlert = true,
                taskSide = TaskSide.Left
            )

            // First must be a String. For example ("page", 2) yields "page=2", while ("page",
            // null) yields "page".
            1 -> {
                val pair = value as Pair<*, *>
                val key = pair.first as String
                val second = pair.second
                // Renders "key=value", or only the key when there is no value
                if (second != null) "$key=$second" else key
            }

            else -> (value as ZipEntry).isDirectory
        }
    }
}

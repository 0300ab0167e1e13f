/*
 * Type code 0 copies a TaskScreenState with the premium-off-limit alert raised; any other code
 * tests File.isFile.
 */
package feature.task

import java.io.File

internal class TaskFileFilter(private val type: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (type) {
            0 -> (value as TaskScreenState).copy(isShowPremiumOffLimitAlert = true)

            else -> (value as File).isFile
        }
    }
}

/*
 * Untyped one-argument function chosen by kind: kind 0 returns a copy of the screen state with the
 * premium off-limit alert hidden, and any other kind registers a hook on a Ktor client plugin
 * builder.
 */
package feature.task

import io.ktor.client.plugins.api.ClientPluginBuilder

class TaskStateFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return (p1 as TaskScreenState).copy(isShowPremiumOffLimitAlert = false)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val builder = p1 as ClientPluginBuilder<h6.E_2>
                builder.on(i6.l_2, h6.`F_2$b`(builder, null))
                return Unit
            }
        }
    }
}

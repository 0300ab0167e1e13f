package app.callbacks

import app.camera2.StateOwner
import app.state.LongStateHolder
import kotlin.jvm.internal.Lambda

// Id 0 reads the receiver's state; any other id stores the incoming number as a long.
class PropertyAccessor(val receiver: Any, val id: Int) : Lambda<Any?>(1), Function1Callback {
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> (receiver as StateOwner).state
            else -> {
                (receiver as LongStateHolder).state = (value as Number).toLong()
                Unit
            }
        }
    }
}

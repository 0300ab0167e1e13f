package app.camera

import ru.lorvolor.gdz_ru.navigation.IGdzNavController
import ru.lorvolor.gdz_ru.navigation.graph.NavigationGraphScope
import ru.lorvolor.gdz_ru.navigation.graph.registerNodes

/**
 * Routes a call by kind: 0 forwards a CameraEvent to a CameraViewModel; any other kind registers
 * navigation nodes for an IGdzNavController.
 */
class NavEventHandler(val target: Any, val kind: Int) :
    Function1<Any, Any> {

    /**
     * Both target and p1 are cast to the types that kind expects, so a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val vm = target as CameraViewModel
            val event = p1 as CameraEvent
            vm.onEvent(event)
            Unit
        }
        else -> {
            val g = target as IGdzNavController
            val scope = p1 as NavigationGraphScope
            // The result of registerNodes is returned as is.
            registerNodes(g, scope)
        }
    }
}

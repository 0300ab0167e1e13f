package ru.lanvirio.data.dao

import io.reactivex.functions.NHQKy6
import io.reactivex.functions.XiJZZc
import io.reactivex.functions.s8zwVp

// Serves as predicate, consumer and mapper; every kind invokes the wrapped function the same way.
class ActionWrapper(private val kind:Int, private val function: (input:Any?)->Any?):s8zwVp, XiJZZc, NHQKy6 {
    /**
     * Casts the result to Boolean. A function returning null or a non-Boolean throws here instead
     * of yielding false.
     */
    override fun KljgHN(t: Any?): Boolean {
        return function.invoke(t) as Boolean
    }
    
    /**
     * Discards the function's result.
     */
    override fun accept(t: Any?) {
        function.invoke(t)
    }
    
    /**
     * Passes the result through unchanged, including null.
     */
    override fun apply(t: Any?): Any? {
        return function.invoke(t)
    }
    
}

package ru.lanvirio.data.dao

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Serves as predicate, consumer and mapper; every kind invokes the wrapped function the same way.
class ActionWrapper(private val kind:Int, private val function: (input:Any?)->Any?):Predicate<Any?>, Consumer<Any?>, Function<Any?, Any?> {
    /**
     * Casts the result to Boolean. A function returning null or a non-Boolean throws here instead
     * of yielding false.
     */
    override fun test(t: Any): Boolean {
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
    override fun apply(t: Any): Any? {
        return function.invoke(t)
    }
    
}

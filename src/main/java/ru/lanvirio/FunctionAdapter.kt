/*
 * Wraps one untyped lambda so RxJava can take it as a Predicate, Consumer or Function; every
 * interface method just calls the lambda, and test and apply cast its result to the type their
 * caller expects.
 */
package ru.lanvirio

import android.app.DownloadManager
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import ru.lanvirio.di.AppComponent

class FunctionAdapter(
    val kind: Int,
    val function: (Any) -> Any?,
) : Predicate<Any>, Consumer<Any>, Function<Any, Any> {

    /**
     * The lambda must return a Boolean here, otherwise the cast throws ClassCastException.
     */
    override fun test(t: Any) = function(t) as Boolean

    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val appComponent: AppComponent? = GdzApplication.appComponent
                function(t)
            }

            1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12 -> function(t)
            else -> {
                function(t)
            }
        }
    }

    /**
     * kind picks the cast: kinds 8 and above, like negative ones, expect an Iterable.
     */
    override fun apply(t: Any) = when (kind) {
        0 -> function(t) as List<*>
        1 -> function(t) as Iterable<*>
        2 -> function(t) as io.reactivex.Observable<*>
        3 -> function(t) as io.reactivex.Observable<*>
        4 -> function(t) as Iterable<*>
        5 -> function(t) as Iterable<*>
        6 -> function(t) as DownloadManager.Query
        7 -> function(t) as Iterable<*>
        else -> function(t) as Iterable<*>
    }
}

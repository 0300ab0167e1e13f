/*
 * Wraps a Kotlin lambda as an RxJava Consumer for subscribe calls.
 */
package ru.lanvirio.ui.presenters

import io.reactivex.functions.Consumer

internal class SplashPresenterConsumer constructor(private val function: (t: Any) -> Any) : Consumer<Any> {

    override fun accept(t: Any) {
        // The lambda's return value is dropped, since accept returns nothing.
        function(t)
    }

}

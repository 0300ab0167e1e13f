/*
 * Wraps the view model as a function value, passing each event to onEvent.
 */
package app.catalog

class EventForwarder (private val handler: TasksInTopicViewModel) : (TasksInTopicEvent) -> Unit {

    override fun invoke(p1: TasksInTopicEvent) {

        handler.onEvent(p1)
    }

}

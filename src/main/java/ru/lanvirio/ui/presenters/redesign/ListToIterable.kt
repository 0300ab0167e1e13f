/*
 * Casts any value, unchecked, to a task list usable as a function.
 */
package ru.lanvirio.ui.presenters.redesign

import ru.lanvirio.api.data.Task

object ListToIterable : (Any?) -> Iterable<Task> {

    override fun invoke(p1: Any?): Iterable<Task> {
        return p1 as List<Task>
    }
}

/*
 * Keeps the open task list and the shown position in two StateFlows. Screens write the list, move
 * the index, and observe derived flows: the current task, and whether a backward or forward move
 * exists. Each derived flow combines both states and drops repeats, so an observer gets a value
 * only when the answer changes. next and previous keep the index inside the list; setIndex does
 * not check it.
 */
package app.tasks

import app.tasks.model.Task
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The tasks being read: the list a screen opened (a topic's tasks, or a book's favourite tasks) and the one shown.
 * The contents screen sets the list, the topic's screen reads it, the task screen moves through it.
 */
class TaskManager(@Suppress("unused") private val context: CoroutineContext = EmptyCoroutineContext) {
    private val tasks = MutableStateFlow<List<Task>>(emptyList())
    private val index = MutableStateFlow(0)

    /** Opens [list], at its first task. */
    fun setTasks(list: List<Task>) {
        // The list is written before the index is reset. Observers may briefly see the new list at
        // the old index; getOrNull turns an out-of-range index into null rather than an error.
        tasks.value = list
        index.value = 0
    }

    /**
     * Returns the list as it is at the moment of the call.
     */
    suspend fun getTasks(): List<Task> = tasks.value

    fun setIndex(value: Int) {
        // Takes any value. currentTaskFlow gives null, and flow() and stateFlow() still compare
        // against it.
        index.value = value
    }

    fun next() {
        // Stops at the last task. With size 3 and index 2, 2 < 2 fails. An empty list never moves,
        // since 0 < -1 fails.
        if (index.value < tasks.value.size - 1) index.value += 1
    }

    fun previous() {
        // Stops at the first task; the index never goes below 0.
        if (index.value > 0) index.value -= 1
    }

    /** The task shown; null while the list has none at the index. */
    fun currentTaskFlow(): Flow<Task?> = combine(tasks, index) { list, i -> list.getOrNull(i) }.distinctUntilChanged()

    /** Whether there is a task before the one shown. */
    fun stateFlow(): Flow<Boolean> = index.combine(tasks) { i, _ -> i > 0 }.distinctUntilChanged()

    /** Whether there is a task after the one shown. */
    fun flow(): Flow<Boolean> = index.combine(tasks) { i, list -> i < list.size - 1 }.distinctUntilChanged()

    /** Whether the next task may be shown without using a view of the limit: it was opened already. */
    fun isNextAvailable(openedTasks: List<String>): Boolean = tasks.value.getOrNull(index.value + 1)?.path in openedTasks

    /**
     * At index 0 this looks up index -1, which gives null, so the result is false. The same
     * happens at the end for isNextAvailable.
     */
    fun isPreviousAvailable(openedTasks: List<String>): Boolean = tasks.value.getOrNull(index.value - 1)?.path in openedTasks

    /** Forgets the list (its screen is gone). */
    fun cancelAll() {
        // Empties the list and resets the index, so currentTaskFlow emits null and both move flows
        // emit false.
        tasks.value = emptyList()
        index.value = 0
    }
}

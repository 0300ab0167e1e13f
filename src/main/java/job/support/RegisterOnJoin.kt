package job.support

import completion.invokeOnCompletion
import kotlinx.coroutines.selects.SelectInstance

/**
 * Registration function of the join clause of a [SelectJob] in a select.
 */
public object RegisterOnJoin: Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(job: Any?, select: Any?, ignoredParam: Any?): Any? {
        val job = job as SelectJob
        val select = select as SelectInstance<*>
        while (true) { // lock-free loop on job.state
            val state = job.state
            if (state !is Incomplete) {
                // already complete -- just return result
                select.selectInRegistrationPhase(Unit)
                return Unit
            }
            // A negative result means the state changed concurrently, so the loop reads it again.
            if (job.tryStart(state) < 0) continue // retry
            select.disposeOnCompletion(invokeOnCompletion(job, job.SelectOnJoinHandler(select)))
            return Unit // installed
        }
    }
}

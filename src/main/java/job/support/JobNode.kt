package job.support

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * A node in the list of handlers of a [SelectJob].
 */
abstract class JobNode : LockFreeLinkedListNode(), ActiveState, Incomplete {

    open val parent: ParentJob?
        get() = job

    /**
     * The job this node belongs to.
     */
    lateinit var job: SelectJob

    /**
     * Removes this node from its job. If the job's state is this node alone, the state is reset to
     * [JobStates.EMPTY]; if the state still holds a list, the node is unlinked from it.
     */
    override fun dispose() {
        val job = job
        while (true) {
            val state = job.state
            // A state other than a node may be a list that holds this node, so the node is
            // unlinked only then; a complete job needs no cleanup.
            if (state !is JobNode) {
                if (state is Incomplete && state.list != null) {
                    remove()
                }
                return
            }
            if (state !== this) return // the state holds another node
            // Resets only while the state is still this node; a concurrent change fails the CAS
            // and the loop reads the state again.
            if (SelectJob.updater.compareAndSet(job, state, JobStates.EMPTY)) return
            // CAS failed -- retry
        }
    }

    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null

    abstract val handlesCancelling: Boolean

    abstract fun onCancelled(cause: Throwable?)

    override fun toString(): String = "${javaClass.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"

}

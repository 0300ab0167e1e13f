package job.support

/**
 * Result processing function of the await clause of a [SelectJob] in a select:
 * rethrows an exceptional result, otherwise returns it as is.
 */
internal object OnAwaitProcess : Function3<Any?, Any?, Any?, Any?>  {
    override fun invoke(job: Any?, ignoredParam: Any?, selectResult: Any?): Any? {
        // Any receiver other than a SelectJob throws ClassCastException here.
        job as SelectJob
        if (selectResult is CompletedExceptionally) throw selectResult.cause
        return selectResult
    }
}

/*
 * Logs a named step once at info level, then runs the caller's block with an OperationId receiver
 * that carries the logger, the name and the parameters.
 */
package app.operation

import logging.Logger

/**
 * One logged step of work: what it does and with which parameters, reported through its logger.
 */
class OperationId(val logger: Logger, val description: String, val params: Map<String, String>)

/** Logs the step [opId] (with [params]) and runs [block] for it, returning what the block returns. */
inline fun <T> withOperationId(
    request: Logger,
    opId: String,
    params: Map<String, String> = emptyMap(),
    block: OperationId.() -> T,
): T {
    /**
     * For opId "load" and params {id=5} this logs "load {id=5}"; with no params it logs just
     * "load".
     */
    request.info(if (params.isEmpty()) opId else "$opId $params")
    return OperationId(request, opId, params).block()
}

/** The same, with the step's description as the receiver. */
inline fun <T> String.withOperationId(logger: Logger, block: OperationId.() -> T): T =
    withOperationId(logger, this, block = block)

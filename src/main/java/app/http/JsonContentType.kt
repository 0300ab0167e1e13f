/*
 * Renders an application/json type with optional parameters, so a charset/utf-8 pair gives
 * application/json;charset=utf-8, and equals compares only the parameter list.
 */
package app.http

/**
 * The `application/json` content type, optionally with `;param=value` parameters.
 */
class JsonContentType(val parameters: List<Pair<String, String>>) {
    override fun toString(): String = buildString {
        append("application/json")
        parameters.forEach { (name, value) -> append(";$name=$value") }
    }

    override fun equals(other: Any?): Boolean = this === other ||
            other is JsonContentType && parameters == other.parameters

    /**
     * Equal parameter lists give equal hashes, which keeps this consistent with equals.
     */
    override fun hashCode(): Int = parameters.hashCode() - 909926040
}

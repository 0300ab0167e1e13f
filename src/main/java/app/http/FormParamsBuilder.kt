/*
 * Collects form fields in insertion order; addParam returns this so calls can be chained.
 */
package app.http

/**
 * Accumulates form field parameters.
 */
class FormParamsBuilder : SessionFactory {
    val params: LinkedHashMap<String, String> = LinkedHashMap()

    override fun addParam(key: String, value: String): FormParamsBuilder {
        // A repeated key takes the new value but keeps its first position.
        params[key] = value
        return this
    }
}

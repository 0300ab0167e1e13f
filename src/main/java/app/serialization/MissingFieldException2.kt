/*
 * Signals that required serialized fields were absent and records their names in missingFields.
 * The public constructor covers one field and builds a message from the field and serial name. The
 * internal constructor takes a ready list, message and optional cause.
 */
package app.serialization

class MissingFieldException2 : SerialException {
    val missingFields: List<String>

    constructor(missingField: String, serialName: String) : this(
                listOf(missingField),
                "Field '$missingField' is required for type with serial name '$serialName', but it was missing",
                null
            )

    internal constructor(
        missingFields: List<String>,
        message: String,
        cause: MissingFieldException2?
    ) : super(message, cause) {
        this.missingFields = missingFields
    }
}

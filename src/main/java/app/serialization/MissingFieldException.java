/*
 * Serialization error for an unknown field index; TemplateStrings.format builds the message from
 * the index and the fixed text.
 */
package app.serialization;

import app.div.templates.TemplateStrings;

public final class MissingFieldException extends SerialException {
    public MissingFieldException(int i) {
        super(TemplateStrings.format(i, "An unknown field for index "));
    }
}

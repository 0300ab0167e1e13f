/*
 * Adapts a form builder into a two-string function that appends each key and value as a text part
 * with no extra headers.
 */
package app.http2

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers

public class FormFieldAppender(
    private val builder: FormBuilder,
) : (String, String) -> Unit {

    override fun invoke(
        key: String,
        value: String,
    ) {
        builder.append(
            key = key,
            value = value,
            headers = Headers.Empty,
        )
    }
}

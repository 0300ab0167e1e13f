/*
 * Fills a Ktor multipart form builder. Every entry of the fields map is first added as a plain
 * text part. Each file is then read whole from disk and added as a part named "files", with its
 * content type and file name. Only JPEG bodies are accepted.
 */
package app.http2

import app.http.BodyContent
import app.http.MediaBody
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File

public class FormDataBuilder(
    private val files: List<BodyContent>,
    private val fields: Map<String, String>,
) : (FormBuilder) -> Unit {
    override fun invoke(formBuilder: FormBuilder) {
        val formFieldAppender = FormFieldAppender(formBuilder)
        fields.forEach { (key, value) ->
            formFieldAppender(key, value)
        }
        files.forEach { bodyContent ->
            if (bodyContent is MediaBody.JpegBody) {
                val path = bodyContent.filePath
                val mimeType = bodyContent.contentType
                val file = File(path)
                // A missing path fails here with a message naming it; other read errors come from
                // readBytes.
                if (!file.exists()) {
                    throw IllegalArgumentException("File not found: $path")
                }
                // The whole file is held in memory before it is appended.
                val fileBytes = file.readBytes()
                val headers = Headers.build {
                    append(HttpHeaders.ContentType, mimeType)
                    // Only the file's name, not its directory, goes into the disposition.
                    append(
                        HttpHeaders.ContentDisposition,
                        "form-data; name=\"files\"; filename=\"${file.name}\""
                    )
                }

                formBuilder.append(
                    key = "files",
                    value = fileBytes,
                    headers = headers,
                )
            } else {
                // Any non-JPEG body throws, even after earlier parts have been appended.
                throw IllegalArgumentException("Unknown files type")
            }

        }
    }
}

/*
 * Holds a paid-content limit, watched count and task strings, serialized under a fixed name.
 */
package app.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.lorvolor.gdz.core.data.profile.PaidContentInfo")
data class PaidContentInfo (
    val limit: Int,
    val watched: Int,
    val tasks: List<String>
)

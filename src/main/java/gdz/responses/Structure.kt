/*
 * Serializable recursive outline in which each node carries a title, a short title read from
 * title_short, a description, its own tasks and child nodes of this same type.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Structure(
    @SerialName("title") val title: String,
    @SerialName("title_short") val titleShort: String,
    @SerialName("description") val description: String,
    val tasks: List<StructureTask>,
    // nested sub-topics of the same shape
    val topics: List<Structure>
) {
    companion object
}

/*
 * Immutable description of one profile menu card, compared field by field through the data class
 * equals.
 */
package ru.lanvirio.data.profileMenu

data class ActionCardModel(
    val background: Int,
    val backgroundLogo: Int,
    val srcLogo: Int,
    val title: Int,
    val subtitle: Int,
    val type:String,
    val active:Boolean
) {

}

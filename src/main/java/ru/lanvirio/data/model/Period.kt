/*
 * Holds one subscription offer's state as plain mutable fields, which default to null, zero or
 * unselected.
 */
package ru.lanvirio.data.model

/** A subscription period on offer: its store id, length in months, price, saving against monthly payment, and whether it is picked. */
class Period {
    var periodId: String? = null
    var monsCount: Int = 0
    var cost: Float = 0f
    var discount: Float = 0f
    var isSelected: Boolean = false
}

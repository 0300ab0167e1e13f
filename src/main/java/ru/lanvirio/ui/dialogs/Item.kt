/*
 * Parcelled by hand: writeToParcel writes the id and then the title, and createFromParcel must
 * read them back in that same order. A null title stays null.
 */
package ru.lanvirio.ui.dialogs

import android.os.Parcel
import android.os.Parcelable

/** A picked item of the book list's filters (a class or a subject), as the pickers hand it back under "items". */
class Item(val id: Int, val title: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(source: Parcel) = Item(source.readInt(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<Item>(size)
    }
}

/*
 * Looks up its two views once per holder, so binding a row does no search. A layout lacking either
 * id throws here, when the holder is created.
 */
package ru.lanvirio.ui.dialogs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lanvirio.R

/** A class row of the class picker (item_checked): its name and check mark. */
class ClassViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mCheckItem: ImageView = view.findViewById(R.id.check_item)!!
    val mCheckText: TextView = view.findViewById(R.id.check_text)!!
}

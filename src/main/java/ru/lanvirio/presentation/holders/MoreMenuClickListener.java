/*
 * Forwards taps on a book card's more button to the PopupMenu that BookViewHolder.bind builds for
 * that card, calling its Dk4vCb.
 */
package ru.lanvirio.presentation.holders;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

final class MoreMenuClickListener
        implements View.OnClickListener {
    final PopupMenu popupMenu;

    MoreMenuClickListener(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    @Override
    public final void onClick(View view) {
        this.popupMenu.Dk4vCb();
    }
}

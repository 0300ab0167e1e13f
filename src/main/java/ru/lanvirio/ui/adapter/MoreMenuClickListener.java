/*
 * Shows the PopupMenu it was given each time the view is clicked; BookViewHolder attaches one to
 * its more button.
 */
package ru.lanvirio.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

final class MoreMenuClickListener implements View.OnClickListener {
    final PopupMenu popupMenu;

    MoreMenuClickListener(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    @Override
    public final void onClick(View view) {
        this.popupMenu.show();
    }
}

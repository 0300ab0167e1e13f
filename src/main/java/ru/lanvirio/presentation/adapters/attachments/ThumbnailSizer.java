/*
 * Resizes a cell to a square whose side is one third of its parent's measured width.
 * AttachmentsAdapter posts it for each new cell.
 */
package ru.lanvirio.presentation.adapters.attachments;

import android.view.View;
import android.view.ViewGroup;

final class ThumbnailSizer
        implements Runnable {
    final View view;
    final ViewGroup parent;

    ThumbnailSizer(View view, ViewGroup viewGroup) {
        this.view = view;
        this.parent = viewGroup;
    }

    @Override
    public final void run() {
        // Integer division drops the remainder: 1000 px gives 333 px, and a width of 0 gives 0.
        int i = this.parent.getMeasuredWidth() / 3;
        this.view.getLayoutParams().width = i;
        this.view.getLayoutParams().height = i;
        // Setting the params again makes the view request a new layout with the changed size.
        this.view.setLayoutParams(this.view.getLayoutParams());
    }
}

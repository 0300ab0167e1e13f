/*
 * Resizes one list item once, running from the item view's message queue after the parent has a
 * measured width.
 */
package ru.lanvirio.bookinfo.attachments;

import android.view.View;
import android.view.ViewGroup;

// Makes the item a square one third of the parent's width
final class ItemSizer implements Runnable {
    final ViewGroup parent;
    final View itemView;

    ItemSizer(View view, ViewGroup group) {
        this.itemView = view;
        this.parent = group;
    }

    @Override
    public final void run() {
        // Integer division truncates: a 1080-pixel parent gives 360 and a 1000-pixel one gives
        // 333.
        int size = this.parent.getMeasuredWidth() / 3;
        this.itemView.getLayoutParams().width = size;
        this.itemView.getLayoutParams().height = size;
        this.itemView.setLayoutParams(this.itemView.getLayoutParams());
    }
}

/*
 * Shows attachment paths in a RecyclerView with one extra leading cell. Position 0 is the attach
 * cell, and positions 1 and up show the paths shifted by one. The view type, item count, binding
 * and index lookup all apply this same offset of one. Tapping the attach cell, or its btn_attach
 * view, runs the attach callback if one is set. ThumbnailSizer resizes each created cell to a
 * square a third of the parent's width.
 */
package ru.lanvirio.presentation.adapters.attachments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c.n;
import c.u.QdsyY6.asmCFr_2;
import c.u.QdsyY6.c_2;

import com.gdz_ru.R;

import java.util.List;

public final class AttachmentsAdapter extends AttachmentsBaseAdapter {
    /**
     * Stays null until setAttachCallback is called. While it is null, taps on the attach cell do
     * nothing.
     */
    private c.u.jGPMcz.fCJqlc<n> attachCallback;

    static {
        // The companion has no members and is only instantiated here.
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(asmCFr_2 asmcfr_2) {
            this();
        }
    }

    public final class FileViewHolder extends AttachmentsBaseAdapter.AttachmentViewHolder {
        @Override
        protected int getAttachmentIndex() {
            // Subtracting one removes the leading attach cell, matching the getPaths().get(i - 1)
            // lookup in onBindViewHolder.
            return FenriTix() - 1;
        }

        public FileViewHolder(View view) {
            super(view);
            c_2.Dk4vCb(view, "view");
        }
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public PhotoViewHolder(View view) {
            super(view);
            c_2.Dk4vCb(view, "view");
            // The whole cell and its btn_attach view run the same callback, so a tap on either
            // starts attaching.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    c.u.jGPMcz.fCJqlc callback = AttachmentsAdapter.getAttachCallback(AttachmentsAdapter.this);
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            });
            View view2 = this.itemView;
            c_2.fCJqlc((Object) view2, "itemView");
            ((ConstraintLayout) view2.findViewById(ru.lanvirio.ViewIds.btn_attach)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    c.u.jGPMcz.fCJqlc callback = AttachmentsAdapter.getAttachCallback(AttachmentsAdapter.this);
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            });
        }
    }

    /**
     * Static accessor through which the inner click listeners read the current callback at click
     * time, so a callback set later still takes effect.
     */
    public static final c.u.jGPMcz.fCJqlc getAttachCallback(AttachmentsAdapter attachmentsAdapter) {
        return attachmentsAdapter.attachCallback;
    }

    public AttachmentsAdapter(List<String> list) {
        super(list);
        c_2.Dk4vCb(list, "paths");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        c_2.Dk4vCb(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder holder;
        // Type 0 appears only at position 0 (see getItemViewType). Every other type gets a file
        // cell.
        if (i == 0) {
            View view = from.inflate(R.layout.item_attach_photo, viewGroup, false);
            c_2.fCJqlc((Object) view, "inflater.inflate(R.layou…ach_photo, parent, false)");
            holder = new PhotoViewHolder(view);
        } else {
            View view = from.inflate(R.layout.item_attachment, viewGroup, false);
            c_2.fCJqlc((Object) view, "inflater.inflate(R.layou…           parent, false)");
            holder = new FileViewHolder(view);
        }
        View view2 = holder.itemView;
        // Sizing is posted to the view's message queue instead of running here, so it runs later
        // against the parent's measured width.
        view2.post(new ThumbnailSizer(view2, viewGroup));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        c_2.Dk4vCb(viewHolder, "holder");
        // Position 0 has no path and binds nothing. Position i shows path i - 1, so position 3
        // shows the path at index 2.
        if (i > 0) {
            ((AttachmentViewHolder) viewHolder).bind((String) getPaths().get(i - 1));
        }
    }

    public final void setAttachCallback(c.u.jGPMcz.fCJqlc<n> callback) {
        c_2.Dk4vCb(callback, "callback");
        this.attachCallback = callback;
    }

    @Override
    public int getItemCount() {
        // One more than the path count: two paths give three cells.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        return i == 0 ? 0 : 1;
    }

    @Override
    public void addPath(String str) {
        c_2.Dk4vCb(str, "path");
        getPaths().add(str);
        // After the add, size() equals the new path's adapter position because of the leading
        // cell. Adding a third path makes size() 3, which is exactly that path's position.
        zXI7aX(getPaths().size());
    }
}

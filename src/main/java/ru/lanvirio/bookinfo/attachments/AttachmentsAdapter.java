/*
 * Shows a grid of attachments in which adapter position 0 is always an add-photo tile and each
 * later position shows one stored path. Positions map to paths by subtracting one, both in binding
 * and in AttachmentViewHolder, and addPath's insert notice follows the same offset. Tapping the
 * tile runs the callback set through setClickCallback, if one is set. Each new holder is resized
 * to a square by ItemSizer after layout.
 */
package ru.lanvirio.bookinfo.attachments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gdz_ru.R;

import d.n;
import d.t.NdDHsm.d_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.lanvirio.ViewIds;

public final class AttachmentsAdapter extends AttachmentBaseAdapter {
    /**
     * Stays null until setClickCallback is called; the click handlers check for null and then do
     * nothing.
     */
    private d.t.D0YmxE.SvR18e<n> clickCallback;

    public AttachmentsAdapter(@NotNull List<String> paths) {
        super(paths);
        d_2.f4f003(paths, "paths");
    }

    public static final d.t.D0YmxE.SvR18e getClickCallback(AttachmentsAdapter adapter) {
        return adapter.clickCallback;
    }

    @Override
    public void addPath(@NotNull String path) {
        d_2.f4f003(path, "path");
        getPaths().add(path);
        // The new path lands at index size-1, which is adapter position size because of the tile;
        // with two paths already stored, adding a third notifies position 3.
        this.notifyItemInserted(getPaths().size());
    }

    public final void setClickCallback(@NotNull d.t.D0YmxE.SvR18e<n> callback) {
        d_2.f4f003(callback, "callback");
        this.clickCallback = callback;
    }

    // One extra item for the add-photo tile at position 0
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the add-photo tile and type 1 a stored path; onCreateViewHolder picks the
        // layout and holder class from this value.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        d_2.f4f003(holder, "holder");
        // The tile at position 0 has nothing to bind, and position 1 shows path 0.
        if (position > 0) {
            BaseAttachmentViewHolder h = (BaseAttachmentViewHolder) holder;
            h.bind((String) getPaths().get(position - 1));
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        d_2.f4f003(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = viewType == 0 ? new PhotoViewHolder(
                inflater.inflate(R.layout.item_attach_photo, parent, false)) : new AttachmentViewHolder(
                inflater.inflate(R.layout.item_attachment, parent, false));
        // Sizing is posted so that it runs after the parent has been measured; run at once, the
        // measured width could still be zero.
        holder.itemView.post(new ItemSizer(holder.itemView, parent));
        return holder;
    }

    public final class PhotoViewHolder
    extends RecyclerView.ViewHolder {

        public PhotoViewHolder(View view) {
            super(view);
            d_2.f4f003(view, "view");
            // The whole tile and its inner container both respond to taps with the same callback,
            // so a tap anywhere on the tile triggers it.
            this.itemView.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    d.t.D0YmxE.SvR18e callback = AttachmentsAdapter.this.clickCallback;
                    if (callback != null) {
                        n unit = (n) callback.invoke();
                    }
                }
            }));
            View itemView = this.itemView;
            d_2.mP32Sx(itemView, "itemView");
            ((ConstraintLayout) itemView.findViewById(ViewIds.attachPhotoContainer)).setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    d.t.D0YmxE.SvR18e callback = AttachmentsAdapter.this.clickCallback;
                    if (callback != null) {
                        n unit = (n) callback.invoke();
                    }
                }
            }));
        }
    }

    public final class AttachmentViewHolder
    extends BaseAttachmentViewHolder {

        // Skips the add-photo tile at position 0
        @Override
        protected int getPathIndex() {
            return this.getAdapterPosition() - 1;
        }

        public AttachmentViewHolder(View view) {
            super(view);
            d_2.f4f003(view, "view");
        }
    }
}

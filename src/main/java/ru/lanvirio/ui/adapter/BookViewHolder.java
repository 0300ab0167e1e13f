/*
 * Holds the views of one book row in a RecyclerView list and fills them from a BookInfo in bind.
 * Binding sets the title, author, publisher and category texts, wires a card click to the
 * BookClickListener, builds a popup menu whose items route to the BookPopupListener or
 * CoverMenuListener, and loads the cover. View lookups happen once in the constructor, so bind
 * only writes to the cached views. bind must run on every rebind, because the listeners and the
 * menu capture that call's data and position.
 */
package ru.lanvirio.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gdz_ru.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.core.content.res.ResourcesCompat;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import ru.lanvirio.data.db.room.BookRoom;
import ru.lanvirio.bookinfo.BookInfo;
import ru.lanvirio.ui.fragments.books.BookClickListener;
import ru.lanvirio.ui.fragments.books.BookPopupListener;
import ru.lanvirio.ui.fragments.books.CoverMenuListener;

public class BookViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ImageView coverImage;
    @NotNull
    private final TextView titleView;

    /**
     * Each cast assumes the view with that id in the item layout has the field's type; a view of a
     * different type throws ClassCastException here.
     */
    public BookViewHolder(@NotNull View mView) {
        super(mView);
        this.rootView = mView;
        View findViewById = mView.findViewById(R.id.iv_book_cover);
        this.coverImage = (ImageView) findViewById;
        View findViewById2 = mView.findViewById(R.id.tv_book_title);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = mView.findViewById(R.id.tv_book_authors);
        this.authorsView = (TextView) findViewById3;
        View findViewById4 = mView.findViewById(R.id.tv_book_year);
        this.yearView = (TextView) findViewById4;
        View findViewById5 = mView.findViewById(R.id.tv_book_category);
        this.categoryView = (TextView) findViewById5;
        View findViewById6 = mView.findViewById(R.id.cv_card_container);
        this.cardContainer = (CardView) findViewById6;
        View findViewById7 = mView.findViewById(R.id.ivMore);
        this.moreButton = (ImageView) findViewById7;
        View findViewById8 = mView.findViewById(R.id.tvFor);
        this.forLabel = (TextView) findViewById8;
        View findViewById9 = mView.findViewById(R.id.container);
        this.container = findViewById9;
    }

    /**
     * Exposed so the card click can hand the cover view to the BookClickListener.
     */
    @NotNull
    public final ImageView getCoverImage() {
        return this.coverImage;
    }

    @NotNull
    public final TextView getTitleView() {
        return this.titleView;
    }

    @NotNull
    private final TextView authorsView;
    @NotNull
    private final TextView yearView;
    @NotNull
    private final TextView categoryView;
    @NotNull
    private final CardView cardContainer;
    @NotNull
    private final ImageView moreButton;
    @NotNull
    private final TextView forLabel;
    @NotNull
    private final View container;
    @NotNull
    private final View rootView;

    /**
     * Everything set here is replaced on each call, including the listeners and the popup menu, so
     * a recycled holder reacts only for its latest item. The card, bookmark and download callbacks
     * use the bind-time position, while the cover actions read the holder's position when the item
     * is clicked.
     */
    public final void bind(@NotNull final BookInfo holderData, final int position, @NotNull final BookClickListener mListener, @NotNull final BookPopupListener popupListener, @NotNull final CoverMenuListener coverMenuListener, @NotNull final Function1<? super Integer, Unit> lastPositionListener) {
        View view = this.itemView;
        final Context context = view.getContext();
        this.titleView.setText(holderData.getTitle());
        String str = holderData.getAuthor();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        boolean categoryVisible = false;
        // The first author (up to the first comma) is shown bold in the primary text color
        spannableStringBuilder.setSpan(new StyleSpan(1), 0, holderData.getAuthor().indexOf(",") == -1 ? holderData.getAuthor().length() : holderData.getAuthor().indexOf(","), 33);
        // For "Author A, Author B" indexOf returns 8, so both spans cover "Author A"; with no
        // comma the whole author string is styled.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextPrimary)), 0, holderData.getAuthor().indexOf(",") == -1 ? holderData.getAuthor().length() : holderData.getAuthor().indexOf(","), 33);
        this.authorsView.setText(spannableStringBuilder);
        String str2 = "Изд. " + holderData.getBook().getPublisher() + ' ' + holderData.getBook().getYear();
        this.yearView.setText(str2);
        this.forLabel.setText(holderData.getBook().getHeader());
        // Series, plus the category in parentheses only when the category is non-null and
        // non-empty: series "S" with category "C" gives "S (C)", while an empty category gives
        // just "S".
        String str3 = holderData.getBook().getSeries() + ((holderData.getBook().getCategory() != null && holderData.getBook().getCategory().length() != 0) ? " (" + holderData.getBook().getCategory() + ')' : "");
        // When the combined text is empty the view is set to GONE rather than INVISIBLE, so it
        // takes no layout space.
        if (str3.length() != 0) {
            categoryVisible = true;
        }
        if (categoryVisible) {
            this.categoryView.setVisibility(View.VISIBLE);
        } else {
            this.categoryView.setVisibility(View.GONE);
        }
        this.categoryView.setText(str3);
        this.cardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mListener.onBookClick(holderData.getBook(), BookViewHolder.this.getCoverImage(), BookViewHolder.this.getTitleView(), BookViewHolder.this.getContainer(), "booksListFragment");
                // lastPositionListener gets the bind-time position only after onBookClick returns.
                lastPositionListener.invoke(position);
            }
        });
        View view2 = this.itemView;
        // A new menu is built on every bind and anchored to the more button; the item ids 0 to 4
        // added here are what the click switch below dispatches on.
        PopupMenu popupMenu = new PopupMenu(view2.getContext(), this.moreButton);
        // Only one of the two bookmark items is added, chosen by isExpanded: id 0 adds a bookmark,
        // id 1 removes it.
        if (!holderData.isExpanded()) {
            popupMenu.getMenu().add(0, 0, 0, context.getString(R.string.action_add_bookmark));
        } else {
            popupMenu.getMenu().add(0, 1, 1, context.getString(R.string.action_remove_bookmark));
        }
        MenuItem add = popupMenu.getMenu().add(0, 2, 2, context.getString(R.string.action_download));
        if (holderData.isFavorite()) {
            add.setEnabled(false);
        }
        popupMenu.getMenu().add(0, 3, 2, R.string.action_add_cover);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                boolean z = true;
                final BookRoom book = holderData.getBook();
                // Returns true for the five known ids to mark the click as handled, and false for
                // any other id.
                switch (menuItem.getItemId()) {
                    case 0:
                        popupListener.onAddBookmark(book, position);
                        break;
                    case 1:
                        popupListener.onRemoveBookmark(book, position);
                        break;
                    case 2:
                        popupListener.onDownload(book, position);
                        break;
                    case 3:
                        // Cover actions pass the book id and the holder's current position, not
                        // the position captured at bind time.
                        coverMenuListener.onAddCover(book.getId(), BookViewHolder.this.getPosition());
                        break;
                    case 4:
                        coverMenuListener.onRemoveCover(book.getId(), BookViewHolder.this.getPosition());
                        break;
                    default:
                        z = false;
                        break;
                }
                return z;
            }
        });
        this.moreButton.setOnClickListener(new MoreMenuClickListener(popupMenu));
        int id = holderData.getBook().getId();
        // The same drawable serves as both placeholder and error image, and it is applied only if
        // the resource resolves.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_book_new, null);
        if (holderData.isSelected()) {
            // Locally stored custom cover, loaded without the memory cache
            popupMenu.getMenu().add(0, 4, 3, R.string.action_remove_cover);
            RequestCreator load = Picasso.get().load(new File(context.getFilesDir(), "/covers/" + id));
            if (drawable != null) {
                load.placeholder(drawable);
                load.error(drawable);
            }
            // The file path stays the same when a cover is replaced, so skipping Picasso's memory
            // cache on read and write keeps the old cached bitmap from hiding a new cover.
            load.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            load.fit();
            load.centerInside();
            load.into(this.coverImage);
            // Returning here keeps the remote cover from also being loaded.
            return;
        }
        String cover = holderData.getBook().getCover();
        // A remote cover URL is loaded only when it is non-null and non-empty; otherwise the
        // static book icon is set directly.
        if (cover != null && cover.length() != 0) {
            RequestCreator load2 = Picasso.get().load(holderData.getBook().getCover());
            if (drawable != null) {
                load2.placeholder(drawable);
                load2.error(drawable);
            }
            load2.into(this.coverImage);
            return;
        }
        this.coverImage.setImageResource(R.drawable.ic_book_new);
    }

    @NotNull
    public final View getContainer() {
        return this.container;
    }
}

/*
 * Fills one book card in a list and wires its clicks, popup menu and cover image. The card shows
 * the title, the authors with the first one emphasized, the publisher and year, the header, and
 * the series with its category. A card click passes the book and three shared views to
 * BookClickListener, then reports the position to lastPositionListener. Menu items depend on the
 * bookmark, download and local cover flags, and their ids 0 to 4 map back to listener calls. The
 * cover comes from a local file, a remote address, or a bundled drawable.
 */
package ru.lanvirio.presentation.holders;

import android.content.Context;
import android.content.res.Resources;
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
import androidx.recyclerview.widget.RecyclerView;

import c.n;
import c.u.QdsyY6.c_2;
import c.u.jGPMcz.e_2;

import com.gdz_ru.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.i_2;

import java.io.File;

import ru.lanvirio.data.db.room.BookRoom;
import ru.lanvirio.presentation.adapters.BookHolderData;
import ru.lanvirio.ui.fragments.books.BookClickListener;
import ru.lanvirio.ui.fragments.books.CoverMenuListener;
import ru.lanvirio.ui.fragments.books.PopupMenuListener;

public class BookViewHolder extends RecyclerView.ViewHolder {
    private final TextView authors;
    private final CardView card;
    private final TextView category;
    private final ImageView cover;
    private final View container;
    private final TextView header;
    private final ImageView moreButton;
    private final View root;
    private final TextView title;
    private final TextView year;

    /**
     * Child views are looked up once here so that bind, which runs on every rebind, never searches
     * the tree.
     */
    public BookViewHolder(View view) {
        super(view);
        c_2.Dk4vCb(view, "mView");
        this.root = view;
        View findViewById = this.root.findViewById(R.id.iv_book_cover);
        c_2.fCJqlc((Object) findViewById, "mView.findViewById(R.id.iv_book_cover)");
        this.cover = (ImageView) findViewById;
        View findViewById2 = this.root.findViewById(R.id.tv_book_title);
        c_2.fCJqlc((Object) findViewById2, "mView.findViewById(R.id.tv_book_title)");
        this.title = (TextView) findViewById2;
        View findViewById3 = this.root.findViewById(R.id.tv_book_authors);
        c_2.fCJqlc((Object) findViewById3, "mView.findViewById(R.id.tv_book_authors)");
        this.authors = (TextView) findViewById3;
        View findViewById4 = this.root.findViewById(R.id.tv_book_year);
        c_2.fCJqlc((Object) findViewById4, "mView.findViewById(R.id.tv_book_year)");
        this.year = (TextView) findViewById4;
        View findViewById5 = this.root.findViewById(R.id.tv_book_category);
        c_2.fCJqlc((Object) findViewById5, "mView.findViewById(R.id.tv_book_category)");
        this.category = (TextView) findViewById5;
        View findViewById6 = this.root.findViewById(R.id.cv_card_container);
        c_2.fCJqlc((Object) findViewById6, "mView.findViewById(R.id.cv_card_container)");
        this.card = (CardView) findViewById6;
        View findViewById7 = this.root.findViewById(R.id.ivMore);
        c_2.fCJqlc((Object) findViewById7, "mView.findViewById(R.id.ivMore)");
        this.moreButton = (ImageView) findViewById7;
        View findViewById8 = this.root.findViewById(R.id.tvFor);
        c_2.fCJqlc((Object) findViewById8, "mView.findViewById(R.id.tvFor)");
        this.header = (TextView) findViewById8;
        View findViewById9 = this.root.findViewById(R.id.container);
        c_2.fCJqlc((Object) findViewById9, "mView.findViewById(R.id.container)");
        this.container = findViewById9;
    }

    public final void bind(final BookHolderData bookHolderData, final int i, final BookClickListener bookClickListener, final PopupMenuListener popupMenuListener, final CoverMenuListener coverMenuListener, final e_2<? super Integer, n> lastPositionListener) {
        c_2.Dk4vCb(bookHolderData, "holderData");
        c_2.Dk4vCb(bookClickListener, "mListener");
        c_2.Dk4vCb(popupMenuListener, "popupListener");
        c_2.Dk4vCb(coverMenuListener, "coverMenuListener");
        c_2.Dk4vCb(lastPositionListener, "lastPositionListener");
        View itemView = this.itemView;
        c_2.fCJqlc((Object) itemView, "itemView");
        Context applicationContext = itemView.getContext();
        this.title.setText(bookHolderData.getTitle());
        String author = bookHolderData.getAuthor();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(author);
        // i2 is reused below as the flag for whether the series row is shown.
        int i2 = 0;
        // the first author (up to the first comma) is shown bold in the primary text color
        spannableStringBuilder.setSpan(new StyleSpan(1), 0, c.a0.FenriTix_2.fCJqlc((CharSequence) bookHolderData.getAuthor(), ",", 0, false, 6, (Object) null) == -1 ? bookHolderData.getAuthor().length() : c.a0.FenriTix_2.fCJqlc((CharSequence) bookHolderData.getAuthor(), ",", 0, false, 6, (Object) null), 33);
        // Uses the same end index as the bold span. For "AB, CD" the comma is at 2, so "AB" is
        // styled; with no comma the whole text is styled. 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge is not styled.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(QdsyY6.a.QdsyY6.fCJqlc.fCJqlc(applicationContext, R.color.colorTextPrimary)), 0, c.a0.FenriTix_2.fCJqlc((CharSequence) bookHolderData.getAuthor(), ",", 0, false, 6, (Object) null) == -1 ? bookHolderData.getAuthor().length() : c.a0.FenriTix_2.fCJqlc((CharSequence) bookHolderData.getAuthor(), ",", 0, false, 6, (Object) null), 33);
        this.authors.setText(spannableStringBuilder);
        this.year.setText("Изд. " + bookHolderData.getBook().getPublisher() + ' ' + bookHolderData.getBook().getYear());
        this.header.setText(bookHolderData.getBook().getHeader());
        // The category suffix " (category)" is added only when the category is non-null and
        // non-empty.
        String seriesText = c_2.fCJqlc(bookHolderData.getBook().getSeries(), (CharSequence) (bookHolderData.getBook().getCategory() == null || bookHolderData.getBook().getCategory().length() == 0 ? "" : " (" + bookHolderData.getBook().getCategory() + ')'));
        if (seriesText.length() != 0) {
            i2 = 1;
        }
        // Visibility 0 is VISIBLE and 8 is GONE, so an empty series row takes no space.
        if (i2 != 0) {
            this.category.setVisibility(0);
        } else {
            this.category.setVisibility(8);
        }
        this.category.setText(seriesText);
        // The listener captures this bind's data and position. Rebinding the holder replaces it,
        // so a recycled card never reports an old book.
        this.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                bookClickListener.onBookClick(bookHolderData.getBook(), BookViewHolder.this.getCover(), BookViewHolder.this.getTitle(), BookViewHolder.this.getContainer(), "booksListFragment");
                // Runs after the click is forwarded and receives the adapter position given to
                // bind.
                lastPositionListener.Dk4vCb(i);
            }
        });
        View itemView2 = this.itemView;
        c_2.fCJqlc((Object) itemView2, "itemView");
        Context applicationContext2 = itemView2.getContext();
        // A new popup is built on every bind, so its items always reflect the current flags.
        PopupMenu popupMenu = new PopupMenu(applicationContext2, this.moreButton);
        // Only one of add bookmark (id 0) or remove bookmark (id 1) is added, depending on the
        // flag.
        if (!bookHolderData.getBookmarked()) {
            popupMenu.getMenu().add(0, 0, 0, applicationContext.getString(R.string.action_add_bookmark));
        } else {
            popupMenu.getMenu().add(0, 1, 1, applicationContext.getString(R.string.action_remove_bookmark));
        }
        // Download (id 2) is always listed but disabled once the book is downloaded.
        MenuItem add = popupMenu.getMenu().add(0, 2, 2, applicationContext.getString(R.string.action_download));
        if (bookHolderData.getDownloaded()) {
            c_2.fCJqlc((Object) add, "downloadItem");
            add.setEnabled(false);
        }
        // Add cover (id 3) is always present. Remove cover (id 4) is only added further down, when
        // a local cover exists.
        popupMenu.getMenu().add(0, 3, 2, (int) R.string.action_add_cover);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                BookRoom room = bookHolderData.getBook();
                c_2.fCJqlc((Object) menuItem, "it");
                // These ids must match the ones given to menu().add above. Any other id returns
                // false and is not treated as handled.
                switch (menuItem.getItemId()) {
                    case 0:
                        popupMenuListener.onAddBookmark(room, i);
                        return true;
                    case 1:
                        popupMenuListener.onRemoveBookmark(room, i);
                        return true;
                    case 2:
                        popupMenuListener.onDownload(room, i);
                        return true;
                    case 3:
                        coverMenuListener.onAddCover(room.getId(), BookViewHolder.this.d());
                        return true;
                    case 4:
                        coverMenuListener.onRemoveCover(room.getId(), BookViewHolder.this.d());
                        return true;
                    default:
                        return false;
                }
            }
        });
        // Shows the popup built above when the more button is tapped.
        this.moreButton.setOnClickListener(new MoreMenuClickListener(popupMenu));
        int id = bookHolderData.getBook().getId();
        c_2.fCJqlc((Object) applicationContext, "context");
        // Used as both placeholder and error image. If it is null, neither is set.
        Drawable drawable = QdsyY6.a.QdsyY6.jGPMcz.FenriTix_2.Dk4vCb(applicationContext.getResources(), (int) R.drawable.ic_book_new, (Resources.Theme) null);
        // A local cover takes precedence over the remote address. The file path is built from the
        // app files directory, "/covers/" and the book id.
        if (bookHolderData.getHasLocalCover()) {
            // Added only in this branch, so remove cover appears only for books with a local
            // cover. The menu handler set earlier still reads its id 4.
            popupMenu.getMenu().add(0, 4, 3, (int) R.string.action_remove_cover);
            RequestCreator localRequest = Picasso.get().load(new File(applicationContext.getFilesDir(), c_2.fCJqlc("/covers/", (Object) Integer.valueOf(id))));
            if (drawable != null) {
                localRequest.fCJqlc(drawable);
                localRequest.Dk4vCb(drawable);
            }
            // Keeps the image out of the memory cache in both directions, so a cover file replaced
            // at the same path is read again.
            localRequest.fCJqlc(i_2.NO_CACHE, i_2.NO_STORE);
            localRequest.jGPMcz();
            localRequest.fCJqlc();
            localRequest.into(this.cover);
            // Returns so the remote cover branch below never overrides a local cover.
            return;
        }
        CharSequence cover2 = bookHolderData.getBook().getCover();
        // A null or empty address shows the bundled drawable without any network request.
        int i3 = (cover2 == null || cover2.length() == 0) ? 1 : 0;
        if (i3 != 0) {
            this.cover.setImageResource(R.drawable.ic_book_new);
            return;
        }
        // Remote covers get the same placeholder and error drawable but keep normal caching.
        RequestCreator remoteRequest = Picasso.get().load(bookHolderData.getBook().getCover());
        if (drawable != null) {
            remoteRequest.fCJqlc(drawable);
            remoteRequest.Dk4vCb(drawable);
        }
        remoteRequest.into(this.cover);
    }

    /**
     * Passed with the title and container to BookClickListener on card clicks.
     */
    public final ImageView getCover() {
        return this.cover;
    }

    public final TextView getTitle() {
        return this.title;
    }

    public final View getContainer() {
        return this.container;
    }
}

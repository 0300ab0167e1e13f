package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

/**
 * A view binding class for the XML layout resource file book_list_item_skeleton.xml.
 * This class provides direct and null-safe access to the views defined in the XML file,
 * eliminating the need for findViewById() calls.
 */
public final class BookListItemSkeletonBinding implements ViewBinding {
    /**
     * Holds the root that bind casts to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the view with ID `view2` in the `book_list_item_skeleton.xml` layout.
     */
    @NonNull
    public final View view2;

    /**
     * A reference to the view with ID `view3` in the `book_list_item_skeleton.xml` layout.
     */
    @NonNull
    public final View view3;

    /**
     * A reference to the view with ID `view5` in the `book_list_item_skeleton.xml` layout.
     */
    @NonNull
    public final View view5;

    /**
     * A reference to the view with ID `view6` in the `book_list_item_skeleton.xml` layout.
     */
    @NonNull
    public final View view6;

    /**
     * A reference to the view with ID `view7` in the `book_list_item_skeleton.xml` layout.
     */
    @NonNull
    public final View view7;

    /**
     * A reference to the view with ID `view8` in the `book_list_item_skeleton.xml` layout.
     */
    @NonNull
    public final View view8;

    private BookListItemSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View view2,
            @NonNull View view3, @NonNull View view5, @NonNull View view6, @NonNull View view7,
            @NonNull View view8) {
        this.rootView = rootView;
        this.view2 = view2;
        this.view3 = view3;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout with the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the XML resource.
     * @return A new view binding instance.
     */
    @NonNull
    public static BookListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with the given LayoutInflater and parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the XML resource.
     * @param parent The parent ViewGroup that will contain the resulting view.
     * @param attachToParent Whether the inflated view should be added to the parent ViewGroup.
     * @return A new view binding instance.
     */
    @NonNull
    public static BookListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.book_list_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to the book_list_item_skeleton.xml layout file.
     *
     * @param rootView The root view of the inflated layout file.
     * @return A new instance of BookListItemSkeletonBinding that contains references to the
     *          views defined in the layout file.
     *
     * @throws NullPointerException If the required views are missing from the layout file.
     */
    @NonNull
    public static BookListItemSkeletonBinding bind(@NonNull View rootView) {
        int id;
        // All six placeholder views are required; the first one missing breaks to the error path.
        missingId: {
            // The IDs skip view4, so only these six are checked; a view4 in the layout would not
            // be bound.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new BookListItemSkeletonBinding((ConstraintLayout) rootView, view2, view3, view5,
                    view6, view7, view8);
        }
        // The message names only the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.lanvirio.R;

/**
 * A view binding class for the XML layout resource file book_loading_layout.xml.
 * This class provides direct and null-safe access to the views defined in the XML file,
 * eliminating the need for findViewById() calls.
 */
public final class BookLoadingLayoutBinding implements ViewBinding {
    /**
     * Only the root is held; the layout has no child views bound by ID.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    private BookLoadingLayoutBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout with the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the XML resource.
     * @return A new view binding instance.
     */
    @NonNull
    public static BookLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static BookLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.book_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to the book_loading_layout.xml layout.
     *
     * @param rootView The root view of the inflated layout file.
     * @return A new instance of BookLoadingLayoutBinding that holds the root view.
     */
    @NonNull
    public static BookLoadingLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-ID error, so a null root is rejected here
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a CoordinatorLayout.
        return new BookLoadingLayoutBinding((CoordinatorLayout) rootView);
    }
}

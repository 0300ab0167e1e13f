package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lanvirio.R;

/**
 * A view binding class for the XML layout resource file benefit_item_skeleton.xml.
 * This class provides direct and null-safe access to the views defined in the XML file,
 * eliminating the need for findViewById() calls.
 */
public final class BenefitItemSkeletonBinding implements ViewBinding {
    /**
     * The layout has no child views with IDs, so the root is the only reference held.
     */
    @NonNull
    private final LinearLayout rootView;

    private BenefitItemSkeletonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout with the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the XML resource.
     * @return A new view binding instance.
     */
    @NonNull
    public static BenefitItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static BenefitItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.benefit_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to the benefit_item_skeleton.xml layout file.
     *
     * @param rootView The root view of the inflated layout file.
     * @return A new instance of BenefitItemSkeletonBinding that holds the root view.
     */
    @NonNull
    public static BenefitItemSkeletonBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-ID path, so a null root is rejected directly
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new BenefitItemSkeletonBinding((LinearLayout) rootView);
    }
}

package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

/**
 * A view binding class for the XML layout resource file banner_available_now.xml.
 * This class provides direct and null-safe access to the views defined in the XML file,
 * eliminating the need for findViewById() calls.
 */
public final class BannerAvailableNowBinding implements ViewBinding {
    /**
     * Holds the LinearLayout that bind casts from the passed view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the default benefits RecyclerView in the banner_available_now.xml layout file.
     */
    @NonNull
    public final RecyclerView rvDefaultBenefits;

    private BannerAvailableNowBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvDefaultBenefits) {
        this.rootView = rootView;
        this.rvDefaultBenefits = rvDefaultBenefits;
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
    public static BannerAvailableNowBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static BannerAvailableNowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attaching is done by hand so bind always receives the layout's own
        // root.
        View root = inflater.inflate(R.layout.banner_available_now, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to an instance of BannerAvailableNowBinding.
     *
     * @param rootView The inflated view that contains the RecyclerView widget.
     * @return An instance of BannerAvailableNowBinding.
     * @throws NullPointerException If the required view is missing.
     */
    @NonNull
    public static BannerAvailableNowBinding bind(@NonNull View rootView) {
        int id;
        // The single RecyclerView is required; if it is absent, control breaks to the exception
        // below.
        missingId: {
            id = R.id.rv_default_benefits;
            RecyclerView rvDefaultBenefits = ViewBindings.findChildViewById(rootView, id);
            if (rvDefaultBenefits == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for a root of any other type.
            return new BannerAvailableNowBinding((LinearLayout) rootView, rvDefaultBenefits);
        }
        // Reports the missing view by resource name taken from id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

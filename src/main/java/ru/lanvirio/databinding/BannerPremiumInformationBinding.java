package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

/**
 * A view binding class for the XML layout resource file banner_premium_information.xml.
 * This class provides direct and null-safe access to the views defined in the XML file,
 * eliminating the need for findViewById() calls.
 */
public final class BannerPremiumInformationBinding implements ViewBinding {
    /**
     * Holds the root that bind casts to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the premium benefits RecyclerView in the banner_premium_information.xml layout file.
     */
    @NonNull
    public final RecyclerView rvPremiumBenefits;

    /**
     * A reference to the title description TextView in the banner_premium_information.xml layout file.
     */
    @NonNull
    public final TextView titleDescription;

    private BannerPremiumInformationBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvPremiumBenefits, @NonNull TextView titleDescription) {
        this.rootView = rootView;
        this.rvPremiumBenefits = rvPremiumBenefits;
        this.titleDescription = titleDescription;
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
    public static BannerPremiumInformationBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static BannerPremiumInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; addView below handles attachment explicitly.
        View root = inflater.inflate(R.layout.banner_premium_information, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to an instance of BannerPremiumInformationBinding.
     *
     * @param rootView The inflated view that contains the RecyclerView and TextView widgets.
     * @return An instance of BannerPremiumInformationBinding.
     * @throws NullPointerException If a required view is missing.
     */
    @NonNull
    public static BannerPremiumInformationBinding bind(@NonNull View rootView) {
        int id;
        // Both views are required; whichever lookup fails first leaves its ID in id.
        missingId: {
            id = R.id.rv_premium_benefits;
            RecyclerView rvPremiumBenefits = ViewBindings.findChildViewById(rootView, id);
            if (rvPremiumBenefits == null) {
                break missingId;
            }

            id = R.id.title_description;
            TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
            if (titleDescription == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new BannerPremiumInformationBinding((LinearLayout) rootView, rvPremiumBenefits,
                    titleDescription);
        }
        // The message names the first missing view only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

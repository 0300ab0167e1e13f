package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

/**
 * A view binding class for the XML layout resource file banner_connect_premium.xml.
 * This class provides direct and null-safe access to the views defined in the XML file,
 * eliminating the need for findViewById() calls.
 */
public final class BannerConnectPremiumBinding implements ViewBinding {
    /**
     * The type matches the layout's top element, which bind casts to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the connect premium button in the banner layout.
     */
    @NonNull
    public final Button connectPremiumButton;

    /**
     * A reference to the TextView in the banner_connect_premium.xml layout file.
     *
     * This TextView displays a description for the connect premium feature.
     */
    @NonNull
    public final TextView tvConnectPremiumDescription;

    private BannerConnectPremiumBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button connectPremiumButton, @NonNull TextView tvConnectPremiumDescription) {
        this.rootView = rootView;
        this.connectPremiumButton = connectPremiumButton;
        this.tvConnectPremiumDescription = tvConnectPremiumDescription;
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
    public static BannerConnectPremiumBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static BannerConnectPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent layout params apply while the returned root stays the
        // layout, not the parent.
        View root = inflater.inflate(R.layout.banner_connect_premium, parent, false);
        if (attachToParent) {
            // A null parent here throws when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to the banner_connect_premium.xml layout file.
     *
     * @param rootView The root view of the inflated layout file.
     * @return A new instance of BannerConnectPremiumBinding that contains references to the
     *          views defined in the layout file.
     *
     * @throws NullPointerException If the required views are missing from the layout file.
     */
    @NonNull
    public static BannerConnectPremiumBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup leaves id on the failing view and breaks to the error path.
        missingId: {
            // The button is checked before the description, so it is reported first when both are
            // missing.
            id = R.id.connect_premium_button;
            Button connectPremiumButton = ViewBindings.findChildViewById(rootView, id);
            if (connectPremiumButton == null) {
                break missingId;
            }

            id = R.id.tv_connect_premium_description;
            TextView tvConnectPremiumDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectPremiumDescription == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the root is not a ConstraintLayout.
            return new BannerConnectPremiumBinding((ConstraintLayout) rootView,
                    connectPremiumButton, tvConnectPremiumDescription);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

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
 * A view binding class for the XML layout resource file banner_auth_for_save_books.xml.
 * This class provides direct and null-safe access to the views defined in the XML file,
 * eliminating the need for findViewById() calls.
 */
public final class BannerAuthForSaveBooksBinding implements ViewBinding {
    /**
     * The root type matches the layout's top element; bind casts to it, so changing the XML root
     * means changing this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the button that allows the user to sign-in via VK in the banner layout.
     */
    @NonNull
    public final Button signInVkButton;

    /**
     * A reference to the description TextView in the banner_auth_for_save_books.xml layout file.
     */
    @NonNull
    public final TextView tvConnectPremiumDescription;

    private BannerAuthForSaveBooksBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button signInVkButton, @NonNull TextView tvConnectPremiumDescription) {
        this.rootView = rootView;
        this.signInVkButton = signInVkButton;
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
    public static BannerAuthForSaveBooksBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static BannerAuthForSaveBooksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the addView below can attach explicitly while layout
        // params still come from the parent.
        View root = inflater.inflate(R.layout.banner_auth_for_save_books, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to the banner_auth_for_save_books.xml layout file.
     *
     * @param rootView The root view of the inflated layout file.
     * @return A new instance of BannerAuthForSaveBooksBinding that contains references to the
     *          views defined in the layout file.
     *
     * @throws NullPointerException If the required views are missing from the layout file.
     */
    @NonNull
    public static BannerAuthForSaveBooksBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child breaks to the error path; the return is reached only when both views
        // were found.
        missingId: {
            // The sign-in button is checked first, so when both views are missing the exception
            // names this ID.
            id = R.id.sign_in_vk_button;
            Button signInVkButton = ViewBindings.findChildViewById(rootView, id);
            if (signInVkButton == null) {
                break missingId;
            }

            id = R.id.tv_connect_premium_description;
            TextView tvConnectPremiumDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectPremiumDescription == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the passed view is not a ConstraintLayout.
            return new BannerAuthForSaveBooksBinding((ConstraintLayout) rootView, signInVkButton,
                    tvConnectPremiumDescription);
        }
        // The ID left in id after the break is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

/**
 * A view binding class for the XML layout resource file advertisement_start_app_bottom_sheet.xml.
 * This class provides direct and null-safe access to the views defined in the XML file,
 * eliminating the need for findViewById() calls.
 */
public final class AdvertisementStartAppBottomSheetBinding implements ViewBinding {
    /**
     * The root is the same object as adsBannerRoot; both fields hold the one LinearLayout cast
     * from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root layout of the StartApp banner bottom sheet.
     */
    @NonNull
    public final LinearLayout adsBannerRoot;

    /**
     * A reference to the StartApp banner timer view.
     */
    @NonNull
    public final FrameLayout adsTimerView;

    /**
     * A reference to the button used to close the StartApp ad's BottomSheet dialog.
     */
    @NonNull
    public final ImageButton btnClose;

    /**
     * A reference to the sticky banner image view in the StartApp Ads BottomSheet dialog layout.
     */
    @NonNull
    public final ImageView ivAdsStickyBanner;

    /**
     * A reference to the text view showing the count value in the StartApp Ads BottomSheet dialog layout.
     */
    @NonNull
    public final TextView numCount;

    /**
     * A reference to the count progress bar in the StartApp Ads BottomSheet dialog layout.
     */
    @NonNull
    public final ProgressBar pbCount;

    private AdvertisementStartAppBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adsBannerRoot, @NonNull FrameLayout adsTimerView,
            @NonNull ImageButton btnClose, @NonNull ImageView ivAdsStickyBanner,
            @NonNull TextView numCount, @NonNull ProgressBar pbCount) {
        this.rootView = rootView;
        this.adsBannerRoot = adsBannerRoot;
        this.adsTimerView = adsTimerView;
        this.btnClose = btnClose;
        this.ivAdsStickyBanner = ivAdsStickyBanner;
        this.numCount = numCount;
        this.pbCount = pbCount;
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
    public static AdvertisementStartAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with the given LayoutInflater and parent ViewGroup.
     * If attachToParent is true, the inflated view is added to the ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the XML resource.
     * @param parent The parent ViewGroup that will contain the resulting view.
     * @param attachToParent Whether the inflated view should be added to the parent ViewGroup.
     * @return A new view binding instance.
     */
    @NonNull
    public static AdvertisementStartAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params;
        // attaching happens by hand below, so the returned root is always the inflated layout and
        // never the parent.
        View root = inflater.inflate(R.layout.advertisement_start_app_bottom_sheet, parent, false);
        if (attachToParent) {
            // With attachToParent true a null parent throws here, so callers that attach must pass
            // a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to the `advertisement_start_app_bottom_sheet.xml` layout file.
     *
     * @param rootView The root view of the inflated layout file.
     * @return A new instance of `AdvertisementStartAppBottomSheetBinding` that contains references to the
     *         views defined in the layout file.
     *
     * @throws NullPointerException If any of the required views are missing from the layout file.
     */
    @NonNull
    public static AdvertisementStartAppBottomSheetBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, so that after a break it names the one that
        // was missing.
        int id;
        // Every failed lookup breaks out of this labelled block to the shared error path below;
        // only a full set of views reaches the return.
        missingId: {
            // The root itself is adsBannerRoot, so it is cast rather than searched for; a root
            // that is not a LinearLayout throws ClassCastException here, before any lookup.
            LinearLayout adsBannerRoot = (LinearLayout) rootView;

            // Lookups run in field order and stop at the first missing view, so the exception only
            // ever names one ID even if several are absent.
            id = R.id.adsTimerView;
            FrameLayout adsTimerView = ViewBindings.findChildViewById(rootView, id);
            if (adsTimerView == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.ivAdsStickyBanner;
            ImageView ivAdsStickyBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivAdsStickyBanner == null) {
                break missingId;
            }

            id = R.id.numCount;
            TextView numCount = ViewBindings.findChildViewById(rootView, id);
            if (numCount == null) {
                break missingId;
            }

            id = R.id.pbCount;
            ProgressBar pbCount = ViewBindings.findChildViewById(rootView, id);
            if (pbCount == null) {
                break missingId;
            }

            return new AdvertisementStartAppBottomSheetBinding((LinearLayout) rootView,
                    adsBannerRoot, adsTimerView, btnClose, ivAdsStickyBanner, numCount, pbCount);
        }
        // Turns the numeric ID into its resource name so the message reads as the layout ID rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

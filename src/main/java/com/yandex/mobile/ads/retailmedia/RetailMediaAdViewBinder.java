/*
 * Collects the views that a host layout supplies for each retail media ad asset and hands them out
 * by string key. A Builder fills an insertion-ordered map from key to view through typed setters.
 * build() then passes that map, the root ad view and the custom asset list to the binder. Each
 * typed getter looks up its key and returns the view only if it has the expected widget class,
 * otherwise null. A missing key and a wrongly typed view therefore look the same to callers. An
 * asset only round-trips if the setter and getter use the same key string.
 */
package com.yandex.mobile.ads.retailmedia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.Rating;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConstructorMarker;
import unnamed.EmptyReadOnlyList;

import yads.AssetViewBinder;

public final class RetailMediaAdViewBinder implements AssetViewBinder {
    private final List<CustomAssetView> customAssets;
    private final View nativeAdView;
    /**
     * Keyed by asset names such as "title" or "media". The binder holds the Builder's own map
     * rather than a copy, so setter calls made on that Builder after build() still change what
     * this binder returns.
     */
    private final Map<String, View> assetViews;

    // the marker parameter is unused and only distinguishes this constructor
    public RetailMediaAdViewBinder(View view, Map<String, View> map, List<CustomAssetView> list, ConstructorMarker marker) {
        this.nativeAdView = view;
        this.assetViews = map;
        this.customAssets = list;
    }

    public final View getNativeAdView() {
        return this.nativeAdView;
    }

    public final List<CustomAssetView> getCustomAssets() {
        return this.customAssets;
    }

    @Override
    public Map<String, View> getAssetViews() {
        return this.assetViews;
    }

    @Override
    public View getAssetView(String identifier) {
        // Returns null both for a key that was never set and for a key whose setter was given
        // null.
        return getAssetViews().get(identifier);
    }

    public TextView getAgeView() {
        View assetView = getAssetView("age");
        // Every typed getter follows this pattern: instanceof is false for null, so an absent key
        // and a view of another class both return null rather than throwing.
        if (assetView instanceof TextView) {
            return (TextView) assetView;
        }
        return null;
    }

    public TextView getBodyView() {
        View assetView = getAssetView("body");
        if (assetView instanceof TextView) {
            return (TextView) assetView;
        }
        return null;
    }

    public TextView getCallToActionView() {
        View assetView = getAssetView("call_to_action");
        if (assetView instanceof TextView) {
            return (TextView) assetView;
        }
        return null;
    }

    public TextView getCloseButtonView() {
        View assetView = getAssetView("close_button");
        if (assetView instanceof TextView) {
            return (TextView) assetView;
        }
        return null;
    }

    public TextView getDomainView() {
        View assetView = getAssetView("domain");
        if (assetView instanceof TextView) {
            return (TextView) assetView;
        }
        return null;
    }

    public ImageView getFaviconView() {
        View assetView = getAssetView("favicon");
        if (assetView instanceof ImageView) {
            return (ImageView) assetView;
        }
        return null;
    }

    public ImageView getFeedbackView() {
        View assetView = getAssetView("feedback");
        if (assetView instanceof ImageView) {
            return (ImageView) assetView;
        }
        return null;
    }

    public ImageView getIconView() {
        View assetView = getAssetView("icon");
        if (assetView instanceof ImageView) {
            return (ImageView) assetView;
        }
        return null;
    }

    public MediaView getMediaView() {
        // Reads the map directly instead of going through getAssetView; because the class is
        // final, the lookup is identical.
        View view = getAssetViews().get("media");
        if (view instanceof MediaView) {
            return (MediaView) view;
        }
        return null;
    }

    public TextView getPriceView() {
        View assetView = getAssetView("price");
        if (assetView instanceof TextView) {
            return (TextView) assetView;
        }
        return null;
    }

    public View getRatingView() {
        // Returned unchecked as a plain View. The Builder only stores views under "rating" that
        // also implement Rating, so a caller that needs Rating must cast.
        return getAssetView("rating");
    }

    public TextView getReviewCountView() {
        View assetView = getAssetView("review_count");
        if (assetView instanceof TextView) {
            return (TextView) assetView;
        }
        return null;
    }

    public TextView getSponsoredView() {
        View assetView = getAssetView("sponsored");
        if (assetView instanceof TextView) {
            return (TextView) assetView;
        }
        return null;
    }

    public TextView getTitleView() {
        View assetView = getAssetView("title");
        if (assetView instanceof TextView) {
            return (TextView) assetView;
        }
        return null;
    }

    public TextView getWarningView() {
        View assetView = getAssetView("warning");
        if (assetView instanceof TextView) {
            return (TextView) assetView;
        }
        return null;
    }

    /**
     * Mutable builder. Each setter overwrites any earlier view under the same key and returns
     * this, so calls can be chained in any order.
     */
    public static final class Builder {
        private final LinkedHashMap assetViews;
        private List<CustomAssetView> customAssets;
        private final View nativeAdView;

        public Builder(View nativeAdView) {
            this.nativeAdView = nativeAdView;
            this.assetViews = new LinkedHashMap();
            // Defaults to the shared empty list, so build() works when no custom assets are set.
            this.customAssets = EmptyReadOnlyList.INSTANCE;
        }

        public final Builder setCustomAssetViews(List<CustomAssetView> customViews) {
            // Replaces any earlier list instead of appending to it; the list passed in is stored
            // as is.
            this.customAssets = customViews;
            return this;
        }

        public final Builder setTitleView(TextView view) {
            this.assetViews.put("title", view);
            return this;
        }

        public final Builder setReviewCountView(TextView view) {
            this.assetViews.put("review_count", view);
            return this;
        }

        public final Builder setCallToActionView(TextView view) {
            this.assetViews.put("call_to_action", view);
            return this;
        }

        public final Builder setAgeView(TextView view) {
            this.assetViews.put("age", view);
            return this;
        }

        public final Builder setBodyView(TextView view) {
            this.assetViews.put("body", view);
            return this;
        }

        public final Builder setDomainView(TextView view) {
            this.assetViews.put("domain", view);
            return this;
        }

        public final Builder setFaviconView(ImageView view) {
            this.assetViews.put("favicon", view);
            return this;
        }

        public final Builder setFeedbackView(ImageView view) {
            this.assetViews.put("feedback", view);
            return this;
        }

        /**
         * The intersection bound accepts only a View that also implements Rating, so a wrongly
         * typed rating widget fails at compile time.
         */
        public final <T extends View & Rating> Builder setRatingView(T view) {
            this.assetViews.put("rating", view);
            return this;
        }

        public final Builder setSponsoredView(TextView view) {
            this.assetViews.put("sponsored", view);
            return this;
        }

        public final Builder setWarningView(TextView view) {
            this.assetViews.put("warning", view);
            return this;
        }

        public final Builder setIconView(ImageView view) {
            this.assetViews.put("icon", view);
            return this;
        }

        public final Builder setPriceView(TextView view) {
            this.assetViews.put("price", view);
            return this;
        }

        public final Builder setMediaView(MediaView mediaView) {
            this.assetViews.put("media", mediaView);
            return this;
        }

        public final RetailMediaAdViewBinder build() {
            // Passes the live map and list, not copies; null fills the marker argument, which the
            // constructor ignores.
            return new RetailMediaAdViewBinder(this.nativeAdView, this.assetViews, this.customAssets, null);
        }
    }
}

/*
 * Base listener that turns Vungle click and error events into calls on the unified callback for
 * one placement. Events whose id differs from the stored placementId are ignored; TextUtils.equals
 * treats two nulls as equal. End, leave-application and viewed events are final no-ops, while
 * creativeId stays open to overriding.
 */
package com.appodeal.ads.adapters.vungle;

import android.text.TextUtils;

import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.vungle.warren.error.KljgHN;
import com.vungle.warren.t;
import com.vungle.warren.y;

public abstract class VungleAdListener<UnifiedAdCallbackType extends UnifiedAdCallback> implements t, y {

    public final UnifiedAdCallbackType callback;
    public final String placementId;

    public VungleAdListener(UnifiedAdCallbackType callback, String placementId) {
        this.callback = callback;
        this.placementId = placementId;
    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public final void onAdEnd(String placementReferenceId, boolean completed, boolean isCTAClicked) {

    }

    @Override
    public final void onAdLeftApplication(String id) {

    }

    @Override
    public final void onAdViewed(String id) {

    }

    @Override
    public final void onAdClick(String id) {
        if (TextUtils.equals(id, placementId)) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void onError(final String id, final KljgHN exception) {
        if (TextUtils.equals(id, placementId)) {
            if (exception != null) {
                // Every non-null error is printed first, even when it later ends as InternalError,
                // and exception.b is both the printed code and the key for the mapping below.
                callback.printError(exception.getLocalizedMessage(), exception.b);
                int errorCode = exception.b;
                // Code 4 becomes an expiry rather than a load failure, 20 becomes ConnectionError,
                // and 10 or 27 become ShowFailed; for example, code 27 reports ShowFailed and
                // returns.
                if (errorCode == 4) {
                    callback.onAdExpired();
                    return;
                } else if (errorCode == 20) {
                    callback.onAdLoadFailed(LoadingError.ConnectionError);
                    return;
                } else if (errorCode == 10 || errorCode == 27) {
                    callback.onAdLoadFailed(LoadingError.ShowFailed);
                    return;
                }
            }
            // Any other code, or a null exception, falls through to InternalError.
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }
}

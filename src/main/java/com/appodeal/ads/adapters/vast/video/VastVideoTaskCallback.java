/*
 * Carries the outcome of a server-to-server task into the VAST video adapter. A failure goes
 * straight to the video callback as a load failure. A success hands the returned network params,
 * with the params and callback captured at construction, to the adapter's loadVast.
 */
package com.appodeal.ads.adapters.vast.video;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;

public final class VastVideoTaskCallback implements S2SAdTask.Callback<UnifiedVastNetworkParams> {

    public final VastVideoAdapter vastAdapter;
    public final UnifiedVideoParams params;
    public final UnifiedVideoCallback callback;

    public VastVideoTaskCallback(VastVideoAdapter vastAdapter,
                                 UnifiedVideoParams params,
                                 UnifiedVideoCallback callback) {
        this.vastAdapter = vastAdapter;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onFail(@NonNull LoadingError loadingError) {
        callback.onAdLoadFailed(loadingError);
    }

    @Override
    public void onSuccess(@NonNull Context context, @NonNull UnifiedVastNetworkParams networkParams) {
        // Loading continues in the adapter; this callback reports no success of its own.
        vastAdapter.loadVast(context, params, networkParams, callback);
    }
}

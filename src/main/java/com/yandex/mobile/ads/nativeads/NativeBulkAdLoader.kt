package com.yandex.mobile.ads.nativeads

import android.content.Context
import com.yandex.mobile.ads.common.AdRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import yads.b70
import yads.cn3
import yads.dn3
import yads.fq5
import yads.nm3
import yads.om3
import yads.pv
import yads.rq3
import yads.rr5
import yads.so3
import yads.v50
import yads.w50
import yads.z50
import yads.zr5

/**
 * The class provides methods for bulk loading of
 * [native ads][com.yandex.mobile.ads.nativeads.NativeAd].
 *
 * @param context A context that is used for ad loading.
 */
class NativeBulkAdLoader @JvmOverloads constructor(context: Context) {

    private val sdkEnvironmentModule = zr5(context)
    private val coreNativeAdLoader = b70(context, sdkEnvironmentModule, z50.NATIVE)
    private val nativeAdRequestConfigurationConverter = h()
    private val adLoadResultConverter = so3()

    /**
     * Cancel all the ad loadings. Subsequently started ad loadings will not be affected.
     */
    fun cancelLoading() {
        coreNativeAdLoader.a()
    }

    /**
     * Load [count] NativeAd according to the provided [adRequest].
     */
    @JvmOverloads
    suspend fun loadAds(
        adRequest: AdRequest,
        count: Int,
        nativeAdOptions: NativeAdOptions = NativeAdOptions(),
    ): NativeBulkAdLoadResult {
        val nativeAdRequestConfiguration = nativeAdRequestConfigurationConverter.a(
            adRequest,
            nativeAdOptions,
        )
        val loaderContext: Context = coreNativeAdLoader.a.a
        val adLoadingData = dn3(coreNativeAdLoader.b, pv.a(loaderContext, loaderContext))
        val loadingManager = coreNativeAdLoader.d
        val adLoadResult = suspendCancellableCoroutine { continuation ->
            val loadRequest = cn3(nativeAdRequestConfiguration, rq3.BULK, adLoadingData, count)
            val adLoadingTask = loadingManager.a.a(loadRequest, loadingManager)
            // The task is added to the manager's collection before it is started.
            loadingManager.b.add(adLoadingTask)
            // Routes the load result into the suspended continuation.
            val loadListener = nm3(continuation)
            val listenerHolder = adLoadingTask.b.x
            // The listener is set and passed on before b() starts the task. A result produced
            // during the start call would otherwise have no receiver.
            listenerHolder.e = loadListener
            listenerHolder.c.a(arrayOf<Any?>(listenerHolder.d, loadListener, listenerHolder.f))
            adLoadingTask.b()
            // Cancelling the coroutine runs om3 with the task and manager. If the coroutine is
            // already cancelled, kotlinx invokes the handler immediately.
            continuation.invokeOnCancellation(om3(adLoadingTask, loadingManager))
        }
        // Each ad is converted with g. An empty result list gives Success with an empty list, not
        // Failure.
        return when (adLoadResult) {
            is w50 -> NativeBulkAdLoadResult.Success(adLoadResult.a.map { g(it) })
            is v50 -> NativeBulkAdLoadResult.Failure(fq5.a(adLoadResult.a))
        }
    }

    /**
     * Load [count] native ads according to the provided [adRequest].
     * The result will be available in [adLoadListener].
     */
    @JvmOverloads
    fun loadAds(
        adRequest: AdRequest,
        count: Int,
        nativeAdOptions: NativeAdOptions = NativeAdOptions(),
        adLoadListener: NativeBulkAdLoadListener,
    ) {
        val nativeAdRequestConfiguration = nativeAdRequestConfigurationConverter.a(
            adRequest,
            nativeAdOptions,
        )
        val nativeAdLoadListener = rr5(
            adLoadListener,
        )
        // The callback form hands count and the wrapped listener straight to the core loader.
        coreNativeAdLoader.a(
            nativeAdRequestConfiguration,
            count,
            nativeAdLoadListener,
        )
    }
}

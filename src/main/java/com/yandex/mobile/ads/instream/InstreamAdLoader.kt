package com.yandex.mobile.ads.instream

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import yads.dr5
import yads.h60
import yads.id4
import yads.jh5
import yads.jx2
import yads.ko2
import yads.mj4
import yads.po2
import yads.r70
import yads.rq5
import yads.v50
import yads.vl2
import yads.w50
import yads.x50
import yads.yq5
import yads.zr5

/**
 * Instream advertising loader.
 *
 * @param context A context that is used for ad loading.
 */
class InstreamAdLoader @JvmOverloads constructor(context: Context) {

    /**
     * Prefers the application context and falls back to the given context when it is null.
     */
    private val applicationContext = context.applicationContext ?: context

    private val sdkEnvironmentModule = zr5(context)
    private val adLoadingController = vl2(
        mj4.a,
        context,
        sdkEnvironmentModule,
    ).c()
    private val adLoadResultConverter = ko2(applicationContext)

    /**
     * Cancel all the ad loadings. Subsequently started ad loadings will not be affected.
     */
    fun cancelLoading() {
        // Detaches the listener of every running load, stops it and forgets it.
        for (adLoader in adLoadingController.e) {
            val resultNotifier = adLoader.f
            resultNotifier.f = null
            resultNotifier.e.a(arrayOf<Any?>(null))
            val requestHandler = adLoader.d
            requestHandler.c.c.d.a(id4(requestHandler.e))
            adLoader.b.a(jx2.LOAD, adLoader)
        }
        // Cleared only after the loop so the collection is not changed while it is being iterated.
        // Loads started later are not in it and so are unaffected.
        adLoadingController.e.clear()
    }

    /**
     * Load instream ad according to the provided [adRequest].
     */
    suspend fun loadAd(adRequest: InstreamAdRequest): InstreamAdLoadResult {
        val adRequestParams = dr5(
            adRequest,
            jh5.INSTREAM_AD,
        )
        // Generic types are erased, so this cast checks only the function shape. The x50 result
        // type is taken as stated.
        @Suppress("UNCHECKED_CAST")
        val loadBlock = po2(adLoadingController, adRequestParams, null)
            as suspend CoroutineScope.() -> x50<h60, String>
        // Main.immediate runs the load on the main thread and skips a re-dispatch when the caller
        // is already there.
        val adLoadResult = withContext(r70.a(Dispatchers.Main.immediate), loadBlock)
        // There is no else branch, so w50 and v50 must be the only subtypes of x50. A new subtype
        // fails to compile here.
        return when (adLoadResult) {
            is w50 -> InstreamAdLoadResult.Success(rq5(adLoadResultConverter.a, adLoadResult.a))
            is v50 -> InstreamAdLoadResult.Failure(InstreamAdRequestError(adLoadResult.a))
        }
    }

    /**
     * Load instream ad according to the provided [adRequest].
     * The result will be available in [adLoadListener].
     */
    fun loadAd(adRequest: InstreamAdRequest, adLoadListener: InstreamAdLoadListener) {
        val adRequestParams = dr5(
            adRequest,
            jh5.INSTREAM_AD,
        )
        val instreamAdLoadListener = yq5(applicationContext, adLoadListener)

        adLoadingController.a(
            adRequestParams,
            instreamAdLoadListener,
        )
    }
}

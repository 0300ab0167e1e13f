/*
 * Fills a JSON object builder with one of three groups of analytics fields, chosen by the
 * constructor's variant. Variant 0 adds the installer store and side-load flag, variant 1 adds the
 * app build, identifier, name, formatted start time and version, and any other value nests an
 * "appodeal" object. All values come from the holder's applicationData, most read through the
 * given Context.
 */
package com.appodeal.ads.services.stack_analytics

import android.content.Context
import com.appodeal.ads.SdkInfoJsonBuilder
import com.appodeal.ads.modules.common.internal.ext.JsonObjectBuilder
import com.appodeal.ads.modules.common.internal.ext.jsonObject

public class AnalyticsJsonBuilder(
    private val holder: StackAnalyticsData,
    private val context: Context,
    private val variant: Int
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(json: JsonObjectBuilder) {
        when (variant) {
            0 -> {
                json.hasValue(
                    "installerStore",
                    holder.applicationData.getInstaller(context)
                )

                json.hasValue(
                    "isSideLoaded",
                    holder.applicationData.isSideLoaded(context)
                )
            }
            1 -> {
                json.hasValue("app_build", holder.applicationData.getVersionCode(context))
                json.hasValue("app_identifier", holder.applicationData.getPackageName(context))

                json.hasValue("app_name", holder.applicationData.appName)

                json.hasValue(
                    "app_start_time",
                    StackAnalyticsData.formatStartTime(holder, holder.applicationData.startAppTime)
                )

                json.hasValue("app_version", holder.applicationData.getVersionName(context))
            }
            else -> {
                // The nested object comes from a new SdkInfoJsonBuilder given its own variant
                // argument of 1, the same holder and the same context.
                json.hasObject("appodeal", jsonObject(SdkInfoJsonBuilder(1, holder, context)))
            }
        }
    }
}

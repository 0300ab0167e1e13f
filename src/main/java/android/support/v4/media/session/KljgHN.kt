/*
 * Combines three single-method adapters with stateless static helpers. The interface overrides
 * each return what a static function elsewhere produces: one takes a Bundle via
 * TrackSelectionParameters, one takes a JSON object via VKApiManager, and one returns an array
 * with no input. The companion helpers build strings, mix a hash, and map small integer codes
 * starting at 1 to names or ints. Unknown codes give the text "null" or a NullPointerException,
 * depending on the function.
 */
package android.support.v4.media.session

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.v6cOoX
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.vk.api.sdk.VKApiJSONResponseParser
import com.vk.api.sdk.VKApiManager
import com.yandex.mobile.ads.impl.el1
import com.yandex.mobile.ads.impl.ru_2
import com.yandex.mobile.ads.impl.vu
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.g
import kotlin.reflect.jvm.internal.impl.types.model.b
import kotlinx.coroutines.internal.l
import org.json.JSONObject

class KljgHN : Bundleable.Creator<Bundleable>, VKApiJSONResponseParser<Any>, vu {

    override fun fromBundle_2(bundle: Bundle): Bundleable =
        TrackSelectionParameters.KljgHN(bundle)

    override fun a(): Array<ru_2> = el1.KljgHN()

    override fun parse(responseJson: JSONObject): Any =
        VKApiManager.KljgHN(responseJson)

    companion object {

        // StringBuilder appends a null part or suffix as the text "null", so
        // newBuilderWithPart("a", null, "b") holds "anullb". The builder is returned unfinished so
        // callers can keep appending.
        @JvmStatic
        fun newBuilderWithPart(prefix: String, part: b?, suffix: String?) = StringBuilder(prefix).append(part).append(suffix)

        @JvmStatic
        fun newBuilder(first: String?, second: String?) = StringBuilder().append(first).append(second)

        // Unlike the two builders above, these append into the caller's builder, changing it, and
        // return its whole contents as a String.
        @JvmStatic
        fun appendListAndChar(destination: StringBuilder, list: List<*>?, suffix: Char) = destination
            .append(list)
            .append(suffix)
            .toString()

        @JvmStatic
        fun appendLongAndString(destination: StringBuilder, value: Long, suffix: String?) = destination
            .append(value)
            .append(suffix)
            .toString()

        @JvmStatic
        fun concatUri(destination: String, uri: Uri?) =
            "$destination$uri"

        @JvmStatic
        fun concatWithLong(destination: String, value: Long, suffix: String?) =
            "$destination$value$suffix"

        @JvmStatic
        fun buildMessage(prefix: String, value: Int, middle: String?, list: List<*>?, suffix: String?) =
            buildString {
                append(prefix)
                append(value)
                append(middle)
                append(list)
                append(suffix)
            }

        // Fixed provider list; any failure is reported as a ServiceConfigurationError.
        @JvmStatic
        fun serviceProviders(): Iterator<l> {
            try {
                return Arrays.asList<l>(kotlinx.coroutines.android.KljgHN()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        // Long.hashCode folds the high 32 bits into the low ones before the offset is added, and
        // an overflowing multiply wraps silently. For example, value 5, offset 1 and multiplier 31
        // give (5 + 1) * 31 = 186.
        @JvmStatic
        fun combineHash(value: Long, offset: Int, multiplier: Int) =
            (value.hashCode() + offset) * multiplier

        @JvmStatic
        fun reportUnsupported(first: Int, second: Int, type: Class<*>?) {
            throw NullPointerException()
        }

        @JvmStatic
        fun checkNotNullParameter(flag: Int, name: String) {
            // A flag of 0 marks the named value as missing. The message is built from the name and
            // " must not be null", the exception is passed to g.d with g's class name, and then it
            // is thrown. Any other flag returns without effect.
            if (flag == 0) {
                val nPE = NullPointerException(v6cOoX.b(name, " must not be null"))
                g.d(g::class.java.name, nPE)
                throw nPE
            }
        }

        @JvmStatic
        fun changeTypeName(value: Int) = when (value) {
            1 -> "NONE"
            2 -> "ADDING"
            3 -> "REMOVING"
            else -> "null"
        }

        @JvmStatic
        fun timeUnitName(value: Int) = when (value) {
            1 -> "TIME_UNIT_UNKNOWN"
            2 -> "DAY"
            3 -> "WEEK"
            4 -> "MONTH"
            5 -> "YEAR"
            else -> "null"
        }

        @JvmStatic
        fun logLevelName(value: Int): String = when (value) {
            1 -> "FATAL"
            2 -> "ERROR"
            3 -> "INFO"
            4 -> "WARN"
            5 -> "DEBUG"
            else -> throw NullPointerException()
        }

        // Only codes 1, 2 and 3 are accepted: 1 gives 3, 2 gives 1, and 3 gives 2. Anything else
        // throws NullPointerException, and the two functions below follow the same rule with their
        // own values.
        @JvmStatic
        fun toCompatFlag(value: Int): Int = when (value) {
            1 -> 3
            2 -> 1
            3 -> 2
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun toFlagValue(value: Int): Int = when (value) {
            1 -> 96
            2 -> 512
            3 -> -1
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun toLimitValue(value: Int): Int = when (value) {
            1 -> 96
            2 -> 384
            3 -> -1
            else -> throw NullPointerException()
        }
    }
}

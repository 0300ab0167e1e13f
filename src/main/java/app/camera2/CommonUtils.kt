/*
 * Unrelated top-level helpers compiled into one Java class: a radix range check, an image reader
 * factory, character comparison and whitespace tests, a composable lookup from small integer ids
 * to string resources, and a thrower for polymorphic serializer lookup failures.
 */
@file:JvmName("Q_2")

package app.camera2

import android.media.ImageReader
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

fun a(radix: Int) {
    // Fails with IllegalArgumentException for any radix outside 2 to 36, for example 1 or 37.
    require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
}

/**
 * Opens a platform ImageReader with the given size, pixel format and image limit, then returns it
 * wrapped in c_2.
 */
fun b(width: Int, height: Int, format: Int, maxImages: Int): c_2 {
    val nativeReader = ImageReader.newInstance(
        width,
        height,
        format,
        maxImages
    )
    return c_2(nativeReader)
}

fun c(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    // Example: 'a' and 'A' with ignoreCase true both uppercase to 'A' and match. The lowercase
    // comparison also catches characters whose uppercase forms differ but whose lowercase forms
    // agree.
    if (first == second) return true
    if (!ignoreCase) return false
    val upperFirst = first.uppercaseChar()
    val upperSecond = second.uppercaseChar()
    return upperFirst == upperSecond || upperFirst.lowercaseChar() == upperSecond.lowercaseChar()
}

@Composable
fun d(id: Int): String {
    // Reading the configuration local makes this composable recompose when the configuration
    // changes, so the returned text follows locale changes.
    LocalConfiguration.current
    return with(LocalContext.current.resources) {
        when (id) {
            0 -> getString(R.string.action_required)
            1 -> getString(R.string.reject)
            2 -> getString(R.string.approve)
            3 -> getString(R.string.editor_doesn_t_have_the_ability_to_save_edited_files)
            4 -> getString(R.string.photo_is_required_ad_will_be_deactivated_without_one)
            5 -> getString(R.string.username_can_t_start_with_number)
            6 -> getString(R.string.username_can_t_contain_symbols)
            7 -> getString(R.string.description_is_empty)
            else -> ""
        }
    }
}

/**
 * isSpaceChar also accepts Unicode space separators, such as the no-break space, that isWhitespace
 * rejects.
 */
fun e(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

/**
 * Never returns: it builds a message and throws. A null actualClass selects the
 * missing-discriminator text; otherwise the text names the unmatched subclass.
 */
fun f(baseClass: b7.d_2<*>, actualClass: String?): Nothing {
    val scope = "in the polymorphic scope of '${baseClass.d()}'"
    val message = if (actualClass == null) buildString {
        append("Class discriminator was missing and no default serializers were registered ")
        append("$scope.")
    } else buildString {
        append("Serializer for subclass '${actualClass}' is not found $scope.\n")
        append("Check if class with serial name '${actualClass}' exists and serializer is registered in a corresponding SerializersModule.\n")
        append("To be registered automatically, class '${actualClass}' has to be '@Serializable', and the base class '${baseClass.d()}'")
        append(" has to be sealed and '@Serializable'.")
    }
    throw D7.l_2(message)
}

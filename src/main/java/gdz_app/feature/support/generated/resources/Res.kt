/*
 * Exposes three Compose string resources. Each is created on first access from a key and a byte
 * range in one values file.
 */
package gdz_app.feature.support.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The support feature's Compose resources (what the resources plugin generates from its strings): each string is one
 * line of the values file under src/main/resources, found by its byte offset and length.
 */
@OptIn(InternalResourceApi::class)
object Res {
    object string {
        /**
         * Each entry starts one byte past the end of the one before: 0 + 22 + 1 = 23, and 23 + 14
         * + 1 = 38.
         */
        val rutube: StringResource by lazy { item("rutube", 0, 22) }
        val vk: StringResource by lazy { item("vk", 23, 14) }
        val youtube: StringResource by lazy { item("youtube", 38, 27) }

        /**
         * Builds one ResourceItem with no qualifiers, so every locale reads the same bytes.
         */
        private fun item(key: String, offset: Long, size: Long) =
            StringResource("string:$key", key, setOf(ResourceItem(emptySet(), "composeResources/gdz_app.feature.support.generated.resources/values/strings.commonMain.cvr", offset, size)))
    }
}

/*
 * Draws a padded list of the `PREMIUM_PLUS` plan's features as a callable composable object. Each
 * feature becomes a (name, description) pair that is handed to `showFeatureList`.
 */
package app.subscription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.Features
import app.tariff.SubscriptionPlan as Tariff
import app.ui.components.showFeatureList

class PremiumFeaturesList(private val contentPadding: PaddingValues) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(Modifier.padding(contentPadding)) {
            // The list is mapped again on every recomposition, because nothing here remembers it.
            val list = Features.featuresOf(Tariff.PREMIUM_PLUS).map { Pair(it.name, Features.description(it)) }
            showFeatureList(list, 0.0f)
        }
    }
}

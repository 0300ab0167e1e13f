/*
 * Renders features as a vertical list of icon-and-title rows with dividers between them.
 * FeatureList walks the models and passes each one's icon and title to FeatureItem, which lays
 * them out side by side.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.AppDivider

@Composable
fun FeatureList(features: List<FeatureUiModel>) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // withIndex gives the position needed to tell the last item apart.
        for ((index, feature) in features.withIndex()) {
            FeatureItem(
                Modifier.fillMaxWidth(),
                feature.imageVector,
                feature.title
            )
            // A divider follows every item but the last, so three features get two dividers. An
            // empty list draws nothing inside the padded column.
            if (index != features.size - 1) {
                AppDivider(Modifier.fillMaxWidth())
            }
        }
    }
}

/** One feature: its icon beside its title. */
@Composable
fun FeatureItem(modifier: Modifier, imageVector: ImageVector, title: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, leaving the title beside it to
        // carry the meaning.
        Image(imageVector = imageVector, contentDescription = null, modifier = Modifier.size(24.dp))
        Text(text = title)
    }
}

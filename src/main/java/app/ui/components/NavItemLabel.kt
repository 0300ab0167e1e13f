/*
 * Draws a centered text followed by a down chevron in a full-width Row that is at least Material
 * button size. Its colors arrive as State objects and are read here.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.icons.MaterialIcons
import app.ui.textstyle.AppTheme

/**
 * Reading selectedColor.value and unselectedColor.value inside this function means animation ticks
 * of those States are observed here rather than in the caller. The text uses the first color and
 * the chevron's tint uses the second.
 */
@Composable
internal fun NavItemLabel(
    modifier: PaddingValues,
    text: String,
    selectedColor: State<Color>,
    unselectedColor: State<Color>
) {
    // defaultMinSize comes before padding, so the minimum applies to the outer bounds and the
    // padding, passed as modifier, is laid out inside them. Arrangement.Center centers the text
    // and chevron as one group.
    Row(
        modifier = Modifier
            .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight)
            .fillMaxWidth()
            .padding(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = selectedColor.value,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 20.sp,
                letterSpacing = 0.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppTheme.typography.fontFamily
            )
        )

        Icon(
            imageVector = MaterialIcons.createChevronDown(),
            contentDescription = null,
            tint = unselectedColor.value
        )
    }
}

/*
 * Shows a titled list of images loaded with Coil, one full-width image per string. Tapping an
 * image stores its index and raises the illustration flag. Both are state owned by the caller, so
 * the caller can open an illustration view for the chosen image.
 */
package feature.task

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import app.ui.textstyle.AppTheme
import app.ui.textstyle.fonts

@Composable
internal fun TextListContent(
    contentPadding: PaddingValues,
    spacing: Dp,
    title: String,
    images: ArrayList<String>,
    imageRequest: (String) -> ImageRequest,
    selectedImageIndex: MutableIntState,
    isIllustrationShown: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        Text(
            text = title,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTheme.fonts.main,
                letterSpacing = 0.sp,
                lineHeight = 20.sp,
            ),
        )
        // This is a plain Column rather than a lazy list, so every image is composed and its
        // request started at once.
        Column {
            images.forEachIndexed { index, image ->
                AsyncImage(
                    model = imageRequest(image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(role = Role.Image) {
                            // Example: tapping the third image sets the index to 2 and then marks
                            // the illustration as shown.
                            selectedImageIndex.intValue = index
                            isIllustrationShown.value = true
                        },
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
    }
}

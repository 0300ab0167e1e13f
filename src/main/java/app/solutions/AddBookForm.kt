/*
 * Renders a full-width form for requesting a solution book: a heading and explanatory paragraph,
 * two buttons showing the chosen subject and grade, three single-line text fields for title,
 * authors and year, and a row with the cover photo status beside a pick button. The form keeps no
 * state of its own. Every shown value is read from SupportState, and each edit becomes a
 * SupportEvent passed to onFieldChange. The caller must apply that event and recompose with a new
 * state before typed text appears. Subject and grade taps go to onFirstUpload and onSecondUpload
 * instead.
 */
package app.solutions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.components.ButtonSize
import app.ui.components.ChipSurface
import app.ui.components.TextInputField
import app.ui.components.NavigationButton
import app.ui.components.AppButton
import app.ui.textstyle.AppTheme
import androidx.compose.material.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * contentPadding wraps the whole column once, while spacing is placed between each pair of
 * children, so the eight children here get seven gaps.
 */
@Composable
internal fun AddBookForm(
    contentPadding: PaddingValues,
    spacing: Dp,
    state: SupportState,
    onFirstUpload: () -> Unit,
    onSecondUpload: () -> Unit,
    onFieldChange: (SupportEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        Text("Форма для добавления решебника", style = AppTheme.typography.body)
        // The paragraph takes only the font family from the theme and fixes its own size, weight
        // and line height, so changes to the theme's body style do not reach it.
        Text(
            "Чтобы мы могли добавить нужный Вам решебник, заполните, пожалуйста, специальную форму ниже.",
            color = Color(0xFF505050),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTheme.typography.fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 20.sp
            )
        )

        // One border value is shared by both navigation buttons and the photo chip so the three
        // outlines stay identical.
        val buttonBorder = BorderStroke(2.dp, Color(0xFFB0D0E8))

        // The subject and grade buttons show what is chosen (their defaults say "Предмет" and
        // "Класс"); clicks go straight to the separate callbacks rather than through onFieldChange.
        NavigationButton(
            text = state.selectedSubject.title,
            onClick = onFirstUpload,
            shape = RoundedCornerShape(12.dp),
            modifier = Modifier.fillMaxWidth(),
            border = buttonBorder
        )

        NavigationButton(
            text = state.selectedGrade.title,
            onClick = onSecondUpload,
            shape = RoundedCornerShape(12.dp),
            modifier = Modifier.fillMaxWidth(),
            border = buttonBorder
        )

        // The field is controlled: its value comes from state, and onValueChange only sends an
        // event, so the field keeps showing the old text unless the handler updates state.title.
        TextInputField(
            label = "Название учебника",
            value = state.title,
            onValueChange = { onFieldChange(SupportEvent.TitleChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
        TextInputField(
            label = "Авторы",
            value = state.authors,
            onValueChange = { onFieldChange(SupportEvent.AuthorsChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
        // The year stays a raw string; nothing here limits it to digits or checks its range, so
        // any typed text is sent as a YearChanged event.
        TextInputField(
            label = "Год издания",
            value = state.year,
            onValueChange = { onFieldChange(SupportEvent.YearChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A non-blank cover photo value (the picked image's URI) means the photo is chosen
            val photoUploaded = state.coverPhoto.isNotBlank()
            // Text made only of whitespace still counts as no photo, so the prompt stays until a
            // real value arrives.
            val photoStatus = if (photoUploaded) "Фото загружено" else "Загрузите фото обложки"
            // weight(1f) gives the chip whatever width remains after the button and the 8dp gap.
            ChipSurface(
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(12.dp),
                border = buttonBorder
            ) { Text(photoStatus) }
            // The button only asks for a photo through an event; the status changes only after the
            // caller writes the picked image into state.coverPhoto.
            AppButton(
                onClick = { onFieldChange(SupportEvent.PickCoverPhoto) },
                size = ButtonSize.Regular,
                shape = RoundedCornerShape(12.dp),
            ) { Text("Загрузите фото обложки") }
        }
    }
}

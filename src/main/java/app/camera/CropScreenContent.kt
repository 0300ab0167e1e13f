/*
 * Draws the bottom control bar of the capture and crop flow as one row of three slots whose
 * contents follow the given CropStage. The side slots switch between pick, cancel and flash
 * buttons or empty spacers. The round centre button stays clickable in every stage and changes
 * only its colours and icon. Every click goes straight to a caller's lambda, so the stage itself
 * is changed from outside this function.
 */
package app.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.ui.components.AppButton
import app.ui.components.ButtonColors as ButtonStyle

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CropScreenContent(
  modifier: PaddingValues,
  stage: CropStage,
  onPickClick: () -> Unit,
  buttonStyle: ButtonStyle,
  onCropClick: () -> Unit,
  onNextClick: () -> Unit,
  onSecondaryClick: () -> Unit,
  showHint: Boolean,
) {
  // Test tags are exposed as resource IDs so camera_pick and camera_shutter can be found by UI
  // Automator; the padding comes from the PaddingValues parameter named modifier.
  Row(
    Modifier
      .fillMaxWidth()
      .semantics { testTagsAsResourceId = true }
      .padding(modifier)
      .controlBarInsets(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // In Select both side buttons are a fixed 56dp, so SpaceBetween pushes them to the edges and
    // the shutter sits in the middle.
    when (stage) {
      CropStage.Select -> AppButton(
        onClick = onPickClick,
        colors = buttonStyle,
        shape = RoundedCornerShape(10),
        modifier = Modifier.size(56.dp).testTag("camera_pick"),
        content = { CameraButtonIconContent() }
      )

      // In Preview the left button runs onCropClick and takes weight 1, matching the weighted
      // EmptySlot on the right, so the two share the spare width equally and the shutter stays
      // centred.
      CropStage.Preview -> AppButton(
        onClick = onCropClick,
        colors = ButtonStyle.Secondary.copy(content = Color.White),
        modifier = Modifier.weight(1f),
        content = { CameraButtonCancelContent() }
      )

      // Crop has no left action; the weighted empty slot keeps the shutter centred.
      CropStage.Crop -> EmptySlot(Modifier.weight(1f))
    }

    // Round capture / confirm button; shows a check mark while cropping
    Box(
      Modifier
        .clip(CircleShape)
        .size(72.dp)
        .background(
          when (stage) {
            // Crop stage gets a solid white outer ring; every other stage a faint translucent one.
            CropStage.Crop -> Color.White
            else -> Color(0xFFB0D0E8).copy(alpha = 0.2f)
          },
          CircleShape
        )
        .clickable(role = Role.Button, onClick = onNextClick)
        .testTag("camera_shutter"),
      contentAlignment = Alignment.Center
    ) {
      Box(
        Modifier
          .size(58.dp)
          .background(
            when (stage) {
              CropStage.Crop -> Color(0xFF0088FF)
              else -> Color.White
            },
            CircleShape
          ),
        contentAlignment = Alignment.Center
      ) {
        // Only the Crop stage shows the check mark, so the same shutter reads as confirm there
        // rather than capture, while still calling onNextClick.
        if (stage == CropStage.Crop) Icon(
          imageVector = CheckIcon,
          contentDescription = null,
          tint = Color.White
        )
      }
    }

    // Only Select shows the flash button, passing showHint through to FlashIconButton; other
    // stages get a weighted spacer mirroring the left slot.
    when (stage) {
      CropStage.Select -> AppButton(
        onClick = onSecondaryClick,
        colors = buttonStyle,
        shape = RoundedCornerShape(10),
        modifier = Modifier.size(56.dp),
        content = { FlashIconButton(showHint) }
      )

      else -> EmptySlot(Modifier.weight(1f))
    }
  }
}

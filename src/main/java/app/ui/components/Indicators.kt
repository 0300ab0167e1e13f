/*
 * Small visual pieces: a loading spinner, a list divider and a play-button overlay. PlayButton
 * fills its parent and centres the private PlayCircle, so the circle keeps a fixed size whatever
 * the thumbnail's size.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import palette.AppColors

/** A small accent-coloured spinner; its size comes from [modifier] (a square). */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // aspectRatio comes after the caller's modifier and makes it square from the dimension the
    // caller fixes; width(24.dp), for example, gives a height of 24.
    CircularProgressIndicator(modifier = modifier.aspectRatio(1f), color = AppColors.accent, strokeWidth = 2.dp)
}

/** A thin divider between list rows. */
@Composable
fun AppDivider(modifier: Modifier = Modifier) {
    // A 1dp line in the surface colour, with the caller's modifier deciding the width.
    HorizontalDivider(modifier = modifier, thickness = 1.dp, color = AppColors.surface)
}

/** The round play button drawn in the middle of a video thumbnail. */
@Composable
fun PlayButton(modifier: Modifier = Modifier) {
    // fillMaxSize takes the whole area the caller gives, so centring places the circle in its
    // middle.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        PlayCircle()
    }
}

/**
 * Private: only PlayButton draws it.
 */
@Composable
private fun PlayCircle() {
    // A 56dp circle, black at 0.6 alpha, so the thumbnail shows through behind the arrow.
    Box(modifier = Modifier.size(56.dp).background(Color.Black.copy(alpha = 0.6f), CircleShape), contentAlignment = Alignment.Center) {
        // A 32dp white arrow centred in the circle.
        Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = Color.White, modifier = Modifier.size(32.dp))
    }
}

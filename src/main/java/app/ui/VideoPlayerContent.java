/*
 * Composable lambda that renders VideoPlayerComposables.VideoPlayer. It passes along the modifier,
 * controller, URL, playback speed, controls and close handler captured at construction, together
 * with the composer it receives.
 */
package app.ui;

import compose.ChangedFlags;
import compose.Composer;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

import player.PlayerControls;

import kotlin.Unit;

public final class VideoPlayerContent implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final VideoPlayerController state;
    public final String url;
    public final float playbackSpeed;
    public final PlayerControls controls;
    public final ClickHandler onClose;

    /**
     * The changed argument is accepted here, but only the six values above are kept.
     */
    public VideoPlayerContent(androidx.compose.ui.d_2 modifier, VideoPlayerController state, String url, float playbackSpeed, PlayerControls controls, ClickHandler onClose, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.url = url;
        this.playbackSpeed = playbackSpeed;
        this.controls = controls;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer)composerObject;
        ((Integer)changedObject).getClass();
        // The flags passed to VideoPlayer come from updateChangedFlags(1), not from the value
        // passed in, so they are the same on every call.
        final int changed = ChangedFlags.updateChangedFlags(1);
        // The captured values are passed in construction order, followed by the composer and the
        // flags.
        VideoPlayerComposables.VideoPlayer(this.modifier, this.state, this.url, this.playbackSpeed, this.controls, this.onClose, composer, changed);
        return Unit.INSTANCE;
    }
}

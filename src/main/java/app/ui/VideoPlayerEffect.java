/*
 * Coroutine body that loads a video into the player controller when the observed book state says
 * it is visible. invoke builds a fresh instance through create, carrying over the URL, start time,
 * controls and state, and runs it at once. The body reads the state once, sends at most one Load
 * event and returns Unit without suspending.
 */
package app.ui;

import compose.State;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines.ButtonUpdate;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import player.PlayerControls;

import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(
        c = "ru.lorvolor.gdz_ru.video.VideoPlayerScreenKt$VideoPlayerScreen$1$1",
        f = "VideoPlayerScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VideoPlayerEffect extends SuspendLambda implements Function2 {
    public final String videoUrl;
    public final VideoPlayerController playerState;
    public final float startSeconds;
    public final PlayerControls controls;
    // The state is read when the body runs, not when it is built, so the visibility used is the
    // value current at that moment.
    public final State<BookRef> visibleState;

    public VideoPlayerEffect(
            VideoPlayerController playerState,
            String videoUrl,
            float startSeconds,
            PlayerControls controls,
            State<BookRef> visibleState,
            Continuation<? super VideoPlayerEffect> continuation
    ) {
        super(2, (Continuation) continuation);
        this.playerState = playerState;
        this.videoUrl = videoUrl;
        this.startSeconds = startSeconds;
        this.controls = controls;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is not kept; every copy carries the same five captured values, so
        // reruns load the same URL from the same start.
        return (Continuation<Unit>)(Continuation)new VideoPlayerEffect(
                this.playerState,
                this.videoUrl,
                this.startSeconds,
                this.controls,
                this.visibleState,
                (Continuation<? super VideoPlayerEffect>)continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Running a new copy keeps each invocation's coroutine state separate.
        return ((VideoPlayerEffect)(Object)this.create((ButtonUpdate)scope, (Continuation)continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before any event is sent.
        ResultKt.throwOnFailure(result);
        final boolean visible = this.visibleState.getValue().isVisible;
        // When the state is not visible, the effect finishes without sending any event.
        if (visible) {
            final String url = this.videoUrl;
            final float seconds = this.startSeconds;
            // The cast to int truncates toward zero: 12.9 becomes 12 and -0.5 becomes 0. Values
            // beyond the int range are clamped to Integer.MAX_VALUE or MIN_VALUE, and NaN becomes
            // 0.
            final int startPosition = (int)seconds;
            final PlayerControls controls = this.controls;
            // The Load event carries the URL, the whole-second start position and the controls, in
            // that order.
            final VideoPlayerEvent.Load state = new VideoPlayerEvent.Load(url, startPosition, controls);
            this.playerState.onEvent((VideoPlayerEvent)state);
        }
        return Unit.INSTANCE;
    }
}

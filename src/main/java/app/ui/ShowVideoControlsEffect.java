/*
 * Coroutine body that sends a ShowControls event to the video player controller. invoke creates a
 * fresh instance through create that shares the same controller, then runs it at once. The body
 * completes in one step without suspending and returns Unit.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines.ButtonUpdate;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(
        c = "ru.lorvolor.gdz_ru.video.VideoPlayerScreenKt$VideoPlayerScreen$2$1",
        f = "VideoPlayerScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowVideoControlsEffect extends SuspendLambda implements Function2 {
    public final VideoPlayerController playerState;

    // Arity 2 matches invoke, which takes a scope and a continuation.
    public ShowVideoControlsEffect(VideoPlayerController playerState, Continuation<? super ShowVideoControlsEffect> continuation) {
        super(2, (Continuation) continuation);
        this.playerState = playerState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is not kept; each copy targets the same controller, so every run
        // sends the event to that one player.
        return (Continuation<Unit>)(Continuation)new ShowVideoControlsEffect(this.playerState, (Continuation<? super ShowVideoControlsEffect>)
                continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a new copy, so the coroutine state is not shared between runs.
        return ((ShowVideoControlsEffect)(Object)this.create((ButtonUpdate)scope, (Continuation)continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, so no event is sent in that case.
        ResultKt.throwOnFailure(result);
        // ShowControls is a singleton, so every run sends the same event object.
        this.playerState.onEvent((VideoPlayerEvent)VideoPlayerEvent.ShowControls.INSTANCE);
        return Unit.INSTANCE;
    }
}

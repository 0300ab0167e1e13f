/*
 * Coroutine body that sends one start-up event to the camera view model and finishes without
 * suspending. It sends the camera-start event when no string was given, otherwise a gallery-image
 * event carrying that string.
 */
package app.camera;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "ru.lorvolor.gdz.feature.camera.CameraScreenKt$CameraScreen$2$1", f = "CameraScreen.kt", l = {}, m = "invokeSuspend")
public final class CameraStateCollector extends SuspendLambda implements Function2 {
    // Null selects the camera start; any other value, even an empty one, is forwarded unchanged in
    // the gallery event.
    public final String code;
    public final CameraViewModel target;
    
    public CameraStateCollector(String str, CameraViewModel cameraViewModel, Continuation<? super CameraStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.code = str;
        this.target = cameraViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh copy that keeps the same string and view model but has its own
        // continuation.
        return (Continuation<Unit>) (Continuation) new CameraStateCollector(this.code, this.target, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only passed to create, which does not keep it; the body never
        // reads it.
        return ((CameraStateCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in by the caller is rethrown here, before any event is sent.
        ResultKt.throwOnFailure(obj);
        if (this.code == null) {
            this.target.onEvent(CameraEvent.InitialCameraEvent.INSTANCE);
        } else {
            CameraViewModel cameraViewModel = this.target;
            String str = this.code;
            cameraViewModel.onEvent(new CameraEvent.InitialGalleryImageEvent(str));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that asks for the camera permission by launching the given result launcher with
 * the camera permission string. invoke builds a fresh instance through create, carrying the
 * launcher over, and runs it right away. The body finishes in one step without suspending and
 * returns Unit.
 */
package app.permissions;

import activity.ResultLauncher;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines.ButtonUpdate;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(
        c = "com.kashif.cameraK.permissions.Permissions_androidKt$providePermissions$1$1$RequestCameraPermission$1$1",
        f = "Permissions.android.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CameraPermissionRequest extends SuspendLambda implements Function2 {
    public final ResultLauncher<String, Boolean> callback;

    public CameraPermissionRequest(ResultLauncher<String, Boolean> callback, Continuation<? super CameraPermissionRequest> continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is not kept; every copy shares the same launcher, so each run sends
        // the same request.
        return (Continuation<Unit>) (Continuation) new CameraPermissionRequest(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Running a fresh copy keeps the coroutine state of each invocation apart from this
        // template instance.
        return ((CameraPermissionRequest) (Object) this.create((ButtonUpdate) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it, and no request is
        // launched.
        ResultKt.throwOnFailure(result);
        // The Boolean outcome goes to the launcher's own callback; this body does not wait for it.
        this.callback.launch("android.permission.CAMERA");
        return Unit.INSTANCE;
    }
}

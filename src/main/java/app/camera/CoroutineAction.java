/*
 * Click action that builds a CameraScreenKt.CapturePhotoEffect from the captured screen state,
 * result and cancel callbacks and two mutable states. It passes the effect with the captured scope
 * to h7.f_2.c and returns Unit without waiting.
 */
package app.camera;

import A0.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final CameraScreenState state;
    public final Function1 onResult;
    public final Function0 onCancel;
    public final MutableState first;
    public final MutableState second;

    public CoroutineAction(CoroutineScope scope, CameraScreenState state, Function1 onResult, Function0 onCancel, MutableState first, MutableState second) {
        this.scope = scope;
        this.state = state;
        this.onResult = onResult;
        this.onCancel = onCancel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        CameraScreenKt.CapturePhotoEffect capturePhotoEffect = new CameraScreenKt.CapturePhotoEffect(this.state, this.onResult, this.onCancel, this.first, this.second, null);
        // Each click makes a new effect object, so repeated clicks hand over separate instances;
        // the null and 3 arguments are the same on every call.
        h7.f_2.c(this.scope, null, capturePhotoEffect, 3);
        return Unit.INSTANCE;
    }
}

/*
 * Click handler that, on invoke, passes the captured `CameraController` to the captured callback
 * and then returns `Unit`.
 */
package app.ui.slot;

import kotlin.Unit;

import app.camera3.CameraController;

import functions.ClickHandler;
import functions.Function1Callback;

public final class ActionRunnable implements ClickHandler {
    public final Function1Callback action;
    public final CameraController item;

    public ActionRunnable(Function1Callback action, CameraController item) {
        this.action = action;
        this.item = item;
    }


    @Override
    public final Object invoke(){
        Function1Callback callback = this.action;
        CameraController target = this.item;
        // Whatever the callback returns is discarded; the caller always receives `Unit`.
        callback.invoke(target);
        return Unit.INSTANCE;
    }}

/*
 * Action with two behaviours chosen by kind. Kind 0 reads a camera controller from the first
 * mutable state and sets its torch mode from the current mode. When a bound camera exposes a
 * camera control, it pushes that mode to the control. It then flips the Boolean held in the second
 * mutable state. Any other kind calls TopNavigationGraphKt.navigateToProfile with a navigation
 * controller and a back-stack entry.
 */
package app.camera;

import A0.MutableState;

import E.CameraControl;

import F2.NavBackStackEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.callbacks.CameraBinding;

import app.camera3.CameraController;

import e5.TorchMode;

import ru.lorvolor.gdz_ru.navigation.IGdzNavController;

import ru.lorvolor.gdz_ru.navigation.graph.TopNavigationGraphKt;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Object state;
    public final Object flag;

    public ToggleAction(int i, Object obj, Object obj2) {
        kind = i;
        state = obj;
        flag = obj2;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Object obj = flag;
        Object source = state;
        switch (i) {
            case 0:
                MutableState mutableState = (MutableState) source;
                MutableState mutableState2 = (MutableState) obj;
                CameraController cameraController = (CameraController) mutableState.getValue();
                // A null controller skips all torch work, but the flag below is still flipped.
                if (cameraController != null) {
                    int iOrdinal = cameraController.torchMode.ordinal();
                    TorchMode torchMode;
                    // Ordinal 1 maps to ON; ordinal 0 and every other ordinal map to OFF.
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            torchMode = TorchMode.OFF;
                        } else {
                            torchMode = TorchMode.ON;
                        }
                    } else {
                        torchMode = TorchMode.OFF;
                    }
                    cameraController.torchMode = torchMode;
                    CameraBinding cameraBinding = cameraController.camera;
                    if (cameraBinding != null) {
                        CameraControl cameraControl = cameraBinding.camera.cameraControl;
                        if (cameraControl != null) {
                            // The torch is enabled only when the stored mode is ON, so the field
                            // and the control match.
                            cameraControl.enableTorch(torchMode == TorchMode.ON);
                        }
                    }
                }
                // The flip happens whether or not a controller exists, and unboxing throws if this
                // state holds null.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                return TopNavigationGraphKt.navigateToProfile((IGdzNavController) source, (NavBackStackEntry) obj);
        }
    }
}

/*
 * Action whose kind decides how the source is used. Kind 0 sends the clear-data event to a
 * callback and returns Unit; any other kind calls TopNavigationGraphKt.onUpFromAiChat on a
 * navigation controller and returns its result.
 */
package app.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import ru.lorvolor.gdz_ru.navigation.IGdzNavController;

import ru.lorvolor.gdz_ru.navigation.graph.TopNavigationGraphKt;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final Object controller;
    
    public NavigateAction(Object obj, int i) {
        this.kind = i;
        this.controller = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.controller;
        switch (i) {
            case 0:
                Function1 function1Callback = (Function1) obj;
                // The callback's own return value is dropped.
                function1Callback.invoke(CameraEvent.ClearDataEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                return TopNavigationGraphKt.onUpFromAiChat((IGdzNavController) obj);
        }
    }
}

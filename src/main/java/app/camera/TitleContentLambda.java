/*
 * Content callback that re-invokes CameraScreenKt.TaskTitle with a captured title, click action,
 * padding value and elevation.
 */
package app.camera;

import A0.Composer;

import A0.N0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import j0.L_2;

public final class TitleContentLambda implements Function2 {
    public final Function0 icon;
    public final int flags;
    public final float elevation;
    public final L_2 theme;
    public final String title;
    
    public TitleContentLambda(String str, Function0 clickHandler, L_2 contentPadding, float f, int i) {
        this.title = str;
        this.icon = clickHandler;
        this.theme = contentPadding;
        this.elevation = f;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set in the saved flags before N0_2.m, so saved 4 becomes 5; the caller's
        // integer is only null-checked by getClass.
        int iUpdateChangedFlags = N0_2.m(this.flags | 1);
        CameraScreenKt.TaskTitle(this.title, this.icon, this.theme, this.elevation, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

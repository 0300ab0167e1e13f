/*
 * Content callback that re-invokes CameraScreenKt.CameraControls with four click actions, a
 * top-bar switch, the action state and a padding value, all captured when it was built.
 */
package app.camera;

import A0.Composer;

import A0.N0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import j0.L_2;

public final class ScreenContentLambda implements Function2 {
    public final Function0 onBack;
    public final Function0 onHelp;
    public final Function0 onRefresh;
    public final Function0 onSettings;
    public final boolean showTopBar;
    public final ActionState navState;
    public final L_2 theme;
    
    public ScreenContentLambda(Function0 clickHandler, Function0 clickHandler2, Function0 clickHandler3, Function0 clickHandler4, boolean z, ActionState actionState, L_2 contentPadding, int i) {
        // The actions reach CameraControls in constructor order: the second goes to onSettings,
        // the third to onRefresh and the fourth to onHelp. The final int is not stored.
        this.onBack = clickHandler;
        this.onSettings = clickHandler2;
        this.onRefresh = clickHandler3;
        this.onHelp = clickHandler4;
        this.showTopBar = z;
        this.navState = actionState;
        this.theme = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are the fixed 385 run through N0_2.m on every call, so they never depend on
        // the caller's integer, which is only null-checked by getClass.
        int iUpdateChangedFlags = N0_2.m(385);
        CameraScreenKt.CameraControls(this.onBack, this.onSettings, this.onRefresh, this.onHelp, this.showTopBar, this.navState, this.theme, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

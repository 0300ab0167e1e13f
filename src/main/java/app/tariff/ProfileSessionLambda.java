/*
 * Composable content that builds a background modifier from a fill element, a colour and a
 * rectangle shape. It reads the current profile state and remembers an event handler tied to the
 * view model, then hands these, with a palette list and three click handlers, to ProfileScaffold.
 * When the composer's check fails, it skips to the group end instead.
 */
package app.tariff;

import A0.p0_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.ui.textstyle.AppTheme;
import collections.ListUtils;
import functions.ClickHandler;
import functions.Function1Callback;
import kotlin.jvm.functions.Function2;
import graphics.Brush;
import app.graphics.Color;
import app.graphics.Color2;
import graphics.Shapes;
import java.util.List;
import runtime.Composer;
import snapshots.StateList;

/** @name ProfileSessionLambda */
public final class ProfileSessionLambda implements Function2 {
    public final ProfileViewModel viewModel;
    public final StateList palette;
    public final ClickHandler onLogin;
    public final ClickHandler onLogout;
    public final ClickHandler onRetry;
    public final p0_2 stateFlow;

    public ProfileSessionLambda(ProfileViewModel viewModel, StateList palette, ClickHandler onLogin, ClickHandler onLogout, ClickHandler onRetry, p0_2 stateFlow) {
        this.viewModel = viewModel;
        this.palette = palette;
        this.onLogin = onLogin;
        this.onLogout = onLogout;
        this.onRetry = onRetry;
        this.stateFlow = stateFlow;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed 2 gives false, while 0, 1 or 3 give true; bit 0 goes in as the first argument.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.f_2.c;
            AppTheme appTheme = AppTheme.INSTANCE;
            appTheme.getClass();
            int i = Color.i;
            Color2.of(4294440951L);
            List colors = ListUtils.toList(new Color[]{new Color(Color2.of(4281965823L)), new Color(Color2.of(4281045236L)), new Color(Color2.of(4280781548L))});
            Brush.Companion.b(8, colors);
            Shapes shapes = Shapes.rectangle;
            Modifier background = androidx.compose.foundation.a_2.b(fillElement, Color2.of(4292078079L), shapes);
            // Reads the state holder's value at composition time rather than keeping it in a
            // field.
            ProfileScreenState profileScreenState = (ProfileScreenState) this.stateFlow.getValue();
            ProfileViewModel profileViewModel = this.viewModel;
            boolean changed = composer.changed(profileViewModel);
            Object rememberedValue = composer.rememberedValue();
            // The handler is rebuilt when the view model differs from the last composition or
            // nothing has been remembered yet. It is then stored back so later runs reuse it.
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new ProfileEventHandler(profileViewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            // 3072 is 2048 + 1024, bits 10 and 11, passed straight through without updateChanged.
            ProfileScreenKt.ProfileScaffold(background, profileScreenState, (Function1Callback) rememberedValue, this.palette, this.onLogin, this.onLogout, this.onRetry, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback that renders the chat navigation bar by passing its trust-dialog and theory-navigation
 * callbacks to AiChatScreenKt.NavigationBar. It uses N0_2.m(1) as the flags and does not use the
 * value of the Integer it receives.
 */
package app.chat;

import A0.Composer;
import A0.N0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatSheetLambda implements Function2 {
    public final Function0 $onNavigateToTheory;
    public final Function0 $onTrustDialog;

    public ChatSheetLambda(Function0 onTrustDialog, Function0 onNavigateToTheory, int i) {
        this.$onTrustDialog = onTrustDialog;
        this.$onNavigateToTheory = onNavigateToTheory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = N0_2.m(1);
        AiChatScreenKt.NavigationBar(this.$onTrustDialog, this.$onNavigateToTheory, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Callback that renders AiChatScreen with the captured back-navigation callback and chat history
 * JSON string. It passes N0_2.m(1) as the flags first and the Composer second, an order that
 * differs from its constructor's arguments.
 */
package app.chat;

import A0.Composer;
import A0.N0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageDialogLambda implements Function2 {
    public final String $chatHistoryJson;
    public final Function0 $onNavigateBack;

    public MessageDialogLambda(int i, Function0 onNavigateBack, String chatHistoryJson) {
        this.$chatHistoryJson = chatHistoryJson;
        this.$onNavigateBack = onNavigateBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AiChatScreenKt.AiChatScreen(N0_2.m(1), composer, this.$onNavigateBack, this.$chatHistoryJson);
        return Unit.INSTANCE;
    }
}

/*
 * Callback that renders the chat body when invoked with a Composer. It passes its captured
 * modifier, screen state, colors, quick-reply callback and finish-chat callback to
 * AiChatScreenKt.ChatContent. Every field is set once in the constructor, so each call passes the
 * same values.
 */
package app.chat;

import A0.Composer;
import A0.N0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import d0.B0_2;

public final class ChatScaffoldLambda implements Function2 {
    public final B0_2 $colors;
    public final androidx.compose.ui.d_2 $modifier;
    public final Function0 $onFinishChat;
    public final Function1 $onQuickReply;
    public final AiChatScreenState $state;

    public ChatScaffoldLambda(androidx.compose.ui.d_2 modifier, AiChatScreenState state, B0_2 colors, Function1 onQuickReply, Function0 onFinishChat, int i) {
        this.$modifier = modifier;
        this.$state = state;
        this.$colors = colors;
        this.$onQuickReply = onQuickReply;
        this.$onFinishChat = onFinishChat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags argument is N0_2.m(7) on each call; the incoming Integer is only unboxed.
        int changed = N0_2.m(7);
        AiChatScreenKt.ChatContent(this.$modifier, this.$state, this.$colors, this.$onQuickReply, this.$onFinishChat, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument callback that renders the chat message list. It keeps the screen state, color set
 * and two callbacks from its constructor, and when invoked with a Composer it hands them to
 * AiChatScreenKt.ChatMessagesList.
 */
package app.chat;

import A0.Composer;
import A0.N0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import d0.B0_2;

public final class ChatRowLambda implements Function2 {
    public final B0_2 $colors;
    public final Function1 $onImageClicked;
    public final Function0 $onInputTransition;
    public final AiChatScreenState $state;

    public ChatRowLambda(AiChatScreenState state, B0_2 colors, Function1 onImageClicked, Function0 onInputTransition, int i) {
        this.$state = state;
        this.$colors = colors;
        this.$onImageClicked = onImageClicked;
        this.$onInputTransition = onInputTransition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change flags come from N0_2.m(1), a fixed argument, and not from the Integer passed
        // to invoke.
        int changed = N0_2.m(1);
        AiChatScreenKt.ChatMessagesList(this.$state, this.$colors, this.$onImageClicked, this.$onInputTransition, composer, changed);
        return Unit.INSTANCE;
    }
}

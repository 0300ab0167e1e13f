/*
 * State transform that returns a copy of the given AiChatScreenState, built by copy$default with
 * this list as the second argument and 12 as the last. The field keeps the same ArrayList
 * reference the constructor received.
 */
package app.chat;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class MessagesUpdate implements Function1 {
    public final ArrayList messages;

    public MessagesUpdate(ArrayList arrayList) {
        this.messages = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        AiChatScreenState aiChatScreenState = (AiChatScreenState) obj;
        return AiChatScreenState.copy$default(aiChatScreenState, false, this.messages, false, 12);
    }
}

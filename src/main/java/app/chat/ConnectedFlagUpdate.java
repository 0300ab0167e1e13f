/*
 * State transform that returns a copy of the given AiChatScreenState, built by copy$default with
 * the stored connected value and 11 as the last argument.
 */
package app.chat;

import kotlin.jvm.functions.Function1;

public final class ConnectedFlagUpdate implements Function1 {
    public final boolean connected;

    public ConnectedFlagUpdate(boolean connected) {
        this.connected = connected;
    }

    @Override
    public final Object invoke(Object obj) {
        AiChatScreenState aiChatScreenState = (AiChatScreenState) obj;
        return AiChatScreenState.copy$default(aiChatScreenState, false, null, this.connected, 11);
    }
}

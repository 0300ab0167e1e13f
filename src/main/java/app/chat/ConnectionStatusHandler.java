/*
 * Per-value handler for the connection-state flow: each Boolean it receives becomes a
 * ConnectedFlagUpdate, which is applied through the view model's updateState. invoke unboxes the
 * value, create builds a new instance that carries it in connected, and invokeSuspend runs once
 * without suspending and returns Unit.
 */
package app.chat;

import kotlin.Unit;
import F6.q_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "ru.lorvolor.gdz.feature.ai_chat.AiChatViewModel$subscribeConnectionStatus$1$1", f = "AiChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectionStatusHandler extends SuspendLambda implements Function2 {
    public boolean connected;
    public final AiChatViewModel viewModel;

    public ConnectionStatusHandler(AiChatViewModel aiChatViewModel, Continuation<? super ConnectionStatusHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = aiChatViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ConnectionStatusHandler connectionStatusHandler = new ConnectionStatusHandler(this.viewModel, (Continuation) continuation);
        connectionStatusHandler.connected = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) connectionStatusHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean connectedValue = (Boolean) obj;
        // Unboxing here makes a null value fail with NullPointerException before create runs.
        connectedValue.booleanValue();
        return ((ConnectionStatusHandler) (Object) create(connectedValue, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isConnected = this.connected;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        q_2.b(obj);
        // Example: receiving false builds ConnectedFlagUpdate(false), whose invoke copies the
        // screen state with false as the connected argument.
        ConnectedFlagUpdate update = new ConnectedFlagUpdate(isConnected);
        AiChatViewModel aiChatViewModel = this.viewModel;
        aiChatViewModel.updateState(update);
        return Unit.INSTANCE;
    }
}

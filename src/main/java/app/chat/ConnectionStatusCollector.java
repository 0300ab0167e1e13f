/*
 * Coroutine body that subscribes the view model to its web socket connection state. When invoke
 * runs it with a CoroutineScope, it first creates a fresh instance that holds that scope. It then
 * pairs the flow from webSocketManager.connectionState() with a ConnectionStatusHandler in a
 * k7.F_2, passes that and the scope to Q6.a_2.i, and stores the result in connectionStatusJob. The
 * body has no suspension point and returns Unit after its single pass.
 */
package app.chat;

import kotlin.Unit;
import F6.q_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "ru.lorvolor.gdz.feature.ai_chat.AiChatViewModel$subscribeConnectionStatus$1", f = "AiChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectionStatusCollector extends SuspendLambda implements Function2 {
    // Holds the CoroutineScope given to create, not a status value; invokeSuspend casts it back to
    // a scope.
    public Object connectionStatus;
    public final AiChatViewModel viewModel;

    public ConnectionStatusCollector(AiChatViewModel aiChatViewModel, Continuation<? super ConnectionStatusCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = aiChatViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ConnectionStatusCollector connectionStatusCollector = new ConnectionStatusCollector(this.viewModel, (Continuation) continuation);
        connectionStatusCollector.connectionStatus = obj;
        return (Continuation<Unit>) (Continuation) connectionStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionStatusCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.connectionStatus;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        q_2.b(obj);
        AiChatViewModel aiChatViewModel = this.viewModel;
        k7.Q_2 connectionFlow = aiChatViewModel.webSocketManager.connectionState();
        ConnectionStatusHandler handler = new ConnectionStatusHandler(aiChatViewModel, null);
        // Each run replaces whatever connectionStatusJob held with the new result.
        aiChatViewModel.connectionStatusJob = Q6.a_2.i(new k7.F_2(connectionFlow, handler), scope);
        return Unit.INSTANCE;
    }
}

/*
 * Action that, on each call, hands a new AiChatViewModelLoadInitialData for the view model to
 * h7.f_2.c. It also passes the scope from androidx.lifecycle.S_2.a and o7.b_2.INSTANCE.
 */
package app.chat;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LaunchInScopeAction implements Function0 {
    public final AiChatViewModel viewModel;

    public LaunchInScopeAction(AiChatViewModel aiChatViewModel) {
        this.viewModel = aiChatViewModel;
    }

    @Override
    public final Object invoke() {
        AiChatViewModel aiChatViewModel = this.viewModel;
        D2.a_2 scope = androidx.lifecycle.S_2.a(aiChatViewModel);
        job.support.Y_2 dispatchers = job.support.Y_2.INSTANCE;
        h7.f_2.c(scope, o7.b_2.INSTANCE, new AiChatViewModelLoadInitialData(aiChatViewModel, null), 2);
        return Unit.INSTANCE;
    }
}

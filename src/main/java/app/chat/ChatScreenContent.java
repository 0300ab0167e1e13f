/*
 * Two composable bodies share one class, and kind chooses between them. Kind 0 shows AI chat
 * result content behind a visibility flag, and kind 1 shows the support screen's grade choices
 * with a cached selection callback. Each constructor fixes kind and fills the Object fields with
 * different types, and invoke casts them back according to kind. Both bodies run only when
 * composer.B returns true for the low bits of the incoming Integer; otherwise composer.x is
 * called.
 */
package app.chat;

import A0.Composer;
import A0.MutableState;
import A0.State;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model2.GradeRequest;
import app.solutions.GradeSelectedCallback;
import app.solutions.SupportScreenKt;
import app.solutions.SupportState;
import app.solutions.SupportViewModel;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import w0.u1_2;

public final class ChatScreenContent implements Function2 {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as the support case.
     */
    public final int kind;
    public final Object state;
    public final MutableState stateHolder;
    /**
     * Holds the Function1 link callback in kind 0 and the CoroutineScope in kind 1; onSend
     * likewise holds the retry Function0 or the u1_2.
     */
    public final Object onMessage;
    public final Object onSend;

    public ChatScreenContent(MutableState mutableState, AiChatScreenState aiChatScreenState, Function0 clickHandler, Function1 callback) {
        this.kind = 0;
        this.state = aiChatScreenState;
        this.stateHolder = mutableState;
        this.onMessage = callback;
        this.onSend = clickHandler;
    }

    public ChatScreenContent(SupportViewModel supportViewModel, CoroutineScope scope, u1_2 onScrollToBottom, MutableState mutableState) {
        this.kind = 1;
        this.state = supportViewModel;
        this.onMessage = scope;
        this.onSend = onScrollToBottom;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                AiChatScreenState state = (AiChatScreenState) this.state;
                Function1 onLinkClicked = (Function1) this.onMessage;
                Function0 onRetry = (Function0) this.onSend;
                Composer composer = (Composer) obj;
                int changedInstance = ((Integer) obj2).intValue();

                // Example: an Integer of 2 gives composer.B the arguments 0 and false, while 3
                // gives 1 and true.
                if (composer.B(changedInstance & 1, (changedInstance & 3) != 2)) {
                    MutableState stateHolder = this.stateHolder;
                    // The content is visible when the chat is rejected or stateHolder holds true;
                    // in this mode stateHolder must hold a Boolean or the cast throws
                    // ClassCastException.
                    androidx.compose.animation.b_2.b(state.isRejected || ((Boolean) stateHolder.getValue()).booleanValue(), null, null, null, null, null, I0.c_2.b(-118630634, new ChatResultContent(stateHolder, state, onRetry, onLinkClicked), composer), composer, 1572864, 62);
                } else {
                    composer.x();
                }
                return Unit.INSTANCE;
            }
            default: {
                SupportViewModel viewModel = (SupportViewModel) this.state;
                CoroutineScope scope = (CoroutineScope) this.onMessage;
                u1_2 onScrollToBottom = (u1_2) this.onSend;

                Composer composer = (Composer) obj;
                int changedInstance2 = ((Integer) obj2).intValue();

                if (composer.B(changedInstance2 & 1, (changedInstance2 & 3) != 2)) {
                    State chatState = this.stateHolder;
                    GradeRequest selectedGrade = ((SupportState) chatState.getValue()).selectedGrade;
                    List<GradeRequest> grades = ((SupportState) chatState.getValue()).grades;
                    // Bitwise | makes composer.k run for all three inputs, even after one of them
                    // returns true.
                    boolean changed = composer.k(viewModel) | composer.k(scope) | composer.k(onScrollToBottom);
                    Object objF = composer.f();
                    // A new GradeSelectedCallback is built and passed to composer.D only in this
                    // case; otherwise the object from composer.f is reused.
                    if (changed || objF == Composer.a_2.a) {
                        objF = new GradeSelectedCallback(viewModel, scope, onScrollToBottom);
                        composer.D(objF);
                    }
                    SupportScreenKt.SelectableChoices(selectedGrade, grades, (Function1) objF, composer, 0);
                } else {
                    composer.x();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

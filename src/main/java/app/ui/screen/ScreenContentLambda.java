/*
 * Composable wrapper that captures a modifier, an AiMainScreenState, three click handlers, three
 * value callbacks and a flags value. On invoke it replays them into ProfileScreenKt.ProfileActions
 * with the Composer it receives. The constructor order, the invoke locals and the call arguments
 * all follow one sequence: modifier, state, close, retry, send, query change, photo change,
 * feedback.
 */
package app.ui.screen;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import functions.ClickHandler;
import functions.Function1Callback;
import kotlin.jvm.functions.Function2;
import runtime.ChangeFlags;
import runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    /**
     * Caller's changed flags, kept so each invoke can pass them on with bit 0 set.
     */
    public final int $flags;
    public final Modifier $modifier;
    public final Function1Callback $onFeedback;
    public final ClickHandler $onClose;
    public final Function1Callback $onPhotoChange;
    public final Function1Callback $onQueryChange;
    public final ClickHandler $onRetry;
    public final ClickHandler $onSend;
    public final AiMainScreenState $state;

    /**
     * Three ClickHandlers and three Function1Callbacks sit next to each other here. Swapping two
     * of the same type still compiles, so position alone decides which handler is which.
     */
    public ScreenContentLambda(Modifier modifier, AiMainScreenState aiMainScreenState, ClickHandler clickHandler, ClickHandler clickHandler2, ClickHandler clickHandler3, Function1Callback function1Callback, Function1Callback function1Callback2, Function1Callback function1Callback3, int i) {
        this.$modifier = modifier;
        this.$state = aiMainScreenState;
        this.$onClose = clickHandler;
        this.$onRetry = clickHandler2;
        this.$onSend = clickHandler3;
        this.$onQueryChange = function1Callback;
        this.$onPhotoChange = function1Callback2;
        this.$onFeedback = function1Callback3;
        this.$flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Example: $flags 0 gives markChanged(1), and $flags 4 gives markChanged(5).
        int iMarkChanged = ChangeFlags.markChanged(this.$flags | 1);
        // The fields are copied to locals and passed on unchanged; nothing is taken from the flags
        // argument.
        Modifier modifier = this.$modifier;
        AiMainScreenState aiMainScreenState = this.$state;
        ClickHandler clickHandler = this.$onClose;
        ClickHandler clickHandler2 = this.$onRetry;
        ClickHandler clickHandler3 = this.$onSend;
        Function1Callback function1Callback = this.$onQueryChange;
        Function1Callback function1Callback2 = this.$onPhotoChange;
        Function1Callback function1Callback3 = this.$onFeedback;
        ProfileScreenKt.ProfileActions(modifier, aiMainScreenState, clickHandler, clickHandler2, clickHandler3, function1Callback, function1Callback2, function1Callback3, (Composer) obj, iMarkChanged);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that works out a text area's visual state from three inputs: whether it is
 * enabled, whether it has focus and whether its text is empty. It writes the result into
 * typingState and finishes in one step without suspending.
 */
package app.ui.components;

import runtime.State;

import kotlin.coroutines.Continuation;

@suspending.DebugMetadata(c = "ru.lorvolor.gdz.core.uikit.components.TextAreaKt$TextArea$2$1", f = "TextArea.kt", l = {}, m = "invokeSuspend")
public final class TextAreaStateLambda extends suspending.SuspendLambda implements functions.Function2 {
    public final boolean enabled;
    public final String text;
    public final runtime.MutableState focusedState;
    public final runtime.MutableState<TextAreaState> typingState;

    public TextAreaStateLambda(boolean enabled, String text, runtime.MutableState focusedState, runtime.MutableState<TextAreaState> typingState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.text = text;
        this.focusedState = focusedState;
        this.typingState = typingState;
    }

    @Override
    public final Continuation<app.coroutines.Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh copy bound to the new continuation, carrying the same enabled
        // flag, text and both states.
        return (Continuation<app.coroutines.Unit>) (Continuation) new TextAreaStateLambda(this.enabled, this.text, this.focusedState, this.typingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TextAreaStateLambda) create((job.support.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(app.coroutines.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure, before any state is touched.
        app.coroutines.ResultUtils.throwOnFailure(obj);
        TextAreaState state;
        // A disabled area is Disabled whatever its focus or text.
        if (!this.enabled) {
            state = TextAreaState.Disabled;
        } else {
            float activeOffset = TextInputFieldKt.ACTIVE_OFFSET;
            State focused = this.focusedState;
            boolean booleanValue = ((Boolean) focused.getValue()).booleanValue();
            String str = this.text;
            // The four cases are: focused and empty gives Active; focused with text gives Typing;
            // unfocused with text gives Entered; unfocused and empty gives Default. For example,
            // with focus and text "a", the length 1 rules out Active and the second test picks
            // Typing. text must be non-null, because length is read on it.
            state = (!booleanValue || str.length() != 0) ? (!((Boolean) focused.getValue()).booleanValue() || str.length() <= 0) ? (((Boolean) focused.getValue()).booleanValue() || str.length() <= 0) ? TextAreaState.Default : TextAreaState.Entered : TextAreaState.Typing : TextAreaState.Active;
        }
        float activeOffset = TextInputFieldKt.ACTIVE_OFFSET;
        this.typingState.setValue(state);
        return app.coroutines.Unit.INSTANCE;
    }
}

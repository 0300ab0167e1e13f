/*
 * Click callback with two outcomes. When enabled, it hands the content's tasks, title and the
 * checked flag to onOpen. When disabled, it toggles the expanded state instead.
 */
package bookdetail;

import runtime.MutableState;

import functions.ClickHandler;
import functions.ComposableFunction3;

import app.book.detail.BookContent;
import kotlin.Unit;

public final class ToggleAction implements ClickHandler {
    public final boolean enabled;
    public final ComposableFunction3 onOpen;
    public final BookContent content;
    public final boolean checked;
    public final MutableState expanded;

    public ToggleAction(boolean enabled, ComposableFunction3 onOpen, BookContent bookContent, boolean checked, MutableState mutableState) {
        this.enabled = enabled;
        this.onOpen = onOpen;
        this.content = bookContent;
        this.checked = checked;
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.onOpen.invoke(this.content.tasks, this.content.title, Boolean.valueOf(this.checked));
        } else {
            MutableState mutableState = this.expanded;
            // Negates the current value in place. A null or non-Boolean value in the state throws
            // before anything is written.
            mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        }
        return Unit.INSTANCE;
    }
}

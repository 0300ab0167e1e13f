/*
 * Composable wrapper that forwards a title, two callbacks, a modifier and a text style to
 * ProfileScreenKt.TitleBar with the Composer it is invoked with.
 */
package app.ui.screen;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import functions.Function1Callback;
import kotlin.jvm.functions.Function2;
import runtime.ChangeFlags;
import runtime.Composer;
import text.TextStyle;

public final class TextFieldLambda implements Function2 {
    public final String title;
    public final Function1Callback onAction;
    public final Function1Callback onBack;
    public final Modifier modifier;
    public final TextStyle style;

    // The last argument is not stored; the changed flags passed on are fixed.
    public TextFieldLambda(String str, Function1Callback function1Callback, Modifier modifier, TextStyle textStyle,
                           Function1Callback function1Callback2,
                           int i) {
        // Constructor arguments map by position: the second becomes onBack and the fifth onAction,
        // matching where TitleBar receives them.
        this.title = str;
        this.onBack = function1Callback;
        this.modifier = modifier;
        this.style = textStyle;
        this.onAction = function1Callback2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Always passes markChanged(49) whatever the caller's flags; the integer argument is only
        // cast and checked for null.
        int iMarkChanged = ChangeFlags.markChanged(49);
        ProfileScreenKt.TitleBar(title, onBack, modifier, style, onAction, (Composer) obj, iMarkChanged);
        return Unit.INSTANCE;
    }
}

/*
 * A deferred call to `HeaderLayout.show` with a fixed modifier, content and footer, run each time
 * it is invoked with a `Composer`.
 */
package app.ui.slot;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;

import functions.Function1Callback;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2{
    public final androidx.compose.ui.d_2 modifier;
    public final Function1Callback content;
    public final Function1Callback footer;

    public HeaderLambda(androidx.compose.ui.d_2 modifier,
                 Function1Callback content, Function1Callback footer,
                 int changedFlags
    ) {
        this.modifier = modifier;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg){
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).getClass();
        // `show` always receives `ChangedFlags.update(433)`, the same on every call whatever was
        // passed to the constructor.
        HeaderLayout.show(modifier, content, footer, composer, ChangedFlags.update( 433));
        return Unit.INSTANCE;
    }
}

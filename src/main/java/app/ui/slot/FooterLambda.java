/*
 * A deferred call to `FooterLayout.display` with a fixed modifier, content and footer, run each
 * time it is invoked with a `Composer`.
 */
package app.ui.slot;

import runtime.ChangedFlags;
import runtime.Composer;
import runtime.FooterLayout;

import kotlin.Unit;

import functions.Function1Callback;
import kotlin.jvm.functions.Function2;

public final class FooterLambda implements Function2{
    public final androidx.compose.ui.d_2 modifier;
    public final Function1Callback content;
    public final Function1Callback footer;
    public final int changedFlags;

    public FooterLambda(androidx.compose.ui.d_2 modifier,
                 Function1Callback content, Function1Callback footer,
                 int changedFlags
    ) {
        this.modifier = modifier;
        this.content = content;
       this.footer = footer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg){
        // A first argument that is not a `Composer` fails the cast with `ClassCastException`.
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).intValue();
        // `changedFlags` is sent with its lowest bit set. For example, 4 becomes 5, while 5 stays
        // 5.
        FooterLayout.display(modifier, content, footer, composer, ChangedFlags.update(changedFlags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Function2 that draws DividerLine with the given Composer, always passing update(1) as flags
 * whatever flags it receives.
 */
package bookdetail;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenComposable implements Function2 {
    public Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        BookDetailScreenKt.DividerLine(composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}

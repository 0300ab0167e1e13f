/*
 * Keeps the arguments for BookDetailScreen and calls it again when invoked with a Composer. The
 * received flags do not affect the call.
 */
package bookdetail;

import runtime.ChangedFlags;
import runtime.Composer;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FooterComposable implements Function2 {
    public final ClickHandler onBack;
    public final Function2 navigate;
    public final ClickHandler onRefresh;
    public final ClickHandler onReport;
    public final int index;

    public FooterComposable(ClickHandler onBack, Function2 navigate, ClickHandler onRefresh, ClickHandler onReport, int index, int i) {
        this.onBack = onBack;
        this.navigate = navigate;
        this.onRefresh = onRefresh;
        this.onReport = onReport;
        this.index = index;
    }

    public Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        // The flags passed on are always update(1), and the stored index is passed through as it
        // stands.
        BookDetailScreenKt.BookDetailScreen(this.onBack, this.navigate, this.onRefresh, this.onReport, this.index, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments for ItemList and replays them with a Composer. The defaults value is passed
 * on unchanged.
 */
package bookdetail;

import runtime.ChangedFlags;
import runtime.Composer;

import functions.ComposableFunction3;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;

public final class ChipsComposable implements Function2 {
    public final boolean enabled;
    public final ArrayList items;
    public final int index;
    public final ComposableFunction3 onOpen;
    public final int changed;
    public final int defaults;

    public ChipsComposable(boolean enabled, ArrayList items, int index, ComposableFunction3 onOpen, int changed, int defaults) {
        this.enabled = enabled;
        this.items = items;
        this.index = index;
        this.onOpen = onOpen;
        this.changed = changed;
        this.defaults = defaults;
    }

    public Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        // Bit 0 is forced on before update. For example, a changed value of 6 becomes 7.
        BookDetailScreenKt.ItemList(this.enabled, this.items, this.index, this.onOpen, composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

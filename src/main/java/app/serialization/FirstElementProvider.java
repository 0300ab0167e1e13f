/*
 * Click handler that resolves the first ModuleItem of the list it was given and returns the
 * result.
 */
package app.serialization;

import functions.ClickHandler;
import java.util.List;
import modules.ModuleItem;

public final class FirstElementProvider implements ClickHandler {
    public final List items;

    public FirstElementProvider(List list) {
        this.items = list;
    }

    @Override // functions.ClickHandler
    public final Object invoke() {
        // The stored list reference is read at call time, so later changes to that list are seen;
        // an empty list throws IndexOutOfBoundsException.
        return ((ModuleItem) this.items.get(0)).resolve();
    }
}

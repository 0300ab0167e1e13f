/*
 * Holds a tabs binder together with the binding context it works in, and is typed as a listener
 * that can be registered for scroll changes of a tab titles layout.
 */
package app.div.tabs;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

public final class TabScrollBinding implements TabTitlesLayoutView.OnScrollChangedListener {
    public final DivTabsBinder binder;
    public final BindingContext bindingContext;

    public TabScrollBinding(DivTabsBinder binder, BindingContext bindingContext) {
        this.binder = binder;
        this.bindingContext = bindingContext;
    }
}

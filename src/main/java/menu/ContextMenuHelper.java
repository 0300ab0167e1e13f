/*
 * Keeps an Android Menu in step with optional text-action callbacks for copy, paste, cut, select
 * all and autofill, held for the host. updateMenuItem adds an item when its callback is set and
 * the item is absent, and removes the item when the callback is null and the item is present.
 * addMenuItem chooses each item's title from its ordinal.
 */
package menu;

import T0.e_2;

import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n1.X_2;

public final class ContextMenuHelper {
    public final X_2 host;

    public Function0<Unit> copyCallback;
    public Function0<Unit> pasteCallback;
    public Function0<Unit> cutCallback;
    public Function0<Unit> selectAllCallback;
    public Function0<Unit> autofillCallback;

    public e_2 mode;

    public ContextMenuHelper(X_2 activity) {
        host = activity;
        // Starts in mode e_2.e with no callbacks set.
        mode = e_2.e;
        copyCallback = null;
        pasteCallback = null;
        cutCallback = null;
        selectAllCallback = null;
        autofillCallback = null;
    }

    public static void addMenuItem(Menu menu, TextMenuItem item) {
        int id = item.id;
        int order = item.order;
        int title;

        // Titles depend on ordinal position: copy, paste, cut, select all, then autofill.
        // Reordering TextMenuItem changes the titles, and any further constant throws.
        switch (item.ordinal()) {
            case 0: {
                title = android.R.string.copy;
                break;
            }
            case 1: {
                title = android.R.string.paste;
                break;
            }
            case 2: {
                title = android.R.string.cut;
                break;
            }
            case 3: {
                title = android.R.string.selectAll;
                break;
            }
            case 4: {
                // On API level O and below, an app resource id is used instead of the platform
                // autofill string.
                title = Build.VERSION.SDK_INT <= Build.VERSION_CODES.O ? 2131755046 : android.R.string.autofill;
                break;
            }
            default: throw new NoWhenBranchMatchedException();
        }
        // Group 0; SHOW_AS_ACTION_IF_ROOM puts the item in the action bar when there is space.
        menu.add(0, id, order, title).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    public static void updateMenuItem(Menu menu, TextMenuItem item, Function0<Unit> callback) {
        int id = item.id;

        // Presence is checked before each change, so repeated calls with the same callback neither
        // duplicate nor remove anything twice.
        if (callback != null && menu.findItem(id) == null) {
            addMenuItem(menu, item);
        } else if (callback == null && menu.findItem(id) != null) {
            menu.removeItem(id);
        }
    }
}

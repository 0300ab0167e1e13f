/*
 * Zero-argument callback whose action is chosen by mode. Mode 0 sends Retry to the view model.
 * Mode 1 passes a grade request to a callback. Any other mode trims an ArrayList of strings.
 */
package bookdetail;

import collections.EmptyList;
import collections.IterableUtils;
import collections.ListUtils;

import functions.ClickHandler;
import functions.Function1Callback;

import kotlin.Unit;
import app.model2.GradeRequest;

import java.util.ArrayList;

public final class DispatchAction implements ClickHandler {
    public final int mode;
    public final Object target;

    public DispatchAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                ((BookDetailViewModel) this.target).onEvent(ScreenEvent.Retry.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1Callback) this.target).invoke(GradeRequest.classItem);
                return Unit.INSTANCE;
            default:
                // Drops a blank first and a blank last line.
                ArrayList arrayList = (ArrayList) this.target;
                // An empty list yields the shared empty list; otherwise the result is a subList
                // view of the same list. For example, ["", "a", ""] gives subList(1, 2), which is
                // ["a"]. A lone [""] keeps start 0 because the size check fails, but ends at
                // lastIndex 0, giving an empty view.
                return arrayList.isEmpty() ? EmptyList.INSTANCE : arrayList.subList((((CharSequence) IterableUtils.first(arrayList)).length() == 0 && arrayList.size() > 1) ? 1 : 0, ((CharSequence) IterableUtils.last(arrayList)).length() == 0 ? ListUtils.lastIndex(arrayList) : ListUtils.lastIndex(arrayList) + 1);
        }
    }
}

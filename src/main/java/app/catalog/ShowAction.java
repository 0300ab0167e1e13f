/*
 * Kind 0 sets the target state to true; any other kind casts the target to BookScreenViewModel and
 * sends it the hide-favourites-limit-alert action. Both kinds return Unit.
 */
package app.catalog;

import app.runtime.MutableState;

import app.functions.ClickHandler;

import app.booklist.BookListAction;
import app.booklist.BookScreenViewModel;
import kotlin.Unit;

public final class ShowAction implements ClickHandler {

	public final int kind;
	public final Object target;

	public ShowAction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0:
				((MutableState) target).setValue(Boolean.TRUE);
				break;
			default:
				((BookScreenViewModel) target).onEvent(BookListAction.OnHideFavouritesLimitAlertAction.INSTANCE);
				break;
		}
		return Unit.INSTANCE;
	}
}

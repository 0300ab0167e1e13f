/*
 * Click handler chosen by kind: kind 0 sets the source state to false and returns Unit, while kind
 * 1 and every other kind return the result of a call on the source, cast to a ViewModelStoreOwner
 * or a Service respectively.
 */
package app.catalog;

import app.runtime.MutableState;

import app.functions.ClickHandler;

import android.app.Service;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;

import org.koin.android.scope.ServiceExtKt;

public final class ProviderAction implements ClickHandler {

	public final int kind;
	public final Object source;

	public ProviderAction(Object source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0:
				((MutableState) source).setValue(Boolean.FALSE);
				break;
			case 1:
				return androidx.lifecycle.K_2.c((ViewModelStoreOwner) source);
			default:
				return ServiceExtKt.a((Service) source);
		}
		return Unit.INSTANCE;
	}
}

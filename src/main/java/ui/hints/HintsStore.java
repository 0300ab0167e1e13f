/*
 * State for hints: an observable hint list, a current index that starts at -1, and an
 * insertion-ordered seen map.
 */
package ui.hints;

import java.util.LinkedHashMap;

import runtime.MutableState;

import snapshot.StateList;

import state.States;

public final class HintsStore {

	public final StateList<Hint> hints = new StateList<>();
	public final MutableState index = States.mutableStateOf(-1);
	public final LinkedHashMap seen = new LinkedHashMap<>();

}

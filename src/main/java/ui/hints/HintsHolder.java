/*
 * Holds the hints content in observable state, starting from HintsComposables.hintsContent.
 */
package ui.hints;

import runtime.MutableState;

import state.States;

public final class HintsHolder {

	public final MutableState state = States.mutableStateOf(HintsComposables.hintsContent);

}

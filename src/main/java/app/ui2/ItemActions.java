/*
 * Declares adding, deleting and resetting elements, plus a state flow for observing them.
 */
package app.ui2;

import app.graphics.Element;

import kotlinx.coroutines.flow.StateFlow;

public interface ItemActions {
    void add(Element element);

    void delete(Element element);

    StateFlow getState();

    void reset();
}

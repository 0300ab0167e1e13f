/*
 * Supplier that builds a new SessionState on each invoke and returns it wrapped in a new
 * SessionHolder.
 */
package app.provider2;

import app.state.SessionState;

import app.session.SessionHolder;

import app.functions.ClickHandler;

public final class SessionFactory implements ClickHandler {
    @Override
    public final Object invoke() {
        SessionState session = new SessionState();
        return new SessionHolder(session);
    }
}

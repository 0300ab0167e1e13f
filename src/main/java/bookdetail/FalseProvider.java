/*
 * Callback that returns a value holder made from Boolean.FALSE each time it runs.
 */
package bookdetail;

import collections.ValueHolders;

import functions.ClickHandler;

public final class FalseProvider implements ClickHandler {
    @Override
    public Object invoke() {
        return ValueHolders.of(Boolean.FALSE);
    }
}

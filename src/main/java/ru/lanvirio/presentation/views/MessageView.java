/*
 * View contract for showing load errors, messages and warnings. Under SkipStrategy, calls made
 * while no view is attached are dropped, not queued.
 */
package ru.lanvirio.presentation.views;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(SkipStrategy.class)
public interface MessageView extends MvpView {
    void showLoadError(String str);

    void showMessage(String str);

    void showWarning(String str);
}

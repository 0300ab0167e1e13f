/*
 * Gives Moxy a new DisablingAdvertisingViewState on each getViewState call, so each request
 * receives its own state object.
 */
package ru.lanvirio.ui.presenters.redesign;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.lanvirio.ui.view.redesign.DisablingAdvertisingViewState;

public class DisablingAdvertisingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DisablingAdvertisingViewState();
    }
}

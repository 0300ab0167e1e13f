package ru.lanvirio.ui.activities.redesign;

import ru.lanvirio.ui.presenters.ShowContainerPresenter;

public final class ShowContainerInjector {
    /**
     * Sets the presenter directly on the activity field rather than through a constructor.
     */
    public static void injectPresenter(ShowContainerActivity activity, ShowContainerPresenter psnr){
        activity.presenter = psnr;
    }
}

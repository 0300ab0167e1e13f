/*
 * Assigns the presenter straight into ShowActivity's field, so that field must remain visible
 * within this package.
 */
package ru.lanvirio.ui.activities.redesign;

import ru.lanvirio.ui.presenters.ShowPresenter;

public final class ShowContainerInjector {
    public static void injectPresenter(ShowActivity activity, ShowPresenter psnr){
        activity.presenter = psnr;
    }
}

/*
 * A Moxy view contract for showing a book's title, author and year. SkipStrategy means calls made
 * while no view is attached are dropped rather than replayed.
 */
package ru.lanvirio.mvp.views;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import org.jetbrains.annotations.NotNull;

@StateStrategyType(SkipStrategy.class)
public interface BookInfoView
extends MvpView {

    void showTitle(@NotNull String value);

    void showAuthor(@NotNull String value);

    void showYear(@NotNull String value);
}

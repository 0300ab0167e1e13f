/*
 * Field injector for BooksListFragment that keeps three providers and, on each injectMembers call,
 * takes one value from each and assigns it to the fragment's presenter, adsManager and eventBus
 * fields.
 */
package ru.lanvirio.ui.fragments.redesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanvirio.data.api.progress.EventBus;
import ru.lanvirio.ui.common.AdsManager;
import ru.lanvirio.ui.presenters.redesign.BooksListPresenter;

public final class BooksListFragment_MembersInjector implements MembersInjector<BooksListFragment> {
  private final Provider<BooksListPresenter> presenterProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers only, so every later injectMembers call asks them again rather than
   * reusing earlier results.
   */
  public BooksListFragment_MembersInjector(Provider<BooksListPresenter> presenterProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<EventBus> eventBusProvider) {  
    this.presenterProvider = presenterProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BooksListFragment> create(
      Provider<BooksListPresenter> presenterProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<EventBus> eventBusProvider) {  
    return new BooksListFragment_MembersInjector(presenterProvider, adsManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BooksListFragment instance) {  
    // Rejects a null fragment before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must not be private. The lines below only fix the
    // order in which the three providers are called.
    instance.presenter = presenterProvider.get();
    instance.adsManager = adsManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}

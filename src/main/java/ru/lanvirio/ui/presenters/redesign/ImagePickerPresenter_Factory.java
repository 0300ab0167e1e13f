package ru.lanvirio.ui.presenters.redesign;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanvirio.ui.common.ImageManager;

/**
 * Builds a new ImagePickerPresenter on every get(); this factory does no caching, so any scoping
 * has to come from the provider that wraps it.
 */
public final class ImagePickerPresenter_Factory implements Factory<ImagePickerPresenter> {
  private final MembersInjector<ImagePickerPresenter> imagePickerPresenterMembersInjector;
  private final Provider<ImageManager> imageManagerProvider;

  public ImagePickerPresenter_Factory(
      MembersInjector<ImagePickerPresenter> imagePickerPresenterMembersInjector,
      Provider<ImageManager> imageManagerProvider) {
    this.imagePickerPresenterMembersInjector = imagePickerPresenterMembersInjector;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public ImagePickerPresenter get() {
    // The constructor runs first with the ImageManager, and the members injector then fills the
    // instance's injected fields, so those fields are still unset inside the constructor.
    return MembersInjectors.injectMembers(
        imagePickerPresenterMembersInjector, new ImagePickerPresenter(imageManagerProvider.get()));
  }

  public static Factory<ImagePickerPresenter> create(
      MembersInjector<ImagePickerPresenter> imagePickerPresenterMembersInjector,
      Provider<ImageManager> imageManagerProvider) {
    return new ImagePickerPresenter_Factory(
        imagePickerPresenterMembersInjector, imageManagerProvider);
  }
}

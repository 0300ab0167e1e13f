/*
 * Builds ImagePickerPresenter instances by taking an ImageManager from the stored provider on each
 * get() call. create() is a static shortcut that wraps a provider in a new factory.
 */
package ru.lanvirio.ui.presenters.redesign;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lanvirio.ui.common.ImageManager;

public final class ImagePickerPresenter_Factory implements Factory<ImagePickerPresenter> {
  /**
   * Queried again on every get(), so whether presenters share one ImageManager depends on how this
   * provider is scoped.
   */
  private final Provider<ImageManager> imageManagerProvider;

  public ImagePickerPresenter_Factory(
      Provider<ImageManager> imageManagerProvider) {
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public ImagePickerPresenter get() {
    // The presenter has no injected fields: the constructor with the ImageManager is all it takes.
    return new ImagePickerPresenter(imageManagerProvider.get());
  }

  public static Factory<ImagePickerPresenter> create(
      Provider<ImageManager> imageManagerProvider) {
    return new ImagePickerPresenter_Factory(imageManagerProvider);
  }
}

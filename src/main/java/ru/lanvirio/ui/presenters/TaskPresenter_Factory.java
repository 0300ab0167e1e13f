/*
 * Builds a new TaskPresenter through its no-argument constructor on every get call, while create
 * always returns one shared factory instance.
 */
package ru.lanvirio.ui.presenters;

import dagger.internal.Factory;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  private static final TaskPresenter_Factory INSTANCE = new TaskPresenter_Factory();

  @Override
  public TaskPresenter get() {
    return new TaskPresenter();
  }

  public static Factory<TaskPresenter> create() {
    return INSTANCE;
  }
}

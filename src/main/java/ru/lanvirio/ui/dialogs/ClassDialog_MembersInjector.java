/*
 * Sets a ClassDialog's mClassManager field from the Provider passed in at construction or through
 * create, asking that Provider once on each injectMembers call.
 */
package ru.lanvirio.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanvirio.data.dao.ClassManager;

public final class ClassDialog_MembersInjector implements MembersInjector<ClassDialog> {
  private Provider<ClassManager> mClassManagerProvider;

  public ClassDialog_MembersInjector(Provider<ClassManager> mClassManagerProvider) {  
    this.mClassManagerProvider = mClassManagerProvider;
  }

  public static MembersInjector<ClassDialog> create(Provider<ClassManager> mClassManagerProvider) {  
      return new ClassDialog_MembersInjector(mClassManagerProvider);
  }

  @Override
  public void injectMembers(ClassDialog instance) {  
    // A null instance is rejected before the Provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mClassManager = mClassManagerProvider.get();
  }
}

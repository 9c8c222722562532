/*
 * Builds an ActivityStarter on each get() call, passing it the BaseActivity the stored provider
 * returns at that moment; this class keeps no instance, so any reuse comes from how it is scoped.
 */
package com.ixnerio.app.ui.manager;

import com.ixnerio.app.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStarter_Factory implements Factory<ActivityStarter> {
  private final Provider<BaseActivity> contextProvider;

  public ActivityStarter_Factory(Provider<BaseActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityStarter get() {
    return new ActivityStarter(contextProvider.get());
  }

  public static ActivityStarter_Factory create(Provider<BaseActivity> contextProvider) {
    return new ActivityStarter_Factory(contextProvider);
  }
}

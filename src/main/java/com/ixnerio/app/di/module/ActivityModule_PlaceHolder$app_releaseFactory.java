/*
 * Supplies an Integer by giving the BaseActivity from baseActivityProvider to
 * ActivityModule.placeHolder$app_release.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a boxed Integer, which lets it be passed wherever a Provider<Integer> is accepted.
 */
public final class ActivityModule_PlaceHolder$app_releaseFactory implements Factory<Integer> {
  private final ActivityModule module;

  private final Provider<BaseActivity> baseActivityProvider;

  public ActivityModule_PlaceHolder$app_releaseFactory(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public Integer get() {
    // No checkNotNull is applied here; the module's return value is passed on as is.
    return module.placeHolder$app_release(baseActivityProvider.get());
  }

  public static ActivityModule_PlaceHolder$app_releaseFactory create(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    return new ActivityModule_PlaceHolder$app_releaseFactory(module, baseActivityProvider);
  }
}

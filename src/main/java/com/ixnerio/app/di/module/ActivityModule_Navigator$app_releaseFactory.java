/*
 * Creates a Navigator by resolving a BaseActivity from activityProvider and passing it to
 * ActivityModule.navigator$app_release. The result goes through the same non-null check as the
 * other module factories.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.ui.base.BaseActivity;
import com.ixnerio.app.ui.manager.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_Navigator$app_releaseFactory implements Factory<Navigator> {
  private final ActivityModule module;

  private final Provider<BaseActivity> activityProvider;

  public ActivityModule_Navigator$app_releaseFactory(ActivityModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    // The activity is fetched fresh on each call; this factory keeps no Navigator of its own.
    return proxyNavigator$app_release(module, activityProvider.get());
  }

  public static ActivityModule_Navigator$app_releaseFactory create(ActivityModule module,
      Provider<BaseActivity> activityProvider) {
    return new ActivityModule_Navigator$app_releaseFactory(module, activityProvider);
  }

  public static Navigator proxyNavigator$app_release(ActivityModule instance, BaseActivity activity) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.navigator$app_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

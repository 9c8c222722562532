/*
 * Produces an androidx FragmentManager by taking a BaseActivity from baseActivityProvider and
 * handing it to ActivityModule.fragmentManager$app_release. The activity is resolved when get()
 * runs, and the static proxy rejects a null result.
 */
package com.ixnerio.app.di.module;

import androidx.fragment.app.FragmentManager;

import com.ixnerio.app.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_FragmentManager$app_releaseFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  /**
   * Source of the activity passed to the module; it is queried lazily inside get(), never at
   * construction.
   */
  private final Provider<BaseActivity> baseActivityProvider;

  public ActivityModule_FragmentManager$app_releaseFactory(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public FragmentManager get() {
    return proxyFragmentManager$app_release(module, baseActivityProvider.get());
  }

  public static ActivityModule_FragmentManager$app_releaseFactory create(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    return new ActivityModule_FragmentManager$app_releaseFactory(module, baseActivityProvider);
  }

  public static FragmentManager proxyFragmentManager$app_release(ActivityModule instance,
      BaseActivity activity) {
    // A null from the module method becomes a NullPointerException here, so consumers never
    // receive a null FragmentManager.
    return Preconditions.checkNotNull(instance.fragmentManager$app_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

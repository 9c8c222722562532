/*
 * Returns the BaseFragment that FragmentModule.provideBaseFragment$app_release hands back, without
 * needing any other dependency.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.ui.base.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideBaseFragment$app_releaseFactory implements Factory<BaseFragment> {
  private final FragmentModule module;

  /**
   * Only the module is stored, because the provider method takes no arguments.
   */
  public FragmentModule_ProvideBaseFragment$app_releaseFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseFragment get() {
    // Each call re-invokes the module, so the same fragment is returned only if the module keeps
    // returning it.
    return proxyProvideBaseFragment$app_release(module);
  }

  public static FragmentModule_ProvideBaseFragment$app_releaseFactory create(FragmentModule module) {
    return new FragmentModule_ProvideBaseFragment$app_releaseFactory(module);
  }

  public static BaseFragment proxyProvideBaseFragment$app_release(FragmentModule instance) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideBaseFragment$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

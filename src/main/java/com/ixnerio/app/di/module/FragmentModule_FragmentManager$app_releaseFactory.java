/*
 * Obtains an androidx FragmentManager by passing the BaseFragment from baseFragmentProvider to
 * FragmentModule.fragmentManager$app_release. The fragment is resolved during get(), and a null
 * result is rejected by the static proxy.
 */
package com.ixnerio.app.di.module;

import androidx.fragment.app.FragmentManager;

import com.ixnerio.app.ui.base.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_FragmentManager$app_releaseFactory implements Factory<FragmentManager> {
  private final FragmentModule module;

  /**
   * Supplier of the fragment whose manager is requested; it matches the type
   * FragmentModule_ProvideBaseFragment$app_release produces.
   */
  private final Provider<BaseFragment> baseFragmentProvider;

  public FragmentModule_FragmentManager$app_releaseFactory(FragmentModule module,
      Provider<BaseFragment> baseFragmentProvider) {
    this.module = module;
    this.baseFragmentProvider = baseFragmentProvider;
  }

  @Override
  public FragmentManager get() {
    // Nothing is cached, so each call re-resolves the fragment and asks the module again.
    return proxyFragmentManager$app_release(module, baseFragmentProvider.get());
  }

  public static FragmentModule_FragmentManager$app_releaseFactory create(FragmentModule module,
      Provider<BaseFragment> baseFragmentProvider) {
    return new FragmentModule_FragmentManager$app_releaseFactory(module, baseFragmentProvider);
  }

  public static FragmentManager proxyFragmentManager$app_release(FragmentModule instance,
      BaseFragment baseFragment) {
    // A null FragmentManager from the module throws NullPointerException here rather than reaching
    // injection sites.
    return Preconditions.checkNotNull(instance.fragmentManager$app_release(baseFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a FragmentHandler from two inputs: an androidx FragmentManager and an Integer
 * placeholder, both fetched from providers on each get() and passed to
 * FragmentModule.fragmentHandler$app_release. The proxy's int parameter unboxes the placeholder,
 * and the module's result is null-checked.
 */
package com.ixnerio.app.di.module;

import androidx.fragment.app.FragmentManager;

import com.ixnerio.app.ui.manager.FragmentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_FragmentHandler$app_releaseFactory implements Factory<FragmentHandler> {
  private final FragmentModule module;

  /**
   * Supplier of the androidx FragmentManager, the type FragmentModule_FragmentManager$app_release
   * produces.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Boxed placeholder supplier; its value is unboxed when passed to the proxy.
   */
  private final Provider<Integer> placeHolderProvider;

  public FragmentModule_FragmentHandler$app_releaseFactory(FragmentModule module,
      Provider<FragmentManager> fragmentManagerProvider, Provider<Integer> placeHolderProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.placeHolderProvider = placeHolderProvider;
  }

  @Override
  public FragmentHandler get() {
    // Both providers are queried in argument order, the FragmentManager first, and a null Integer
    // would throw NullPointerException during unboxing.
    return proxyFragmentHandler$app_release(module, fragmentManagerProvider.get(), placeHolderProvider.get());
  }

  public static FragmentModule_FragmentHandler$app_releaseFactory create(FragmentModule module,
      Provider<FragmentManager> fragmentManagerProvider, Provider<Integer> placeHolderProvider) {
    return new FragmentModule_FragmentHandler$app_releaseFactory(module, fragmentManagerProvider, placeHolderProvider);
  }

  public static FragmentHandler proxyFragmentHandler$app_release(FragmentModule instance,
      FragmentManager fragmentManager, int placeHolder) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.fragmentHandler$app_release(fragmentManager, placeHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

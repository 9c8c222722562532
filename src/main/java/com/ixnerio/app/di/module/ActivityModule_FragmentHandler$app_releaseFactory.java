/*
 * Builds a FragmentHandler each time get() is called: it pulls a FragmentManager from its provider
 * and passes it to ActivityModule.fragmentHandler$app_release. The static proxy holds the null
 * check, so get() and direct callers of the proxy follow the same rule.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FragmentHandler by handing the FragmentManager from fragmentManagerProvider to
 * ActivityModule.fragmentHandler$app_release. This FragmentManager is
 * com.ixnerio.app.ui.manager.FragmentManager, not the androidx type.
 */
public final class ActivityModule_FragmentHandler$app_releaseFactory implements Factory<FragmentHandler> {
  /**
   * Module whose fragmentHandler$app_release method does the actual construction; it is kept for
   * the life of this factory.
   */
  private final ActivityModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public ActivityModule_FragmentHandler$app_releaseFactory(ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentHandler get() {
    // The provider is queried again on every call, so whether the FragmentManager instance is
    // shared depends on that provider's scoping, not on this factory.
    return proxyFragmentHandler$app_release(module, fragmentManagerProvider.get());
  }

  public static ActivityModule_FragmentHandler$app_releaseFactory create(ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ActivityModule_FragmentHandler$app_releaseFactory(module, fragmentManagerProvider);
  }

  public static FragmentHandler proxyFragmentHandler$app_release(ActivityModule instance,
      FragmentManager fragmentManager) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message instead of letting null be injected.
    return Preconditions.checkNotNull(instance.fragmentHandler$app_release(fragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

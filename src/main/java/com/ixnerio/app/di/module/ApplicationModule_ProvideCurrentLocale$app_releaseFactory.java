/*
 * Derives a Locale by passing the Resources from resourcesProvider to
 * ApplicationModule.provideCurrentLocale$app_release. It depends on Resources, the type that
 * ApplicationModule_ProvideResources$app_release produces, rather than on the Application
 * directly.
 */
package com.ixnerio.app.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCurrentLocale$app_releaseFactory implements Factory<Locale> {
  private final ApplicationModule module;

  /**
   * Supplier of Resources; it is resolved on each get().
   */
  private final Provider<Resources> resourcesProvider;

  public ApplicationModule_ProvideCurrentLocale$app_releaseFactory(ApplicationModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Locale get() {
    // Because the Resources are looked up at call time, a later call can reflect a different
    // locale if the module reads it from those Resources.
    return proxyProvideCurrentLocale$app_release(module, resourcesProvider.get());
  }

  public static ApplicationModule_ProvideCurrentLocale$app_releaseFactory create(ApplicationModule module,
      Provider<Resources> resourcesProvider) {
    return new ApplicationModule_ProvideCurrentLocale$app_releaseFactory(module, resourcesProvider);
  }

  public static Locale proxyProvideCurrentLocale$app_release(ApplicationModule instance, Resources resources) {
    // The module must not return null; otherwise a NullPointerException is thrown here.
    return Preconditions.checkNotNull(instance.provideCurrentLocale$app_release(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}

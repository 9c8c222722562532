/*
 * Produces Android Resources by passing the Application from applicationProvider to
 * ApplicationModule.provideResources$app_release. Its output type matches what
 * ApplicationModule_ProvideCurrentLocale$app_release consumes, and a null result is rejected in
 * the static proxy.
 */
package com.ixnerio.app.di.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResources$app_releaseFactory implements Factory<Resources> {
  private final ApplicationModule module;

  /**
   * Supplier of the Application whose Resources are returned; it is queried inside get().
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideResources$app_releaseFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is resolved and the module called on every invocation, without caching here.
    return proxyProvideResources$app_release(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideResources$app_releaseFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideResources$app_releaseFactory(module, applicationProvider);
  }

  public static Resources proxyProvideResources$app_release(ApplicationModule instance, Application application) {
    // Throws NullPointerException if the module returns null Resources.
    return Preconditions.checkNotNull(instance.provideResources$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

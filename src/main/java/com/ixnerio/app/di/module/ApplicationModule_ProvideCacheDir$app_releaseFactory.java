/*
 * Yields a java.io.File by handing the Application from applicationProvider to
 * ApplicationModule.provideCacheDir$app_release. Both the dependency and the module call are
 * resolved anew on every get().
 */
package com.ixnerio.app.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCacheDir$app_releaseFactory implements Factory<File> {
  private final ApplicationModule module;

  /**
   * Source of the Application that the module uses to derive the directory.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideCacheDir$app_releaseFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // No File is stored here, so repeated calls may build new File objects unless the binding is
    // scoped elsewhere.
    return proxyProvideCacheDir$app_release(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideCacheDir$app_releaseFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideCacheDir$app_releaseFactory(module, applicationProvider);
  }

  public static File proxyProvideCacheDir$app_release(ApplicationModule instance, Application application) {
    // A null directory from the module causes a NullPointerException with this message instead of
    // a null injection.
    return Preconditions.checkNotNull(instance.provideCacheDir$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

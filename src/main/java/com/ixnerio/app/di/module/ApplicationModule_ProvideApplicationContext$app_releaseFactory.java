/*
 * Exposes an Android Context by passing the Application from applicationProvider to
 * ApplicationModule.provideApplicationContext$app_release. get() resolves the Application on each
 * call, and the static proxy throws if the module returns null.
 */
package com.ixnerio.app.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationContext$app_releaseFactory implements Factory<Context> {
  private final ApplicationModule module;

  /**
   * Supplier of the Application instance; it is read only inside get(), never at construction.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideApplicationContext$app_releaseFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Each call goes through the provider and then the module, so caching depends on how the
    // surrounding component scopes this binding.
    return proxyProvideApplicationContext$app_release(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContext$app_releaseFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideApplicationContext$app_releaseFactory(module, applicationProvider);
  }

  public static Context proxyProvideApplicationContext$app_release(ApplicationModule instance,
      Application application) {
    // The non-null check turns a null Context into an immediate NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideApplicationContext$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Returns the Gson instance built by ApplicationModule.provideGson$app_release, which takes no
 * dependencies.
 */
package com.ixnerio.app.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGson$app_releaseFactory implements Factory<Gson> {
  private final ApplicationModule module;

  /**
   * Only the module is needed, since the provider method has no parameters.
   */
  public ApplicationModule_ProvideGson$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Calls the module on every get(); whether one Gson is reused depends on scoping outside this
    // class.
    return proxyProvideGson$app_release(module);
  }

  public static ApplicationModule_ProvideGson$app_releaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGson$app_releaseFactory(module);
  }

  public static Gson proxyProvideGson$app_release(ApplicationModule instance) {
    // A null Gson from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGson$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

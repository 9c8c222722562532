/*
 * Exposes an AppSession under the Session type: get() takes the AppSession from appSessionProvider
 * and returns whatever ApplicationModule.provideSession$app_release gives back for it. Consumers
 * that ask for Session, such as the current-user and header-interceptor factories, take that type.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.core.AppSession;
import com.ixnerio.app.core.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSession$app_releaseFactory implements Factory<Session> {
  private final ApplicationModule module;

  /**
   * Supplier of the concrete AppSession; it is resolved on each get().
   */
  private final Provider<AppSession> appSessionProvider;

  public ApplicationModule_ProvideSession$app_releaseFactory(ApplicationModule module,
      Provider<AppSession> appSessionProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public Session get() {
    // No Session is cached here, so sharing one instance relies on the scope of the provider or
    // the component.
    return proxyProvideSession$app_release(module, appSessionProvider.get());
  }

  public static ApplicationModule_ProvideSession$app_releaseFactory create(ApplicationModule module,
      Provider<AppSession> appSessionProvider) {
    return new ApplicationModule_ProvideSession$app_releaseFactory(module, appSessionProvider);
  }

  public static Session proxyProvideSession$app_release(ApplicationModule instance, AppSession appSession) {
    // A null Session from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSession$app_release(appSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}

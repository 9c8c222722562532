/*
 * Returns a User by giving the Session from sessionProvider to
 * ApplicationModule.provideCurrentUser$app_release. The Session type is the one
 * ApplicationModule_ProvideSession$app_release yields, and each get() asks for it again before
 * calling the module.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCurrentUser$app_releaseFactory implements Factory<User> {
  private final ApplicationModule module;

  /**
   * Supplier of the Session the user is read from.
   */
  private final Provider<Session> sessionProvider;

  public ApplicationModule_ProvideCurrentUser$app_releaseFactory(ApplicationModule module,
      Provider<Session> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public User get() {
    // No User is retained here, so each injection re-runs the module method against the current
    // Session.
    return proxyProvideCurrentUser$app_release(module, sessionProvider.get());
  }

  public static ApplicationModule_ProvideCurrentUser$app_releaseFactory create(ApplicationModule module,
      Provider<Session> sessionProvider) {
    return new ApplicationModule_ProvideCurrentUser$app_releaseFactory(module, sessionProvider);
  }

  public static User proxyProvideCurrentUser$app_release(ApplicationModule instance, Session session) {
    // A null User from the module throws NullPointerException here, so injection sites never see
    // null.
    return Preconditions.checkNotNull(instance.provideCurrentUser$app_release(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces an OkHttp Interceptor by giving the Session from sessionProvider to
 * NetModule.provideHeaderInterceptor$app_release. Its output matches the input type of
 * NetModule_ProvideClient$app_release, and a null result is rejected by the static proxy.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.core.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideHeaderInterceptor$app_releaseFactory implements Factory<Interceptor> {
  private final NetModule module;

  /**
   * Supplier of the Session passed to the module; it is looked up when get() runs.
   */
  private final Provider<Session> sessionProvider;

  public NetModule_ProvideHeaderInterceptor$app_releaseFactory(NetModule module,
      Provider<Session> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Interceptor get() {
    // Session and interceptor are resolved again on each call, so no interceptor is reused by this
    // factory itself.
    return proxyProvideHeaderInterceptor$app_release(module, sessionProvider.get());
  }

  public static NetModule_ProvideHeaderInterceptor$app_releaseFactory create(NetModule module,
      Provider<Session> sessionProvider) {
    return new NetModule_ProvideHeaderInterceptor$app_releaseFactory(module, sessionProvider);
  }

  public static Interceptor proxyProvideHeaderInterceptor$app_release(NetModule instance, Session session) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideHeaderInterceptor$app_release(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

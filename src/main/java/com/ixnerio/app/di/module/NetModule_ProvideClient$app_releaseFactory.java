/*
 * Creates the OkHttpClient by passing an Interceptor from headerInterceptorProvider to
 * NetModule.provideClient$app_release. The Interceptor is the type
 * NetModule_ProvideHeaderInterceptor$app_release supplies, and the client is the type
 * NetModule_ProvideRetrofit$app_release consumes.
 */
package com.ixnerio.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  /**
   * Supplier of the interceptor given to the module; it is resolved on every get().
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  public NetModule_ProvideClient$app_releaseFactory(NetModule module,
      Provider<Interceptor> headerInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Without scoping elsewhere, every call yields whatever client the module builds on that call.
    return proxyProvideClient$app_release(module, headerInterceptorProvider.get());
  }

  public static NetModule_ProvideClient$app_releaseFactory create(NetModule module,
      Provider<Interceptor> headerInterceptorProvider) {
    return new NetModule_ProvideClient$app_releaseFactory(module, headerInterceptorProvider);
  }

  public static OkHttpClient proxyProvideClient$app_release(NetModule instance, Interceptor headerInterceptor) {
    // A null client from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClient$app_release(headerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a Retrofit instance by passing the OkHttpClient from okHttpClientProvider to
 * NetModule.provideRetrofit$app_release. The client type is the one
 * NetModule_ProvideClient$app_release supplies, and a null result is rejected in the static proxy.
 */
package com.ixnerio.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final NetModule module;

  /**
   * Supplier of the HTTP client that Retrofit is configured with; it is queried inside get().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofit$app_releaseFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both the client lookup and the module call happen on every invocation unless the binding is
    // scoped.
    return proxyProvideRetrofit$app_release(module, okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofit$app_releaseFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofit$app_releaseFactory(module, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit$app_release(NetModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit$app_release(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

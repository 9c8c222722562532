/*
 * Builds a ShareManager on each get(). The context is resolved at that call, but the User provider
 * itself is handed over, so ShareManager can fetch the user whenever it needs one instead of
 * fixing a single User at construction.
 */
package com.ixnerio.app.ui.manager;

import android.content.Context;

import com.ixnerio.app.data.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareManager_Factory implements Factory<ShareManager> {
  private final Provider<Context> contextProvider;

  private final Provider<User> userProvider;

  public ShareManager_Factory(Provider<Context> contextProvider, Provider<User> userProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ShareManager get() {
    return new ShareManager(contextProvider.get(), userProvider);
  }

  public static ShareManager_Factory create(Provider<Context> contextProvider,
      Provider<User> userProvider) {
    return new ShareManager_Factory(contextProvider, userProvider);
  }
}

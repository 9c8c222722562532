/*
 * Produces MessagingPresenter instances in two steps: newMessagingPresenter calls the no-argument
 * constructor, then get() sets the navigator through BasePresenter_MembersInjector.
 */
package com.ixnerio.app.ui.messaging;

import com.ixnerio.app.ui.base.BasePresenter_MembersInjector;
import com.ixnerio.app.ui.manager.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingPresenter_Factory implements Factory<MessagingPresenter> {
  private final Provider<Navigator> navigatorProvider;

  public MessagingPresenter_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MessagingPresenter get() {
    // The navigator is assigned only after construction, so code running inside the
    // MessagingPresenter constructor cannot rely on it being set.
    MessagingPresenter instance = newMessagingPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static MessagingPresenter_Factory create(Provider<Navigator> navigatorProvider) {
    return new MessagingPresenter_Factory(navigatorProvider);
  }

  public static MessagingPresenter newMessagingPresenter() {
    return new MessagingPresenter();
  }
}

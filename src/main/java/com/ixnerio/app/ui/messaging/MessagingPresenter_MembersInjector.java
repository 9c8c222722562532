/*
 * Sets the navigator on an already created MessagingPresenter by asking the stored provider and
 * passing the result to BasePresenter_MembersInjector. It performs the same step as the factory's
 * get(), for presenters constructed elsewhere, and calls the provider once per injection.
 */
package com.ixnerio.app.ui.messaging;

import com.ixnerio.app.ui.base.BasePresenter_MembersInjector;
import com.ixnerio.app.ui.manager.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingPresenter_MembersInjector implements MembersInjector<MessagingPresenter> {
  private final Provider<Navigator> navigatorProvider;

  public MessagingPresenter_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MessagingPresenter> create(Provider<Navigator> navigatorProvider) {
    return new MessagingPresenter_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MessagingPresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}

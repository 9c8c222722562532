/*
 * Fills the injectable fields of an InviteUserForEventsActivity from five Dagger providers. Three
 * of them (navigation factory, activity starter and session) are written through
 * BaseActivity_MembersInjector; the view-model factory and share manager are written by this
 * class's own static methods. The providers are stored at construction and are read only when
 * injectMembers runs, which calls get() on each of them for that one instance.
 */
package com.ixnerio.app.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseActivity_MembersInjector;
import com.ixnerio.app.ui.manager.ActivityStarter;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteUserForEventsActivity_MembersInjector implements MembersInjector<InviteUserForEventsActivity> {
  /**
   * Providers are kept unread until injectMembers, so creating the injector needs no dependency to
   * be ready yet.
   */
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShareManager> shareManageProvider;

  public InviteUserForEventsActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shareManageProvider = shareManageProvider;
  }

  /**
   * Static entry point with the same five providers in the same order as the constructor.
   */
  public static MembersInjector<InviteUserForEventsActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new InviteUserForEventsActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider, sessionProvider, viewModelFactoryProvider, shareManageProvider);
  }

  /**
   * Assigns the field directly with no check, so a null argument leaves shareManage null.
   */
  public static void injectShareManage(InviteUserForEventsActivity instance,
      ShareManager shareManage) {
    instance.shareManage = shareManage;
  }

  public static void injectViewModelFactory(InviteUserForEventsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Base-class fields are set before the activity's own ones; if a later get() throws, the fields
   * already written stay set.
   */
  @Override
  public void injectMembers(InviteUserForEventsActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance,navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance,activityStarterProvider.get());
    BaseActivity_MembersInjector.injectSession(instance,sessionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }
}

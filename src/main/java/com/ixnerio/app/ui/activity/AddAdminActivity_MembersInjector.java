/*
 * Fills the injectable fields of an AddAdminActivity from five providers held by one injector. The
 * constructor or create stores the providers, and injectMembers asks each one for a value and
 * writes it into the activity. The three base-activity fields are written through
 * BaseActivity_MembersInjector, and the view-model factory and share manager are then written
 * through the two static helpers here. The injector holds no other state, so one instance can fill
 * any number of activities.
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

public final class AddAdminActivity_MembersInjector implements MembersInjector<AddAdminActivity> {
  /**
   * Providers are stored unchanged and queried again on every injectMembers call, so whether
   * activities share an object depends on each provider's binding.
   */
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShareManager> shareManageProvider;

  public AddAdminActivity_MembersInjector(Provider<FragmentNavigationFactory> navigationFactoryProvider,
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
   * Only forwards to the constructor; since the five provider types all differ, arguments given in
   * the wrong order fail to compile.
   */
  public static MembersInjector<AddAdminActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new AddAdminActivity_MembersInjector(navigationFactoryProvider,
        activityStarterProvider, sessionProvider, viewModelFactoryProvider, shareManageProvider);
  }

  /**
   * Inherited fields are set before this class's own; values are written as returned, with no null
   * check.
   */
  @Override
  public void injectMembers(AddAdminActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }

  /**
   * Lets a caller that already holds a value set the field without a provider; the field must be
   * visible in this package for the direct assignment.
   */
  public static void injectViewModelFactory(AddAdminActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectShareManage(AddAdminActivity instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }
}

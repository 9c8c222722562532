/*
 * Fills the injectable fields of an AddHashTagsActivity from five stored providers. injectMembers
 * fetches one value per provider and first writes the navigation factory, activity starter and
 * session through BaseActivity_MembersInjector. It then writes the view-model factory and share
 * manager through the static helpers declared here. Apart from the providers set at construction,
 * the injector keeps no state, so the same instance can be reused for any number of activities.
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

public final class AddHashTagsActivity_MembersInjector implements MembersInjector<AddHashTagsActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Like the other providers, this one is asked for a fresh value on each injectMembers call
   * rather than once at construction.
   */
  private final Provider<ShareManager> shareManageProvider;

  public AddHashTagsActivity_MembersInjector(Provider<FragmentNavigationFactory> navigationFactoryProvider,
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
   * Plain factory over the constructor; the five distinct provider types make a misordered call a
   * compile error.
   */
  public static MembersInjector<AddHashTagsActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new AddHashTagsActivity_MembersInjector(navigationFactoryProvider,
        activityStarterProvider, sessionProvider, viewModelFactoryProvider, shareManageProvider);
  }

  /**
   * Base-class fields come first, then the two subclass fields; a null from any provider is stored
   * as is.
   */
  @Override
  public void injectMembers(AddHashTagsActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }

  public static void injectViewModelFactory(AddHashTagsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Static so another injector or a test can assign the share manager directly; the field cannot
   * be private, since it is written from this class.
   */
  public static void injectShareManage(AddHashTagsActivity instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }
}

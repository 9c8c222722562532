/*
 * Injects an ImageAndVideoSelectionFragment with the four base-fragment values plus an
 * AppExecutors instance. Construction only stores the five providers. injectMembers fetches each
 * one in turn. The shared values are set through BaseFragment_MembersInjector before
 * injectAppExecutors assigns the fragment's own field. Whether the executors object is shared
 * across fragments depends on how its provider is bound.
 */
package com.ixnerio.app.ui.common;

import com.ixnerio.app.core.AppExecutors;
import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageAndVideoSelectionFragment_MembersInjector implements MembersInjector<ImageAndVideoSelectionFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Supplies the one value this fragment takes beyond the base-fragment set.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public ImageAndVideoSelectionFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Same result as the constructor, returned under the MembersInjector type.
   */
  public static MembersInjector<ImageAndVideoSelectionFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ImageAndVideoSelectionFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, appExecutorsProvider);
  }

  /**
   * The base fields are filled first and appExecutors last. If a get call throws, appExecutors is
   * left unset.
   */
  @Override
  public void injectMembers(ImageAndVideoSelectionFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Writes the field directly, so appExecutors must be accessible from this package and not final.
   * A null argument is stored unchanged.
   */
  public static void injectAppExecutors(ImageAndVideoSelectionFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}

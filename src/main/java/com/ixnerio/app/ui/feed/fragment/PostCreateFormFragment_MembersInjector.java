/*
 * Injects the fields of a PostCreateFormFragment from six providers, calling get on each one when
 * injectMembers runs. The four shared base fields (session, app preferences, child fragment
 * handler, navigation factory) go through BaseFragment_MembersInjector. The view model factory and
 * the Validator are then written by this class's own static setters, so the base part of the
 * fragment is filled first.
 */
package com.ixnerio.app.ui.feed.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.core.Validator;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCreateFormFragment_MembersInjector implements MembersInjector<PostCreateFormFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Source of the Validator put on the fragment; this provider replaces the share manager used by
   * the feed story injector.
   */
  private final Provider<Validator> validatorProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created before injection and
   * none of the arguments is checked for null.
   */
  public PostCreateFormFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Same result as calling the constructor; the six providers must be given in the constructor's
   * order.
   */
  public static MembersInjector<PostCreateFormFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    return new PostCreateFormFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, validatorProvider);
  }

  @Override
  public void injectMembers(PostCreateFormFragment instance) {
    // Every injectMembers call fetches fresh results from all six providers, so injecting the same
    // fragment again replaces each of its fields.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  public static void injectViewModelFactory(PostCreateFormFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectValidator(PostCreateFormFragment instance, Validator validator) {
    // Assigns the package-visible field directly; a caller can use this alone to replace just the
    // validator.
    instance.validator = validator;
  }
}

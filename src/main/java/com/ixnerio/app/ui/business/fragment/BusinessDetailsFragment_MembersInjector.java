/*
 * Fills a BusinessDetailsFragment's injected fields: the session, app preferences, child fragment
 * handler and fragment navigation factory inherited from BaseFragment, plus a
 * ViewModelProvider.Factory of its own. Its layout matches
 * BusinessDetailAboutFragment_MembersInjector field for field, and the two differ only in the
 * fragment type they accept. Inherited fields go through BaseFragment_MembersInjector's static
 * setters and the factory through injectViewModelFactory, with one get() per provider per
 * injectMembers call.
 */
package com.ixnerio.app.ui.business.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessDetailsFragment_MembersInjector implements MembersInjector<BusinessDetailsFragment> {
    private final Provider<Session> sessionProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<FragmentHandler> childFragmentHandlerProvider;

    private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

    /**
     * Each injection asks this provider anew for the factory the fragment holds.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BusinessDetailsFragment_MembersInjector(
            Provider<Session> sessionProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<FragmentHandler> childFragmentHandlerProvider,
            Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.sessionProvider = sessionProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.childFragmentHandlerProvider = childFragmentHandlerProvider;
        this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * A static wrapper over the constructor. Storing the five providers fetches nothing, so a
     * provider that would fail only fails later, during injectMembers.
     */
    public static MembersInjector<BusinessDetailsFragment> create(
            Provider<Session> sessionProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<FragmentHandler> childFragmentHandlerProvider,
            Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BusinessDetailsFragment_MembersInjector(
                sessionProvider,
                appPreferencesProvider,
                childFragmentHandlerProvider,
                fragmentNavigationFactoryProvider,
                viewModelFactoryProvider);
    }

    /**
     * If a provider throws, the fields after it stay unset. Because the base setters run first, a
     * failure in the factory provider still leaves the four inherited fields filled.
     */
    @Override
    public void injectMembers(BusinessDetailsFragment instance) {
        BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
        BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
        BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Public and static so callers can set the factory on an existing fragment without building an
     * injector; null is stored as given.
     */
    public static void injectViewModelFactory(
            BusinessDetailsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

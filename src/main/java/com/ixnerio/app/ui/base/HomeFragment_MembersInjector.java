/*
 * Injects a HomeFragment with just the four fields it inherits from BaseFragment, delegating every
 * write to BaseFragment_MembersInjector's static setters. It keeps its own copies of the four
 * providers, set once at construction, and reads one value from each per injectMembers call.
 * HomeFragment receives no field here beyond those inherited four.
 */
package com.ixnerio.app.ui.base;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<Session> sessionProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<FragmentHandler> childFragmentHandlerProvider;

    private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

    public HomeFragment_MembersInjector(
            Provider<Session> sessionProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<FragmentHandler> childFragmentHandlerProvider,
            Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider) {
        this.sessionProvider = sessionProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.childFragmentHandlerProvider = childFragmentHandlerProvider;
        this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    }

    /**
     * Only wraps the constructor; no provider is asked for a value until injectMembers runs.
     */
    public static MembersInjector<HomeFragment> create(
            Provider<Session> sessionProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<FragmentHandler> childFragmentHandlerProvider,
            Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider) {
        return new HomeFragment_MembersInjector(
                sessionProvider,
                appPreferencesProvider,
                childFragmentHandlerProvider,
                fragmentNavigationFactoryProvider);
    }

    /**
     * HomeFragment is passed where a BaseFragment is expected, which works because the setters
     * take the base type. The call order matches the base injector's.
     */
    @Override
    public void injectMembers(HomeFragment instance) {
        BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
        BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
        BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    }
}

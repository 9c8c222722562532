/*
 * Fills the injected fields of a BusinessFragment from five providers. A component builds the
 * injector through create or the constructor, and each injectMembers call then takes one value
 * from each provider and writes it. The four BaseFragment fields go through the static setters of
 * BaseFragment_MembersInjector, and the view-model factory goes through injectViewModelFactory.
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

/**
 * Sets the four inherited BaseFragment fields and the fragment's own view-model factory.
 */
public final class BusinessFragment_MembersInjector implements MembersInjector<BusinessFragment> {
    /**
     * Each provider is asked for a value on every injectMembers call, so whether two fragments
     * share an instance depends only on what the provider returns.
     */
    private final Provider<Session> sessionProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<FragmentHandler> childFragmentHandlerProvider;

    private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BusinessFragment_MembersInjector(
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
     * Same result as the constructor, returned under the MembersInjector interface type.
     */
    public static MembersInjector<BusinessFragment> create(
            Provider<Session> sessionProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<FragmentHandler> childFragmentHandlerProvider,
            Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BusinessFragment_MembersInjector(
                sessionProvider,
                appPreferencesProvider,
                childFragmentHandlerProvider,
                fragmentNavigationFactoryProvider,
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BusinessFragment instance) {
        // Inherited fields come first and in the same order as the base injector. Any provider
        // that throws leaves every field after it unset.
        BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
        BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
        BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
        // get() runs here once per injection, after all four inherited fields are already written.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static so the field can be set without building the whole injector. The value is stored as
     * given, null included.
     */
    public static void injectViewModelFactory(
            BusinessFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Writes the field directly, so it must be visible from this package, and any value
        // already there is replaced.
        instance.viewModelFactory = viewModelFactory;
    }
}

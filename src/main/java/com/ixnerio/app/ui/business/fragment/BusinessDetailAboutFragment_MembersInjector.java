/*
 * Injects a BusinessDetailAboutFragment with the four fields it inherits from BaseFragment plus
 * its own ViewModelProvider.Factory. The inherited fields are written through
 * BaseFragment_MembersInjector's static setters, so their assignments live in one place, and only
 * the factory has a setter here. Each provider passed to the constructor is kept for the
 * injector's lifetime and read once per injectMembers call. Injecting the same fragment again
 * replaces every field with whatever the providers return at that time.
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

public final class BusinessDetailAboutFragment_MembersInjector implements MembersInjector<BusinessDetailAboutFragment> {
    private final Provider<Session> sessionProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<FragmentHandler> childFragmentHandlerProvider;

    private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

    /**
     * The only dependency specific to this fragment; unlike the address fragment, it receives no
     * Validator.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BusinessDetailAboutFragment_MembersInjector(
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
     * Builds the injector without touching the providers; nothing is fetched until injectMembers.
     */
    public static MembersInjector<BusinessDetailAboutFragment> create(
            Provider<Session> sessionProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<FragmentHandler> childFragmentHandlerProvider,
            Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BusinessDetailAboutFragment_MembersInjector(
                sessionProvider,
                appPreferencesProvider,
                childFragmentHandlerProvider,
                fragmentNavigationFactoryProvider,
                viewModelFactoryProvider);
    }

    /**
     * The base fields go first and the view model factory last, matching the order of the
     * constructor parameters.
     */
    @Override
    public void injectMembers(BusinessDetailAboutFragment instance) {
        BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
        BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
        BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly without a null check, so the field must stay visible from this
     * package.
     */
    public static void injectViewModelFactory(
            BusinessDetailAboutFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

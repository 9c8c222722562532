/*
 * Injects a BusinessAddressFragment with six dependencies. The four BaseFragment fields are set
 * through BaseFragment_MembersInjector's static setters, followed by a Validator and a
 * ViewModelProvider.Factory that belong to this fragment. Providers are stored once by the
 * constructor and each one is read once per injectMembers call. Base fields go in first, so the
 * inherited ones are already present by the time the fragment's own validator and factory are set.
 */
package com.ixnerio.app.ui.business.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.core.Validator;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessAddressFragment_MembersInjector implements MembersInjector<BusinessAddressFragment> {
    private final Provider<Session> sessionProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<FragmentHandler> childFragmentHandlerProvider;

    private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

    /**
     * Source of the fragment's validator; of the business fragment injectors here, only this one
     * supplies a Validator.
     */
    private final Provider<Validator> validatorProvider;

    /**
     * Supplies the AndroidX ViewModelProvider.Factory that the fragment keeps in viewModelFactory
     * for building its view models.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BusinessAddressFragment_MembersInjector(
            Provider<Session> sessionProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<FragmentHandler> childFragmentHandlerProvider,
            Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
            Provider<Validator> validatorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.sessionProvider = sessionProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.childFragmentHandlerProvider = childFragmentHandlerProvider;
        this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
        this.validatorProvider = validatorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Each parameter has a distinct provider type, so passing them in the wrong order fails to
     * compile rather than mixing up dependencies.
     */
    public static MembersInjector<BusinessAddressFragment> create(
            Provider<Session> sessionProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<FragmentHandler> childFragmentHandlerProvider,
            Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
            Provider<Validator> validatorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BusinessAddressFragment_MembersInjector(
                sessionProvider,
                appPreferencesProvider,
                childFragmentHandlerProvider,
                fragmentNavigationFactoryProvider,
                validatorProvider,
                viewModelFactoryProvider);
    }

    /**
     * An exception from any provider stops injection at that point and leaves it and every later
     * field null. The fields are complete only after this method returns normally.
     */
    @Override
    public void injectMembers(BusinessAddressFragment instance) {
        BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
        BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
        BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
        injectValidator(instance, validatorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static so the validator can be set on an existing fragment without an injector instance; a
     * null argument is stored as given.
     */
    public static void injectValidator(BusinessAddressFragment instance, Validator validator) {
        instance.validator = validator;
    }

    public static void injectViewModelFactory(
            BusinessAddressFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

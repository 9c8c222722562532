/*
 * Fills the four injected fields of a BaseFragment (session, app preferences, child fragment
 * handler and fragment navigation factory) from providers held since construction. injectMembers
 * pulls one value from each provider per call and hands it to the matching static setter. Those
 * setters are shared: the HomeFragment and business fragment injectors call them directly instead
 * of writing the base fields themselves. Renaming or retyping a base field therefore touches every
 * one of those injectors as well as this one.
 */
package com.ixnerio.app.ui.base;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<Session> sessionProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * Each fragment receives whatever this provider returns, a new handler or a shared one
     * depending on its binding.
     */
    private final Provider<FragmentHandler> childFragmentHandlerProvider;

    private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

    public BaseFragment_MembersInjector(
            Provider<Session> sessionProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<FragmentHandler> childFragmentHandlerProvider,
            Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider) {
        this.sessionProvider = sessionProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.childFragmentHandlerProvider = childFragmentHandlerProvider;
        this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    }

    public static MembersInjector<BaseFragment> create(
            Provider<Session> sessionProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<FragmentHandler> childFragmentHandlerProvider,
            Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider) {
        return new BaseFragment_MembersInjector(
                sessionProvider,
                appPreferencesProvider,
                childFragmentHandlerProvider,
                fragmentNavigationFactoryProvider);
    }

    /**
     * The order is session, preferences, child handler, navigation factory, and the subclass
     * injectors keep the same order. An exception from any get() ends the chain and leaves the
     * remaining fields null.
     */
    @Override
    public void injectMembers(BaseFragment instance) {
        injectSession(instance, sessionProvider.get());
        injectAppPreferences(instance, appPreferencesProvider.get());
        injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
        injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    }

    /**
     * Public and static so injectors in other packages, such as the business fragment ones, can
     * set the base field without holding this injector.
     */
    public static void injectSession(BaseFragment instance, Session session) {
        instance.session = session;
    }

    public static void injectAppPreferences(BaseFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectChildFragmentHandler(
            BaseFragment instance, FragmentHandler childFragmentHandler) {
        instance.childFragmentHandler = childFragmentHandler;
    }

    public static void injectFragmentNavigationFactory(
            BaseFragment instance, FragmentNavigationFactory fragmentNavigationFactory) {
        instance.fragmentNavigationFactory = fragmentNavigationFactory;
    }
}

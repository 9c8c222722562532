/*
 * Sets the three injected fields of a BaseActivity (fragment navigation factory, activity starter
 * and session) from Dagger providers captured once by the constructor. Each injectMembers call
 * asks every provider for a fresh value, so whether activities share one object depends on how
 * that provider is bound. The static inject methods each write a single field and can be called
 * without an injector instance, which is how the fragment injectors in this code reuse the
 * BaseFragment setters.
 */
package com.ixnerio.app.ui.base;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.manager.ActivityStarter;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

    private final Provider<ActivityStarter> activityStarterProvider;

    private final Provider<Session> sessionProvider;

    public BaseActivity_MembersInjector(
            Provider<FragmentNavigationFactory> navigationFactoryProvider,
            Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider) {
        this.navigationFactoryProvider = navigationFactoryProvider;
        this.activityStarterProvider = activityStarterProvider;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<BaseActivity> create(
            Provider<FragmentNavigationFactory> navigationFactoryProvider,
            Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider) {
        return new BaseActivity_MembersInjector(
                        navigationFactoryProvider, activityStarterProvider, sessionProvider);
    }

    /**
     * Fields are filled in the order navigation factory, activity starter, session. If a
     * provider's get() throws, the fields after it stay unset and the activity is left partly
     * injected.
     */
    @Override
    public void injectMembers(BaseActivity instance) {
        injectNavigationFactory(instance, navigationFactoryProvider.get());
        injectActivityStarter(instance, activityStarterProvider.get());
        injectSession(instance, sessionProvider.get());
    }

    /**
     * Writes the field directly with no null check, so the BaseActivity field must stay visible
     * from this package.
     */
    public static void injectNavigationFactory(
            BaseActivity instance, FragmentNavigationFactory navigationFactory) {
        instance.navigationFactory = navigationFactory;
    }

    public static void injectActivityStarter(
            BaseActivity instance, ActivityStarter activityStarter) {
        instance.activityStarter = activityStarter;
    }

    public static void injectSession(BaseActivity instance, Session session) {
        instance.session = session;
    }
}

/*
 * Sets the navigator on a BasePresenter of any view type, taking one Navigator from the provider
 * each time injectMembers runs.
 */
package com.ixnerio.app.ui.base;

import com.ixnerio.app.ui.manager.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameter only carries the presenter's view type through, so one injector class serves
 * presenters bound to any RootView subtype.
 */
public final class BasePresenter_MembersInjector<ViewT extends RootView>
        implements MembersInjector<BasePresenter<ViewT>> {
    private final Provider<Navigator> navigatorProvider;

    public BasePresenter_MembersInjector(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static <ViewT extends RootView> MembersInjector<BasePresenter<ViewT>> create(
            Provider<Navigator> navigatorProvider) {
        return new BasePresenter_MembersInjector<>(navigatorProvider);
    }

    @Override
    public void injectMembers(BasePresenter<ViewT> instance) {
        injectNavigator(instance, navigatorProvider.get());
    }

    /**
     * The generic static form lets callers set the navigator on an already typed presenter without
     * creating an injector.
     */
    public static <ViewT extends RootView> void injectNavigator(
            BasePresenter<ViewT> instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}

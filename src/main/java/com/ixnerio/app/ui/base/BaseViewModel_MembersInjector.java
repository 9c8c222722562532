/*
 * Puts a FeedRepository into a BaseViewModel's feedRepository field, drawing one from the provider
 * on each injectMembers call.
 */
package com.ixnerio.app.ui.base;

import com.ixnerio.app.data.repository.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
    private final Provider<FeedRepository> feedRepositoryProvider;

    public BaseViewModel_MembersInjector(Provider<FeedRepository> feedRepositoryProvider) {
        this.feedRepositoryProvider = feedRepositoryProvider;
    }

    public static MembersInjector<BaseViewModel> create(
            Provider<FeedRepository> feedRepositoryProvider) {
        return new BaseViewModel_MembersInjector(feedRepositoryProvider);
    }

    @Override
    public void injectMembers(BaseViewModel instance) {
        injectFeedRepository(instance, feedRepositoryProvider.get());
    }

    /**
     * BusinessProfileViewModel's factory and injector call this after construction, so the field
     * is still null inside the view model's constructor and becomes usable only once injection
     * finishes.
     */
    public static void injectFeedRepository(
            BaseViewModel instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }
}

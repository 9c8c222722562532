/*
 * Injects the one field BusinessProfileViewModel gets by field injection, the feed repository from
 * BaseViewModel, into an instance that already exists.
 */
package com.ixnerio.app.ui.business;

import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessProfileViewModel_MembersInjector implements MembersInjector<BusinessProfileViewModel> {
    private final Provider<FeedRepository> feedRepositoryProvider;

    public BusinessProfileViewModel_MembersInjector(
            Provider<FeedRepository> feedRepositoryProvider) {
        this.feedRepositoryProvider = feedRepositoryProvider;
    }

    public static MembersInjector<BusinessProfileViewModel> create(
            Provider<FeedRepository> feedRepositoryProvider) {
        return new BusinessProfileViewModel_MembersInjector(feedRepositoryProvider);
    }

    /**
     * Delegates to the base view model setter and leaves the three constructor dependencies alone,
     * so the instance must have been built elsewhere. BusinessProfileViewModel_Factory performs
     * this same step itself.
     */
    @Override
    public void injectMembers(BusinessProfileViewModel instance) {
        BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    }
}

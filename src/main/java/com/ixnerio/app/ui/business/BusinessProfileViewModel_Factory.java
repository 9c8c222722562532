/*
 * Builds BusinessProfileViewModel instances in two stages. First comes constructor injection of a
 * user profile channel, a business repository and a user repository. Then the feed repository that
 * the view model inherits from BaseViewModel is set as a field. get() calls every provider each
 * time, so each call returns a new view model, while whether its dependencies are shared depends
 * on the providers' bindings. The static newBusinessProfileViewModel skips the feed repository, so
 * a caller using it directly has to inject that field afterwards.
 */
package com.ixnerio.app.ui.business;

import com.ixnerio.app.data.channels.UserProfileChannel;
import com.ixnerio.app.data.repository.BusinessRepository;
import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.data.repository.UserRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessProfileViewModel_Factory implements Factory<BusinessProfileViewModel> {
    private final Provider<UserProfileChannel> userProfileChannelProvider;

    private final Provider<BusinessRepository> businessRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Kept apart from the constructor arguments because the feed repository is a base class field,
     * not a constructor parameter.
     */
    private final Provider<FeedRepository> feedRepositoryProvider;

    public BusinessProfileViewModel_Factory(
            Provider<UserProfileChannel> userProfileChannelProvider,
            Provider<BusinessRepository> businessRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<FeedRepository> feedRepositoryProvider) {
        this.userProfileChannelProvider = userProfileChannelProvider;
        this.businessRepositoryProvider = businessRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.feedRepositoryProvider = feedRepositoryProvider;
    }

    @Override
    public BusinessProfileViewModel get() {
        // Constructor arguments are fetched in parameter order: channel, business repository, user
        // repository.
        BusinessProfileViewModel instance =
                newBusinessProfileViewModel(
                        userProfileChannelProvider.get(), businessRepositoryProvider.get(),
                        userRepositoryProvider.get());
        // Runs only after the constructor returns, so the view model cannot rely on feedRepository
        // during construction. Without this step the field stays null.
        BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
        return instance;
    }

    public static BusinessProfileViewModel_Factory create(
            Provider<UserProfileChannel> userProfileChannelProvider,
            Provider<BusinessRepository> businessRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<FeedRepository> feedRepositoryProvider) {
        return new BusinessProfileViewModel_Factory(
                userProfileChannelProvider, businessRepositoryProvider, userRepositoryProvider,
                feedRepositoryProvider);
    }

    /**
     * Static so a view model can be built from values already at hand, without a factory instance
     * or providers.
     */
    public static BusinessProfileViewModel newBusinessProfileViewModel(
            UserProfileChannel userProfileChannel, BusinessRepository businessRepository,
            UserRepository userRepository) {
        return new BusinessProfileViewModel(userProfileChannel, businessRepository, userRepository);
    }
}

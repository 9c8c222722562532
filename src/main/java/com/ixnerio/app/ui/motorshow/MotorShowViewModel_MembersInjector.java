/*
 * Sets the feed repository field on an existing MotorShowViewModel, the only member it injects,
 * through the base view model's static setter.
 */
package com.ixnerio.app.ui.motorshow;

import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotorShowViewModel_MembersInjector implements MembersInjector<MotorShowViewModel> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public MotorShowViewModel_MembersInjector(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  public static MembersInjector<MotorShowViewModel> create(
      Provider<FeedRepository> feedRepositoryProvider) {
    return new MotorShowViewModel_MembersInjector(feedRepositoryProvider);
  }

  @Override
  public void injectMembers(MotorShowViewModel instance) {
    // A new value is fetched from the provider on every call, so what an instance receives depends
    // on how that provider is scoped.
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
  }
}

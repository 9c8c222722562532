/*
 * Sets the FeedRepository on an EventViewModel that already exists, through
 * BaseViewModel_MembersInjector. This is the same field-injection step
 * EventViewModel_Factory.get() performs after construction.
 */
package com.ixnerio.app.ui.social.event;

import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventViewModel_MembersInjector implements MembersInjector<EventViewModel> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public EventViewModel_MembersInjector(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  public static MembersInjector<EventViewModel> create(
      Provider<FeedRepository> feedRepositoryProvider) {
    return new EventViewModel_MembersInjector(feedRepositoryProvider);
  }

  /**
   * A new value is requested from the provider on each call, and no null check is made before it
   * is assigned.
   */
  @Override
  public void injectMembers(EventViewModel instance) {
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
  }
}

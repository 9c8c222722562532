package com.ixnerio.app.di.component;

import com.ixnerio.app.ui.alerts.fragment.SponsorInviteFragment;
import com.ixnerio.app.ui.alerts.fragment.SponsorInviteFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.SignUpChooseTypeAccountFragment;
import com.ixnerio.app.ui.authentication.fragment.SignUpFragment;
import com.ixnerio.app.ui.authentication.fragment.SignUpFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.SplashFragment;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.common.SearchFragment;
import com.ixnerio.app.ui.common.SponsorshipListFragment;
import com.ixnerio.app.ui.common.SponsorshipListFragment_MembersInjector;
import com.ixnerio.app.ui.feed.fragment.SinglePostFragment;
import com.ixnerio.app.ui.feed.fragment.SinglePostFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.motorshow.fragment.SelectableGarageFragment;
import com.ixnerio.app.ui.motorshow.fragment.SelectableGarageFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ReviewGarageFragment;
import com.ixnerio.app.ui.profile.fragment.ReviewGarageFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.SeeAllSkillsFragment;
import com.ixnerio.app.ui.profile.fragment.SeeAllSkillsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.SkillDetailsFragment;
import com.ixnerio.app.ui.profile.fragment.SkillDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.SkillItemFragment;
import com.ixnerio.app.ui.profile.fragment.SkillItemFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.SkillOtherUserFragment;
import com.ixnerio.app.ui.social.event.fragment.QueryEventFragment;
import com.ixnerio.app.ui.social.event.fragment.QueryEventFragment_MembersInjector;
import com.ixnerio.app.ui.social.fragment.SocialFragment;
import com.ixnerio.app.ui.social.group.fragment.QueryGroupsFragment;
import com.ixnerio.app.ui.social.group.fragment.QueryGroupsFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// The fragment component injects members into fragments, supplying each fragment its shared
// base dependencies and its own view model factory, validator, share manager or user.
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * This is the parent graph that every session, preference, view model factory, validator, share
   * manager and user below is pulled from. It must be set before any fragment is injected, or each
   * inject method fails on its first line.
   */
  private ApplicationComponent applicationComponent;
  /**
   * This must be set before any inject method runs, because every fragment's child handler is
   * taken from it.
   */
  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;
  /**
   * This is a non-static inner class, so it exists only alongside an activity component. It reads
   * that component's fields directly, so it never needs its own copies.
   */
  private final class FragmentComponentImpl implements FragmentComponent {

    /**
     * Base fields are always set before the fragment's own fields, in the same order in every
     * method here. Changing a base field in one method means changing it in all of them.
     */
    private QueryEventFragment injectQueryEventFragment(final QueryEventFragment instance) {
      // Each checkNotNull throws NullPointerException carrying the message if the application
      // component returns null, so injection stops at the first missing dependency. Fields set
      // earlier in the same method stay set, which leaves the fragment partly injected.
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      // This reads the provider on the enclosing activity component, so the handler comes from the
      // activity-level graph. Each injection calls get() anew, and whether that yields a shared
      // instance depends on how the provider is bound.
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      // The navigation factory comes from this component, not from the application component, so
      // it is not null-checked here.
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      // This view model factory comes from the application component. It is the same source used
      // by every fragment below that takes one.
      QueryEventFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      // The setter is named injectShareManage. Rename it only together with the fragment's field,
      // or this call stops compiling.
      QueryEventFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This mirrors QueryEventFragment: base fields, then the view model factory and share manager.
     */
    private QueryGroupsFragment injectQueryGroupsFragment(final QueryGroupsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      QueryGroupsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      QueryGroupsFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This sets the base fields, then the view model factory and the current user.
     */
    private ReviewGarageFragment injectReviewGarageFragment(final ReviewGarageFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      ReviewGarageFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      // This is the only fragment here that is given the current user. If provideCurrentUser
      // returns null, for example before sign-in, injecting this fragment throws.
      ReviewGarageFragment_MembersInjector.injectUser(instance, Preconditions.checkNotNull(applicationComponent.provideCurrentUser(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This fragment takes only the base fields. Adding an injected field to its class needs a
     * matching call here, or that field stays unset.
     */
    private SearchFragment injectSearchFragment(final SearchFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * This sets the base fields plus the view model factory.
     */
    private SeeAllSkillsFragment injectSeeAllSkillsFragment(final SeeAllSkillsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SeeAllSkillsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private SelectableGarageFragment injectSelectableGarageFragment(final SelectableGarageFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SelectableGarageFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This fragment takes only the base fields.
     */
    private SignUpChooseTypeAccountFragment injectSignUpChooseTypeAccountFragment(
        final SignUpChooseTypeAccountFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * This sets the base fields plus the validator and the view model factory.
     */
    private SignUpFragment injectSignUpFragment(final SignUpFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      // The validator is set before the view model factory here but after it for
      // SinglePostFragment. The order matters only for which null check throws first.
      SignUpFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      SignUpFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private SinglePostFragment injectSinglePostFragment(final SinglePostFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SinglePostFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      // This is the second fragment given a validator, after SignUpFragment.
      SinglePostFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private SkillDetailsFragment injectSkillDetailsFragment(final SkillDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SkillDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private SkillItemFragment injectSkillItemFragment(final SkillItemFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SkillItemFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This fragment takes only the base fields.
     */
    private SkillOtherUserFragment injectSkillOtherUserFragment(
        final SkillOtherUserFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * This fragment takes only the base fields.
     */
    private SocialFragment injectSocialFragment(final SocialFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * This fragment takes only the base fields. If the session is not yet available at this point,
     * it fails like every other fragment.
     */
    private SplashFragment injectSplashFragment(final SplashFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * This sets the base fields plus the view model factory.
     */
    private SponsorInviteFragment injectSponsorInviteFragment(
        final SponsorInviteFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SponsorInviteFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This sets the base fields plus the view model factory.
     */
    private SponsorshipListFragment injectSponsorshipListFragment(
        final SponsorshipListFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SponsorshipListFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}

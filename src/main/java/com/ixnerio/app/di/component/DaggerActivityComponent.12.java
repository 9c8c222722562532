package com.ixnerio.app.di.component;
import com.ixnerio.app.di.module.FragmentModule;
import com.ixnerio.app.ui.activity.AddAdminActivity;
import com.ixnerio.app.ui.activity.DiscoverMainFragment;
import com.ixnerio.app.ui.activity.DiscoverSearchUsers;
import com.ixnerio.app.ui.authentication.fragment.ForgotPasswordFragment;
import com.ixnerio.app.ui.authentication.fragment.LoginFragment;
import com.ixnerio.app.ui.authentication.fragment.SignUpChooseTypeAccountFragment;
import com.ixnerio.app.ui.authentication.fragment.SignUpFragment;
import com.ixnerio.app.ui.authentication.fragment.SplashFragment;
import com.ixnerio.app.ui.base.BaseFragment;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.base.HomeFragment;
import com.ixnerio.app.ui.business.fragment.BusinessFragment;
import com.ixnerio.app.ui.business.fragment.BusinessMapFragment;
import com.ixnerio.app.ui.common.ChooseUsersFragment;
import com.ixnerio.app.ui.common.CommentsFragment;
import com.ixnerio.app.ui.common.VideoCutterFragment;
import com.ixnerio.app.ui.common.VideoTrimmerFragment;
import com.ixnerio.app.ui.common.hashtags.TagsFragment;
import com.ixnerio.app.ui.common.hashtags.TagsFragment_MembersInjector;
import com.ixnerio.app.ui.discover.car.fragment.DiscoverCarFragment;
import com.ixnerio.app.ui.discover.car.fragment.FilterCarFragment;
import com.ixnerio.app.ui.discover.feed.fragment.DiscoverPostFragment;
import com.ixnerio.app.ui.discover.feed.fragment.FilterPostsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverCarsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterEventsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverGroupsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverPostsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverUsersFragment;
import com.ixnerio.app.ui.discover.users.fragment.DiscoverUserFragment;
import com.ixnerio.app.ui.feed.fragment.FeedDetailsFragment;
import com.ixnerio.app.ui.feed.fragment.FeedFragment;
import com.ixnerio.app.ui.feed.fragment.FeedStorySeeAllFragment;
import com.ixnerio.app.ui.feed.fragment.PostCreateFormFragment;
import com.ixnerio.app.ui.feed.fragment.SinglePostFragment;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.motorshow.fragment.CarCreateFragment;
import com.ixnerio.app.ui.motorshow.fragment.CarDetailsFragment;
import com.ixnerio.app.ui.motorshow.fragment.CarModificationDetailsFragment;
import com.ixnerio.app.ui.motorshow.fragment.CarModificationFragment;
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailMomentFragment;
import com.ixnerio.app.ui.motorshow.fragment.SelectableGarageFragment;
import com.ixnerio.app.ui.motorshow.fragment.SuggestVehicleFragment;
import com.ixnerio.app.ui.motorshow.fragment.SuggestVehicleFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.SuggestVehicleSuccessFragment;
import com.ixnerio.app.ui.motorshow.fragment.VehicleModDetailsFragment;
import com.ixnerio.app.ui.motorshow.fragment.VehicleSponsorshipFragment;
import com.ixnerio.app.ui.motorshow.fragment.VehicleSponsorshipFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.AddAdmin;
import com.ixnerio.app.ui.profile.fragment.OwnProfileCarSkillsFragment;
import com.ixnerio.app.ui.profile.fragment.OwnProfileOtherSkillsFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileDetailsFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileFavouritesFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileGarageFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileInfluencerFragment;
import com.ixnerio.app.ui.profile.fragment.SeeAllSkillsFragment;
import com.ixnerio.app.ui.profile.fragment.SkillDetailsFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingNewlyAddedFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingPastFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingSavedFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingWeekFragment;
import com.ixnerio.app.ui.social.event.fragment.FilterEventsFragment;
import com.ixnerio.app.ui.social.event.fragment.QueryEventFragment;
import com.ixnerio.app.ui.social.fragment.MembersFragment;
import com.ixnerio.app.ui.social.fragment.ProfileImageFragment;
import com.ixnerio.app.ui.social.fragment.SocialFragment;
import com.ixnerio.app.ui.social.group.adapter.GroupEventsFragment;
import com.ixnerio.app.ui.social.group.adapter.GroupPostFragment;
import com.ixnerio.app.ui.social.group.adapter.GroupPostsFlexboxView;
import com.ixnerio.app.ui.social.group.adapter.GroupPostsVerticalView;
import com.ixnerio.app.ui.social.group.fragment.FilterGroupsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupDetailsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupGalleryFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupLandingMainFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupsCategoryLandingFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupsFragment;
import com.ixnerio.app.ui.social.group.fragment.QueryCarsFragment;
import com.ixnerio.app.ui.social.group.fragment.QueryGroupsFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-level component. It reads session, preferences and view model factories from
 * applicationComponent, and gives the fragment component below a provider for the activity's
 * FragmentHandler.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Every inject method reads session(), appPreferences() and provideViewModelFactory() from
     * this field. It must be set before any fragment is injected, or the first call throws a
     * NullPointerException.
     */
    private ApplicationComponent applicationComponent;
    /**
     * Each fragment injection calls get() on this provider once. Whether fragments of the same
     * activity share one handler depends on how this provider is built.
     */
    private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

    /**
     * An inner class, not a static one, so each fragment component reads the enclosing activity
     * component's applicationComponent and handler provider. A fragment component therefore only
     * exists inside an activity component.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
        /**
         * Set in initialize() from the FragmentModule passed to the constructor. baseFragment()
         * returns whatever this provider yields.
         */
        private Provider<BaseFragment> provideBaseFragment$app_releaseProvider;

        /**
         * Sets the four BaseFragment members first, then the view model factory declared on
         * SuggestVehicleFragment itself. Each value is checked as it is fetched. If one is null, a
         * NullPointerException with the given message stops injection, and members set before it
         * stay set.
         */
        private SuggestVehicleFragment injectSuggestVehicleFragment(SuggestVehicleFragment instance) {
            // The null check applies to the value returned by the application component, not to
            // the fragment. A null session fails here instead of later inside the fragment.
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(
            applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(
            applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
            // The child fragment handler comes from the activity-level provider, not from the
            // application component.
            BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
            // getFragmentNavigationFactory() is called once per injection. Each fragment receives
            // its own returned value.
            BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
            // Only fragment types that declare their own view model factory get this step. It runs
            // after the BaseFragment members, so those are already in place when it runs.
            SuggestVehicleFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only the four BaseFragment members are set. This fragment receives no view model
         * factory.
         */
        private SuggestVehicleSuccessFragment injectSuggestVehicleSuccessFragment(SuggestVehicleSuccessFragment instance) {
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(
            applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(
            applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
            return instance;
        }

        /**
         * Same order as SuggestVehicleFragment: BaseFragment members first, then TagsFragment's
         * own view model factory, null-checked the same way.
         */
        private TagsFragment injectTagsFragment(TagsFragment instance) {
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(
            applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(
            applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
            TagsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only the four BaseFragment members are set, with no view model factory.
         */
        private VehicleModDetailsFragment injectVehicleModDetailsFragment(VehicleModDetailsFragment instance) {
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(
            applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(
            applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
            return instance;
        }

        /**
         * BaseFragment members first, then VehicleSponsorshipFragment's own view model factory. A
         * null factory from the application component throws after the base members are already
         * set.
         */
        private VehicleSponsorshipFragment injectVehicleSponsorshipFragment(VehicleSponsorshipFragment instance) {
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(
            applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(
            applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
            VehicleSponsorshipFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only the four BaseFragment members are set. VideoCutterFragment receives no view model
         * factory.
         */
        private VideoCutterFragment injectVideoCutterFragment(VideoCutterFragment instance) {
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(
            applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(
            applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
            return instance;
        }

        /**
         * Only the four BaseFragment members are set. VideoTrimmerFragment receives no view model
         * factory.
         */
        private VideoTrimmerFragment injectVideoTrimmerFragment(VideoTrimmerFragment instance) {
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(
            applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(
            applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
            return instance;
        }

        /**
         * Returns whatever the provider yields on each call. It is not cached in this class.
         */
        @Override
        public BaseFragment baseFragment() {
            return provideBaseFragment$app_releaseProvider.get();
        }

        /**
         * Each inject overload hands the given instance to its matching private inject method.
         * Members are set on the object passed in, and nothing is returned. The overload is chosen
         * by the argument's static type at compile time.
         */
        @Override
        public void inject(LoginFragment loginFragment) {
            injectLoginFragment(loginFragment);
        }

        @Override
        public void inject(ProfileDetailsFragment profileDetailsFragment) {
            injectProfileDetailsFragment(profileDetailsFragment);
        }

        @Override
        public void inject(SelectableGarageFragment selectableGarageFragment) {
            injectSelectableGarageFragment(selectableGarageFragment);
        }

        @Override
        public void inject(DiscoverGroupsFragment discoverProfilesFragment) {
            injectDiscoverGroupsFragment(discoverProfilesFragment);
        }

        @Override
        public void inject(ForgotPasswordFragment forgotPasswordFragment) {
            injectForgotPasswordFragment(forgotPasswordFragment);
        }

        @Override
        public void inject(QueryCarsFragment queryCarsFragment) {
            injectQueryCarsFragment(queryCarsFragment);
        }

        @Override
        public void inject(DiscoverPostsFragment discoverPostsFragment) {
            injectDiscoverPostsFragment(discoverPostsFragment);
        }

        @Override
        public void inject(SignUpFragment signUpFragment) {
            injectSignUpFragment(signUpFragment);
        }

        @Override
        public void inject(EventLandingFragment eventLandingFragment) {
            injectEventLandingFragment(eventLandingFragment);
        }

        @Override
        public void inject(GroupLandingMainFragment groupLandingMainFragment) {
            injectGroupLandingMainFragment(groupLandingMainFragment);
        }

        @Override
        public void inject(ProfileInfluencerFragment profileInfluencerFragment) {
            injectProfileInfluencerFragment(profileInfluencerFragment);
        }

        @Override
        public void inject(ProfileGarageFragment profileGarageFragment) {
            injectProfileGarageFragment(profileGarageFragment);
        }

        @Override
        public void inject(SkillDetailsFragment skillDetailsFragment) {
            injectSkillDetailsFragment(skillDetailsFragment);
        }

        @Override
        public void inject(SignUpChooseTypeAccountFragment signUpChooseTypeAccountFragment) {
            injectSignUpChooseTypeAccountFragment(signUpChooseTypeAccountFragment);
        }

        @Override
        public void inject(EventLandingNewlyAddedFragment eventLandingNewlyAddedFragment) {
            injectEventLandingNewlyAddedFragment(eventLandingNewlyAddedFragment);
        }

        @Override
        public void inject(EventLandingSavedFragment eventLandingSavedFragment) {
            injectEventLandingSavedFragment(eventLandingSavedFragment);
        }

        @Override
        public void inject(EventLandingUpcomingFragment eventLandingUpcomingFragment) {
            injectEventLandingUpcomingFragment(eventLandingUpcomingFragment);
        }

        @Override
        public void inject(EventLandingWeekFragment eventLandingWeekFragment) {
            injectEventLandingWeekFragment(eventLandingWeekFragment);
        }

        @Override
        public void inject(EventLandingPastFragment eventLandingPastFragment) {
            injectEventLandingPastFragment(eventLandingPastFragment);
        }

        @Override
        public void inject(OwnProfileCarSkillsFragment ownProfileCarSkillsFragment) {
            injectOwnProfileCarSkillsFragment(ownProfileCarSkillsFragment);
        }

        /**
         * AddAdminActivity is injected through this fragment component, so it receives members
         * from the same activity-level sources as the fragments.
         */
        @Override
        public void inject(AddAdminActivity addAdminActivity) {
            injectAddAdminActivity(addAdminActivity);
        }

        @Override
        public void inject(DiscoverMainFragment discoverMainFragment) {
            injectDiscoverMainFragment(discoverMainFragment);
        }

        @Override
        public void inject(GroupsCategoryLandingFragment groupsCategoryLandingFragment) {
            injectGroupsCategoryLandingFragment(groupsCategoryLandingFragment);
        }

        @Override
        public void inject(PostCreateFormFragment postCreateFormFragment) {
            injectPostCreateFormFragment(postCreateFormFragment);
        }

        @Override
        public void inject(DiscoverCarsFragment discoverCarsFragment) {
            injectDiscoverCarsFragment(discoverCarsFragment);
        }

        @Override
        public void inject(GroupEventsFragment groupEventsFragment) {
            injectGroupEventsFragment(groupEventsFragment);
        }

        @Override
        public void inject(MembersFragment membersFragment) {
            injectMembersFragment(membersFragment);
        }

        @Override
        public void inject(DiscoverSearchUsers discoverSearchUsers) {
            injectDiscoverSearchUsers(discoverSearchUsers);
        }

        @Override
        public void inject(CarCreateFragment carCreateFragment) {
            injectCarCreateFragment(carCreateFragment);
        }

        @Override
        public void inject(AddAdmin addAdmin) {
            injectAddAdmin(addAdmin);
        }

        @Override
        public void inject(DiscoverFilterEventsFragment discoverFilterEventsFragment) {
            injectDiscoverFilterEventsFragment(discoverFilterEventsFragment);
        }

        @Override
        public void inject(QueryEventFragment queryEventFragment) {
            injectQueryEventFragment(queryEventFragment);
        }

        @Override
        public void inject(ProfileImageFragment profileImageFragment) {
            injectProfileImageFragment(profileImageFragment);
        }

        @Override
        public void inject(CarModificationFragment carModificationFragment) {
            injectCarModificationFragment(carModificationFragment);
        }

        @Override
        public void inject(ChooseUsersFragment chooseUsersFragment) {
            injectChooseUsersFragment(chooseUsersFragment);
        }

        @Override
        public void inject(CarDetailsFragment carDetailsFragment) {
            injectCarDetailsFragment(carDetailsFragment);
        }

        @Override
        public void inject(QueryGroupsFragment queryGroupsFragment) {
            injectQueryGroupsFragment(queryGroupsFragment);
        }

        /**
         * View classes are also injected through this component, not only fragments. They draw
         * from the same application and activity sources.
         */
        @Override
        public void inject(GroupPostsFlexboxView groupPostsFlexboxView) {
            injectGroupPostsFlexboxView(groupPostsFlexboxView);
        }

        @Override
        public void inject(DiscoverFilterFragment discoverFilterFragment) {
            injectDiscoverFilterFragment(discoverFilterFragment);
        }

        /**
         * Like GroupPostsFlexboxView, this view is injected through the fragment component and
         * shares its sources.
         */
        @Override
        public void inject(GroupPostsVerticalView groupPostsVerticalView) {
            injectGroupPostsVerticalView(groupPostsVerticalView);
        }

        /**
         * The overload is chosen by the CarModificationDetailsFragment type, whatever the
         * parameter is called.
         */
        @Override
        public void inject(CarModificationDetailsFragment modificationDetailsFragment) {
            injectCarModificationDetailsFragment(modificationDetailsFragment);
        }

        @Override
        public void inject(SplashFragment splashFragment) {
            injectSplashFragment(splashFragment);
        }

        @Override
        public void inject(ProfileFragment profileFragment) {
            injectProfileFragment(profileFragment);
        }

        @Override
        public void inject(ProfileFavouritesFragment profileFavouritesFragment) {
            injectProfileFavouritesFragment(profileFavouritesFragment);
        }

        @Override
        public void inject(BusinessFragment businessFragment) {
            injectBusinessFragment(businessFragment);
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            injectHomeFragment(homeFragment);
        }

        @Override
        public void inject(BusinessMapFragment businessMapFragment) {
            injectBusinessMapFragment(businessMapFragment);
        }

        @Override
        public void inject(SocialFragment socialFragment) {
            injectSocialFragment(socialFragment);
        }

        @Override
        public void inject(GroupsFragment groupsFragment) {
            injectGroupsFragment(groupsFragment);
        }

        @Override
        public void inject(FilterGroupsFragment filterGroupsFragment) {
            injectFilterGroupsFragment(filterGroupsFragment);
        }

        @Override
        public void inject(FilterEventsFragment filterEventsFragment) {
            injectFilterEventsFragment(filterEventsFragment);
        }

        @Override
        public void inject(SeeAllSkillsFragment seeAllSkillsFragment) {
            injectSeeAllSkillsFragment(seeAllSkillsFragment);
        }

        @Override
        public void inject(OwnProfileOtherSkillsFragment ownProfileOtherSkillsFragment) {
            injectOwnProfileOtherSkillsFragment(ownProfileOtherSkillsFragment);
        }

        @Override
        public void inject(GroupPostFragment groupPostFragment) {
            injectGroupPostFragment(groupPostFragment);
        }

        @Override
        public void inject(DiscoverUsersFragment discoverUsersFragment) {
            injectDiscoverUsersFragment(discoverUsersFragment);
        }

        @Override
        public void inject(SinglePostFragment singlePostFragment) {
            injectSinglePostFragment(singlePostFragment);
        }

        @Override
        public void inject(FeedFragment feedFragment) {
            injectFeedFragment(feedFragment);
        }

        @Override
        public void inject(FeedDetailsFragment feedDetailsFragment) {
            injectFeedDetailsFragment(feedDetailsFragment);
        }

        @Override
        public void inject(CommentsFragment commentsFragment) {
            injectCommentsFragment(commentsFragment);
        }

        @Override
        public void inject(FeedStorySeeAllFragment feedStorySeeAllFragment) {
            injectFeedStorySeeAllFragment(feedStorySeeAllFragment);
        }

        @Override
        public void inject(MotorShowDetailMomentFragment motorShowDetailMomentFragment) {
            injectMotorShowDetailMomentFragment(motorShowDetailMomentFragment);
        }

        @Override
        public void inject(DiscoverFragment discoverFragment) {
            injectDiscoverFragment(discoverFragment);
        }

        @Override
        public void inject(DiscoverCarFragment discoverCarFragment) {
            injectDiscoverCarFragment(discoverCarFragment);
        }

        @Override
        public void inject(DiscoverPostFragment discoverPostFragment) {
            injectDiscoverPostFragment(discoverPostFragment);
        }

        @Override
        public void inject(DiscoverUserFragment discoverProfileFragment) {
            injectDiscoverUserFragment(discoverProfileFragment);
        }

        @Override
        public void inject(FilterCarFragment filterCarFragment) {
            injectFilterCarFragment(filterCarFragment);
        }

        @Override
        public void inject(FilterPostsFragment filterPostsFragment) {
            injectFilterPostsFragment(filterPostsFragment);
        }

        @Override
        public void inject(GroupDetailsFragment groupDetailsFragment) {
            injectGroupDetailsFragment(groupDetailsFragment);
        }

        @Override
        public void inject(GroupGalleryFragment groupGalleryFragment) {
            injectGroupGalleryFragment(groupGalleryFragment);
        }

        /**
         * Private, so only the enclosing activity component can create a fragment component.
         * initialize() runs inside the constructor, so the fragment-level providers are set before
         * any inject or baseFragment() call can reach them.
         */
        private FragmentComponentImpl(FragmentModule fragmentModuleParam) {
            initialize(fragmentModuleParam);
        }
    }
}

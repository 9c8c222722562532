/*
 * Builds and serves one activity's dependency graph. A Builder collects an ApplicationComponent
 * and a BaseActivity, and build() passes them to initialize(), which wires providers for a
 * Navigator, the androidx FragmentManager, a placeholder Integer, and a FragmentHandler built from
 * the last two. The activity inject(...) methods and the FragmentComponentImpl created by
 * plus(...) fill each screen's fields from two sources: these activity-level providers and the
 * application component's accessors. Each private fragment injector hands out the same cached
 * FragmentHandler, while ActivityStarter and FragmentNavigationFactory objects are built fresh per
 * injection. Injection must follow build(), and a null from any application accessor stops
 * injection partway with a NullPointerException.
 */
package com.ixnerio.app.di.component;

import androidx.fragment.app.FragmentManager;
import com.ixnerio.app.di.module.ActivityModule_FragmentHandler$app_releaseFactory;
import com.ixnerio.app.di.module.ActivityModule_FragmentManager$app_releaseFactory;
import com.ixnerio.app.di.module.ActivityModule_Navigator$app_releaseFactory;
import com.ixnerio.app.di.module.ActivityModule_PlaceHolder$app_releaseFactory;
import com.ixnerio.app.di.module.FragmentModule;
import com.ixnerio.app.di.module.FragmentModule_ProvideBaseFragment$app_releaseFactory;
import com.ixnerio.app.ui.activity.AddAdminActivity;
import com.ixnerio.app.ui.activity.AddAdminActivity_MembersInjector;
import com.ixnerio.app.ui.activity.AddHashTagsActivity;
import com.ixnerio.app.ui.activity.AddHashTagsActivity_MembersInjector;
import com.ixnerio.app.ui.activity.AlertActivity;
import com.ixnerio.app.ui.activity.AlertActivity_MembersInjector;
import com.ixnerio.app.ui.activity.AuthenticationActivity;
import com.ixnerio.app.ui.activity.AuthenticationActivity_MembersInjector;
import com.ixnerio.app.ui.activity.HomeActivity;
import com.ixnerio.app.ui.activity.InviteUserForEventsActivity;
import com.ixnerio.app.ui.activity.InviteUserForEventsActivity_MembersInjector;
import com.ixnerio.app.ui.activity.InviteUserForGroupActivity;
import com.ixnerio.app.ui.activity.InviteUserForGroupActivity_MembersInjector;
import com.ixnerio.app.ui.activity.IsolatedActivity;
import com.ixnerio.app.ui.activity.PlaceSearchActivity;
import com.ixnerio.app.ui.activity.PlainActivity;
import com.ixnerio.app.ui.base.BaseActivity;
import com.ixnerio.app.ui.base.BaseActivity_MembersInjector;
import com.ixnerio.app.ui.base.BaseFragment;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.common.AddImageCaptionFragment;
import com.ixnerio.app.ui.common.ImagePreviewActivity;
import com.ixnerio.app.ui.common.ImagePreviewActivity_MembersInjector;
import com.ixnerio.app.ui.manager.ActivityStarter;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentManager_Factory;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.Navigator;
import com.ixnerio.app.ui.motorshow.fragment.AddMomentsFragment;
import com.ixnerio.app.ui.motorshow.fragment.AddMomentsFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.AutoMakerSearchFragment;
import com.ixnerio.app.ui.motorshow.fragment.AutoMakerSearchFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ActivityLogFragment;
import com.ixnerio.app.ui.profile.fragment.ActivityLogFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.AddAdmin;
import com.ixnerio.app.ui.profile.fragment.AddAdmin_MembersInjector;
import com.ixnerio.app.utils.kodly.ImageCarouselActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.ixnerio.app.di.module.ActivityModule;
import com.ixnerio.app.ui.activity.DiscoverMainFragment;
import com.ixnerio.app.ui.activity.DiscoverMainFragment_MembersInjector;
import com.ixnerio.app.ui.activity.DiscoverSearchUsers;
import com.ixnerio.app.ui.activity.DiscoverSearchUsers_MembersInjector;
import com.ixnerio.app.ui.alerts.fragment.NotificationsFragment;
import com.ixnerio.app.ui.alerts.fragment.NotificationsFragment_MembersInjector;
import com.ixnerio.app.ui.alerts.fragment.SponsorInviteFragment;
import com.ixnerio.app.ui.alerts.fragment.SponsorInviteFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpBasicFragment;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpBasicFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpLocationFragment;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpLocationFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpWorkTimeFragment;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpWorkTimeFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.CreateBusinessProfileFragment;
import com.ixnerio.app.ui.authentication.fragment.CreateBusinessProfileFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.ForgotPasswordFragment;
import com.ixnerio.app.ui.authentication.fragment.ForgotPasswordFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.LoginFragment;
import com.ixnerio.app.ui.authentication.fragment.LoginFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.OTPVerificationFragment;
import com.ixnerio.app.ui.authentication.fragment.OTPVerificationFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.OnboardingFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingGroupsFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingGroupsFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.OnboardingInterestsFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingInterestsFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.OnboardingPeopleFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingPeopleFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.OnboardingVideoFragment;
import com.ixnerio.app.ui.authentication.fragment.PasswordFragment;
import com.ixnerio.app.ui.authentication.fragment.PasswordFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.SignUpChooseTypeAccountFragment;
import com.ixnerio.app.ui.authentication.fragment.SignUpFragment;
import com.ixnerio.app.ui.authentication.fragment.SignUpFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.SplashFragment;
import com.ixnerio.app.ui.base.HomeFragment;
import com.ixnerio.app.ui.business.fragment.BusinessAddressFragment;
import com.ixnerio.app.ui.business.fragment.BusinessAddressFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessDetailAboutFragment;
import com.ixnerio.app.ui.business.fragment.BusinessDetailAboutFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessDetailsFragment;
import com.ixnerio.app.ui.business.fragment.BusinessDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessFollowerFragment;
import com.ixnerio.app.ui.business.fragment.BusinessFollowerFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessFollowingFragment;
import com.ixnerio.app.ui.business.fragment.BusinessFollowingFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessFragment;
import com.ixnerio.app.ui.business.fragment.BusinessFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessMapFragment;
import com.ixnerio.app.ui.business.fragment.BusinessOpeningHoursFragment;
import com.ixnerio.app.ui.business.fragment.BusinessOpeningHoursFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessPhoneNumberFragment;
import com.ixnerio.app.ui.business.fragment.BusinessPhoneNumberFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessSettingsFragment;
import com.ixnerio.app.ui.business.fragment.BusinessSettingsFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessSocialMediaFragment;
import com.ixnerio.app.ui.business.fragment.BusinessSocialMediaFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessTagsFragment;
import com.ixnerio.app.ui.business.fragment.BusinessTagsFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessWebSiteFragment;
import com.ixnerio.app.ui.business.fragment.BusinessWebSiteFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.PartnershipActiveFragment;
import com.ixnerio.app.ui.business.fragment.PartnershipActiveFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.PartnershipFragment;
import com.ixnerio.app.ui.business.fragment.PartnershipManageFragment;
import com.ixnerio.app.ui.business.fragment.PartnershipManageFragment_MembersInjector;
import com.ixnerio.app.ui.common.ChooseUsersFragment;
import com.ixnerio.app.ui.common.ChooseUsersFragment_MembersInjector;
import com.ixnerio.app.ui.common.ColorPickerActivity;
import com.ixnerio.app.ui.common.ColorPickerActivity_MembersInjector;
import com.ixnerio.app.ui.common.CommentsFragment;
import com.ixnerio.app.ui.common.CommentsFragment_MembersInjector;
import com.ixnerio.app.ui.common.CompleteInviteSponsorFragment;
import com.ixnerio.app.ui.common.CreateActivityPopupFragment;
import com.ixnerio.app.ui.common.GridImagesFragment;
import com.ixnerio.app.ui.common.ImageAndVideoSelectionFragment;
import com.ixnerio.app.ui.common.ImageAndVideoSelectionFragment_MembersInjector;
import com.ixnerio.app.ui.common.ImageCutterFragment;
import com.ixnerio.app.ui.common.InfoFragment;
import com.ixnerio.app.ui.common.InviteFriendsFragment;
import com.ixnerio.app.ui.common.InviteFriendsFragment_MembersInjector;
import com.ixnerio.app.ui.common.SearchFragment;
import com.ixnerio.app.ui.common.SponsorshipListFragment;
import com.ixnerio.app.ui.common.SponsorshipListFragment_MembersInjector;
import com.ixnerio.app.ui.common.VideoCutterFragment;
import com.ixnerio.app.ui.common.VideoTrimmerFragment;
import com.ixnerio.app.ui.common.hashtags.HashTagFragment;
import com.ixnerio.app.ui.common.hashtags.HashTagSearchFragment;
import com.ixnerio.app.ui.common.hashtags.HashTagSearchFragment_MembersInjector;
import com.ixnerio.app.ui.common.hashtags.TagsFragment;
import com.ixnerio.app.ui.common.hashtags.TagsFragment_MembersInjector;
import com.ixnerio.app.ui.discover.car.fragment.DiscoverCarFragment;
import com.ixnerio.app.ui.discover.car.fragment.DiscoverCarFragment_MembersInjector;
import com.ixnerio.app.ui.discover.car.fragment.FilterCarFragment;
import com.ixnerio.app.ui.discover.feed.fragment.DiscoverPostFragment;
import com.ixnerio.app.ui.discover.feed.fragment.DiscoverPostFragment_MembersInjector;
import com.ixnerio.app.ui.discover.feed.fragment.FilterPostsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverCarsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverCarsFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterEventsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterEventsFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverGroupsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverGroupsFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverPostsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverPostsFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverUsersFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverUsersFragment_MembersInjector;
import com.ixnerio.app.ui.discover.tags.fragment.DiscoverHashTagsFragment;
import com.ixnerio.app.ui.discover.tags.fragment.DiscoverHashTagsFragment_MembersInjector;
import com.ixnerio.app.ui.discover.users.fragment.DiscoverUserFragment;
import com.ixnerio.app.ui.discover.users.fragment.DiscoverUserFragment_MembersInjector;
import com.ixnerio.app.ui.feed.fragment.CreateFeedFragment;
import com.ixnerio.app.ui.feed.fragment.CreateFeedFragment_MembersInjector;
import com.ixnerio.app.ui.feed.fragment.FeedAdsDetailsFragment;
import com.ixnerio.app.ui.feed.fragment.FeedAdsDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.feed.fragment.FeedDetailsFragment;
import com.ixnerio.app.ui.feed.fragment.FeedDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.feed.fragment.FeedFragment;
import com.ixnerio.app.ui.feed.fragment.FeedFragment_MembersInjector;
import com.ixnerio.app.ui.feed.fragment.FeedStorySeeAllFragment;
import com.ixnerio.app.ui.feed.fragment.FeedStorySeeAllFragment_MembersInjector;
import com.ixnerio.app.ui.feed.fragment.PostCreateFormFragment;
import com.ixnerio.app.ui.feed.fragment.PostCreateFormFragment_MembersInjector;
import com.ixnerio.app.ui.feed.fragment.SinglePostFragment;
import com.ixnerio.app.ui.feed.fragment.SinglePostFragment_MembersInjector;
import com.ixnerio.app.ui.messaging.fragment.MessageAndNotificationFragment;
import com.ixnerio.app.ui.motorshow.fragment.CarCreateFragment;
import com.ixnerio.app.ui.motorshow.fragment.CarCreateFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.CarDetailsFragment;
import com.ixnerio.app.ui.motorshow.fragment.CarDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.CarModificationDetailsFragment;
import com.ixnerio.app.ui.motorshow.fragment.CarModificationFragment;
import com.ixnerio.app.ui.motorshow.fragment.CarModificationFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleExtraInfoFragment;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleExtraInfoFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleFragment;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleMediaFragment;
import com.ixnerio.app.ui.motorshow.fragment.ModelSearchFragment;
import com.ixnerio.app.ui.motorshow.fragment.ModelSearchFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.MomentsFragment;
import com.ixnerio.app.ui.motorshow.fragment.MomentsFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailFragment;
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailMomentFragment;
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailMomentFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.SelectableGarageFragment;
import com.ixnerio.app.ui.motorshow.fragment.SelectableGarageFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.SuggestVehicleFragment;
import com.ixnerio.app.ui.motorshow.fragment.SuggestVehicleFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.SuggestVehicleSuccessFragment;
import com.ixnerio.app.ui.motorshow.fragment.VehicleModDetailsFragment;
import com.ixnerio.app.ui.motorshow.fragment.VehicleSponsorshipFragment;
import com.ixnerio.app.ui.motorshow.fragment.VehicleSponsorshipFragment_MembersInjector;
import com.ixnerio.app.ui.newmessaging.ChannelFragment;
import com.ixnerio.app.ui.newmessaging.ChannelFragment_MembersInjector;
import com.ixnerio.app.ui.newmessaging.ChannelListFragment;
import com.ixnerio.app.ui.newmessaging.ChannelListFragment_MembersInjector;
import com.ixnerio.app.ui.newmessaging.ChannelMembersFragment;
import com.ixnerio.app.ui.newmessaging.ChannelMembersFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.BlockAndHideListFragment;
import com.ixnerio.app.ui.profile.fragment.BlockAndHideListFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.FavoritesFragment;
import com.ixnerio.app.ui.profile.fragment.FollowerAndFollowingFragment;
import com.ixnerio.app.ui.profile.fragment.FollowerAndFollowingFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.FollowingFragment;
import com.ixnerio.app.ui.profile.fragment.FollowingFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.InviteSponsorVehicleListFragment;
import com.ixnerio.app.ui.profile.fragment.InviteSponsorVehicleListFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.MySkillFragment;
import com.ixnerio.app.ui.profile.fragment.MySkillFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.OwnProfileCarSkillsFragment;
import com.ixnerio.app.ui.profile.fragment.OwnProfileCarSkillsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.OwnProfileOtherSkillsFragment;
import com.ixnerio.app.ui.profile.fragment.OwnProfileOtherSkillsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.PeopleFollowerFragment;
import com.ixnerio.app.ui.profile.fragment.PeopleFollowerFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.PeopleFollowingFragment;
import com.ixnerio.app.ui.profile.fragment.PeopleFollowingFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileBioFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileBioFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileBlockedFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileBlockedFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileBlockedHiddenFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileChangePasswordFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileChangePasswordFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileDetailAboutFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileDetailAboutFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileDetailsFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileFavouritesFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileFavouritesFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileFeedFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileFeedFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileFollowUnfollowUserListFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileFollowUnfollowUserListFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileGarageFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileGarageFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileHiddenFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileHiddenFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileInfluencerFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileInfluencerFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileLanguageFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileLanguageFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileNotificationsFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileNotificationsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfilePostGridFragment;
import com.ixnerio.app.ui.profile.fragment.ProfilePostGridFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfilePostVerticalFragment;
import com.ixnerio.app.ui.profile.fragment.ProfilePostVerticalFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfilePostsFragment;
import com.ixnerio.app.ui.profile.fragment.ProfilePostsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfilePreferenceFragment;
import com.ixnerio.app.ui.profile.fragment.ProfilePreferenceFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ReviewGarageFragment;
import com.ixnerio.app.ui.profile.fragment.ReviewGarageFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.SeeAllSkillsFragment;
import com.ixnerio.app.ui.profile.fragment.SeeAllSkillsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.SkillDetailsFragment;
import com.ixnerio.app.ui.profile.fragment.SkillDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.SkillItemFragment;
import com.ixnerio.app.ui.profile.fragment.SkillItemFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.SkillOtherUserFragment;
import com.ixnerio.app.ui.social.event.fragment.CreateEventFragment;
import com.ixnerio.app.ui.social.event.fragment.CreateEventFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventDetailFragment;
import com.ixnerio.app.ui.social.event.fragment.EventDetailFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventDiscussionFragment;
import com.ixnerio.app.ui.social.event.fragment.EventDiscussionFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventLandingFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventLandingNewlyAddedFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingNewlyAddedFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventLandingPastFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingPastFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventLandingSavedFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingSavedFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventLandingWeekFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingWeekFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment;
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventPostFragment;
import com.ixnerio.app.ui.social.event.fragment.FilterEventsFragment;
import com.ixnerio.app.ui.social.event.fragment.FilterEventsFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.GoingInterestedFragment;
import com.ixnerio.app.ui.social.event.fragment.GoingInterestedFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.QueryEventFragment;
import com.ixnerio.app.ui.social.event.fragment.QueryEventFragment_MembersInjector;
import com.ixnerio.app.ui.social.fragment.MembersFragment;
import com.ixnerio.app.ui.social.fragment.MembersFragment_MembersInjector;
import com.ixnerio.app.ui.social.fragment.ProfileImageFragment;
import com.ixnerio.app.ui.social.fragment.ProfileImageFragment_MembersInjector;
import com.ixnerio.app.ui.social.fragment.SocialFragment;
import com.ixnerio.app.ui.social.group.adapter.GroupEventsFragment;
import com.ixnerio.app.ui.social.group.adapter.GroupEventsFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.adapter.GroupPostFragment;
import com.ixnerio.app.ui.social.group.adapter.GroupPostsFlexboxView;
import com.ixnerio.app.ui.social.group.adapter.GroupPostsFlexboxView_MembersInjector;
import com.ixnerio.app.ui.social.group.adapter.GroupPostsVerticalView;
import com.ixnerio.app.ui.social.group.adapter.GroupPostsVerticalView_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.CreateGroupFragment;
import com.ixnerio.app.ui.social.group.fragment.CreateGroupFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.FilterGroupsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupAdminsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupAdminsFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.GroupDetailsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.GroupGalleryFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupLandingMainFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupLandingPageFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupLandingPageFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.GroupMembersFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupMembersFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.GroupTagsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupsCategoryLandingFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupsCategoryLandingFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.GroupsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupsFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.QueryCarsFragment;
import com.ixnerio.app.ui.social.group.fragment.QueryCarsFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.QueryGroupsFragment;
import com.ixnerio.app.ui.social.group.fragment.QueryGroupsFragment_MembersInjector;
import com.ixnerio.app.utils.imagePicker.MultipleImagePickerFragment;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Supplies session, preferences, view-model factory, validator, share manager, current user,
   * executors and the provideIxnerioTwilio() client. It is assigned last in initialize() and read
   * only inside the inject methods, so it is never touched before construction ends.
   */
  private ApplicationComponent applicationComponent;

  /**
   * The activity handed to the Builder. activity() returns it unchanged, and every ActivityStarter
   * this component creates wraps it.
   */
  private BaseActivity bindActivity;

  /**
   * Yields the same bindActivity instance on every get(). It feeds the three module factories for
   * navigator, androidx manager and placeholder, which are its only readers.
   */
  private Provider<BaseActivity> bindActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the module's navigator method runs on the first navigator() call
   * and every later call returns that same Navigator.
   */
  private Provider<Navigator> navigator$app_releaseProvider;

  /**
   * Integer from the module's PlaceHolder method, computed once per component. It is combined with
   * the androidx FragmentManager inside FragmentManager_Factory.
   */
  private Provider<Integer> placeHolder$app_releaseProvider;

  /**
   * Holds the androidx FragmentManager named in the imports, not the app's ui.manager class of the
   * same simple name. It is computed once from the bound activity and then cached.
   */
  private Provider<FragmentManager> fragmentManager$app_releaseProvider;

  /**
   * Factory for the app's ui.manager FragmentManager, whose simple name matches the androidx type
   * above. It has no DoubleCheck, so any caching is left to the factory itself; its only reader is
   * the scoped handler provider below, which asks it once.
   */
  private FragmentManager_Factory fragmentManagerProvider;

  /**
   * Scoped provider for the FragmentHandler. Its first get() brings the manager chain into being,
   * and every fragment injector and navigation factory afterwards reuses the cached handler.
   */
  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

  /**
   * Private, so instances come only through builder().build(), which has already rejected a
   * missing application component or activity.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder typed as ActivityComponent.Builder. Callers set the application
   * component and activity through the interface and never see this class's fields.
   */
  public static ActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new ActivityStarter around bindActivity on every call. Two injections therefore get
   * two starters, both pointing at the same bound activity rather than at the instance being
   * injected.
   */
  private ActivityStarter getActivityStarter() {
    return new ActivityStarter(bindActivity);
  }

  /**
   * Creates a new FragmentNavigationFactory per call but gives each one the single cached
   * FragmentHandler, so every factory handed out drives the same handler. The first call anywhere
   * triggers creation of that handler and, through FragmentManager_Factory, of both underlying
   * managers.
   */
  private FragmentNavigationFactory getFragmentNavigationFactory() {
    return new FragmentNavigationFactory(fragmentHandler$app_releaseProvider.get());
  }

  /**
   * Order matters because each provider is built from ones assigned earlier: bindActivityProvider
   * before the three module factories that take it, the androidx manager and placeholder providers
   * before FragmentManager_Factory, and that factory before the handler provider. Nothing is
   * computed here; each DoubleCheck wrapper defers its module call until its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Kept raw for activity() and getActivityStarter(), which need the instance itself and not a
    // provider.
    this.bindActivity = builder.bindActivity;
    // build() has already refused a null activity, so this provider never yields null.
    this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
    // The same builder.activityModule instance backs every module-derived binding of this
    // component; the Builder has no setter for it, so it is the default one made in build().
    this.navigator$app_releaseProvider =
        DoubleCheck.provider(
            ActivityModule_Navigator$app_releaseFactory.create(
                builder.activityModule, bindActivityProvider));
    // Depends only on the activity, like the navigator above, so these two could swap places. Both
    // must come before FragmentManager_Factory reads them.
    this.fragmentManager$app_releaseProvider =
        DoubleCheck.provider(
            ActivityModule_FragmentManager$app_releaseFactory.create(
                builder.activityModule, bindActivityProvider));
    // Also needs only the activity. It must be assigned before the next step, because
    // FragmentManager_Factory captures this field's current value.
    this.placeHolder$app_releaseProvider =
        DoubleCheck.provider(
            ActivityModule_PlaceHolder$app_releaseFactory.create(
                builder.activityModule, bindActivityProvider));
    // Combines the two cached providers. However many times this factory runs, the androidx
    // manager and placeholder under it are computed at most once per component.
    this.fragmentManagerProvider =
        FragmentManager_Factory.create(
            fragmentManager$app_releaseProvider, placeHolder$app_releaseProvider);
    // Wrapping in DoubleCheck means the module's FragmentHandler method runs once per component,
    // so it asks the factory above for a manager just that one time.
    this.fragmentHandler$app_releaseProvider =
        DoubleCheck.provider(
            ActivityModule_FragmentHandler$app_releaseFactory.create(
                builder.activityModule, fragmentManagerProvider));
    // Assigned last because none of the providers above needs it. It is dereferenced only later,
    // inside the inject methods.
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Entry point for AddAdminActivity. The private helper updates the activity in place, so its
   * return value is dropped.
   */
  @Override
  public void inject(AddAdminActivity addAdminActivity) {
    injectAddAdminActivity(addAdminActivity);
  }

  /**
   * Same pattern for AddHashTagsActivity: the helper fills the fields and the returned reference
   * is ignored.
   */
  @Override
  public void inject(AddHashTagsActivity addHashTagsActivity) {
    injectAddHashTagsActivity(addHashTagsActivity);
  }

  /**
   * Delegates to the alert injector, which adds just a view-model factory on top of the three
   * BaseActivity members.
   */
  @Override
  public void inject(AlertActivity alertActivity) {
    injectAlertActivity(alertActivity);
  }

  /**
   * Delegates to the authentication injector, the one BaseActivity path in this class that also
   * sets app preferences.
   */
  @Override
  public void inject(AuthenticationActivity authenticationActivity) {
    injectAuthenticationActivity(authenticationActivity);
  }

  /**
   * HomeActivity gets only the three BaseActivity members; no class-specific injector is called
   * for it.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  /**
   * ImageCarouselActivity is treated like HomeActivity: navigation factory, starter and session,
   * nothing more.
   */
  @Override
  public void inject(ImageCarouselActivity imageCarouselActivity) {
    injectImageCarouselActivity(imageCarouselActivity);
  }

  /**
   * Forwards to the preview injector, which adds a view-model factory after the base members.
   */
  @Override
  public void inject(ImagePreviewActivity imagePreviewActivity) {
    injectImagePreviewActivity(imagePreviewActivity);
  }

  /**
   * Forwards to the events-invite injector, which sets five members in all.
   */
  @Override
  public void inject(InviteUserForEventsActivity inviteUserForEventsActivity) {
    injectInviteUserForEventsActivity(inviteUserForEventsActivity);
  }

  /**
   * Forwards to the group-invite injector, which sets the same five kinds of member as the events
   * variant.
   */
  @Override
  public void inject(InviteUserForGroupActivity inviteUserForGroupActivity) {
    injectInviteUserForGroupActivity(inviteUserForGroupActivity);
  }

  /**
   * IsolatedActivity receives just the base members.
   */
  @Override
  public void inject(IsolatedActivity isolatedActivity) {
    injectIsolatedActivity(isolatedActivity);
  }

  @Override
  public void inject(PlaceSearchActivity placeSearchActivity) {}

  /**
   * PlainActivity receives just the base members, the same as IsolatedActivity.
   */
  @Override
  public void inject(PlainActivity plainActivity) {
    injectPlainActivity(plainActivity);
  }

  /**
   * Returns the raw bound activity, which build() guarantees is non-null.
   */
  @Override
  public BaseActivity activity() {
    return bindActivity;
  }

  /**
   * The first call runs the module's navigator method with the bound activity; later calls return
   * the cached Navigator.
   */
  @Override
  public Navigator navigator() {
    return navigator$app_releaseProvider.get();
  }

  /**
   * Creates a new fragment subcomponent on every call. Two plus(...) calls therefore get separate
   * BaseFragment bindings but share this component's FragmentHandler, Navigator and application
   * component. A null module fails in FragmentComponentImpl.initialize with a
   * NullPointerException.
   */
  @Override
  public FragmentComponent plus(FragmentModule fragmentModule) {
    return new FragmentComponentImpl(fragmentModule);
  }

  /**
   * Fills the three BaseActivity members first, then the view-model factory and share manager
   * declared on AddAdminActivity. Each application accessor is wrapped in checkNotNull. For
   * example, if provideShareManager() returns null, the NullPointerException comes after four of
   * the five members are set, leaving the activity partly injected.
   */
  private AddAdminActivity injectAddAdminActivity(AddAdminActivity instance) {
    // A new navigation factory for this injection, backed by the component-wide FragmentHandler.
    // If nothing has asked for the handler yet, this is where the handler chain is first built.
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    // A fresh starter for this injection. It wraps bindActivity, not the instance being injected.
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    // checkNotNull throws a NullPointerException carrying the quoted message when session()
    // returns null; the two members set above stay set.
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    // Asked for afresh on each injection. Whether the same factory comes back depends on the
    // application component.
    AddAdminActivity_MembersInjector.injectViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    // Last member set; a null here is the latest point at which injection of this activity can
    // stop.
    AddAdminActivity_MembersInjector.injectShareManage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideShareManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Returned so calls could be chained, but every inject(...) entry point in this class ignores
    // the result.
    return instance;
  }

  /**
   * Same five members as AddAdminActivity, in the same order: navigation factory, starter,
   * session, view-model factory, share manager. A null share manager therefore fails only after
   * the other four are in place.
   */
  private AddHashTagsActivity injectAddHashTagsActivity(AddHashTagsActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    AddHashTagsActivity_MembersInjector.injectViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    AddHashTagsActivity_MembersInjector.injectShareManage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideShareManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members: the three BaseActivity ones plus a view-model factory. A null from
   * provideViewModelFactory() leaves navigation, starter and session already set.
   */
  private AlertActivity injectAlertActivity(AlertActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    AlertActivity_MembersInjector.injectViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The three BaseActivity members followed by app preferences, taken from
   * applicationComponent.appPreferences() and null-checked. No view-model factory is set for this
   * activity.
   */
  private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    AuthenticationActivity_MembersInjector.injectAppPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.appPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the three BaseActivity members. Two of them come from this component and cannot
   * fail; the third is the null-checked session.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Identical in content to the HomeActivity injector: navigation factory, starter and session.
   */
  private ImageCarouselActivity injectImageCarouselActivity(ImageCarouselActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members plus a view-model factory, in the same order as the alert injector.
   */
  private ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    ImagePreviewActivity_MembersInjector.injectViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five members in the same order as the admin injectors. If the view-model factory is null, the
   * share manager is never reached.
   */
  private InviteUserForEventsActivity injectInviteUserForEventsActivity(
      InviteUserForEventsActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    InviteUserForEventsActivity_MembersInjector.injectViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    InviteUserForEventsActivity_MembersInjector.injectShareManage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideShareManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mirrors the events-invite injector member for member, with the group activity's own
   * MembersInjector supplying the last two setters.
   */
  private InviteUserForGroupActivity injectInviteUserForGroupActivity(
      InviteUserForGroupActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    InviteUserForGroupActivity_MembersInjector.injectViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    InviteUserForGroupActivity_MembersInjector.injectShareManage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideShareManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the three BaseActivity members.
   */
  private IsolatedActivity injectIsolatedActivity(IsolatedActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the three BaseActivity members, like the isolated injector.
   */
  private PlainActivity injectPlainActivity(PlainActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fragment-level subcomponent tied to the enclosing activity component. It holds its own
   * BaseFragment provider but reads the outer applicationComponent, FragmentHandler provider and
   * getFragmentNavigationFactory(), so every fragment it injects shares the activity's handler.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Stored after a null check; the BaseFragment provider below is built from the same module.
     */
    private FragmentModule fragmentModule;

    /**
     * Cached per subcomponent: each plus(...) call builds its own, so baseFragment() is stable
     * within one subcomponent but not across them.
     */
    private Provider<BaseFragment> provideBaseFragment$app_releaseProvider;

    /**
     * Private; the only creator is the outer plus(...), which passes the caller's module straight
     * through.
     */
    private FragmentComponentImpl(FragmentModule fragmentModule) {
      initialize(fragmentModule);
    }

    /**
     * Runs once, from the constructor. A null module throws here, before any provider is created,
     * so a half-built subcomponent never escapes.
     */
    private void initialize(final FragmentModule fragmentModule) {
      // Rejects a null module immediately with a NullPointerException.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      // DoubleCheck defers the module's BaseFragment method until the first baseFragment() call
      // and caches what it returns.
      this.provideBaseFragment$app_releaseProvider =
          DoubleCheck.provider(
              FragmentModule_ProvideBaseFragment$app_releaseFactory.create(fragmentModule));
    }

    /**
     * Entry point for AddMomentsFragment; the helper mutates the fragment and its return value is
     * discarded.
     */
    @Override
    public void inject(AddMomentsFragment fragment) {
      injectAddMomentsFragment(fragment);
    }

    /**
     * Entry point for AutoMakerSearchFragment; it adds a view-model factory to the base members.
     */
    @Override
    public void inject(AutoMakerSearchFragment fragment) {
      injectAutoMakerSearchFragment(fragment);
    }

    /**
     * Entry point for ActivityLogFragment, one of the fragments that also receive the current
     * user.
     */
    @Override
    public void inject(ActivityLogFragment fragment) {
      injectActivityLogFragment(fragment);
    }

    /**
     * Entry point for AddAdmin, which gets a share manager as well as a view-model factory.
     */
    @Override
    public void inject(AddAdmin addAdmin) {
      injectAddAdmin(addAdmin);
    }

    /**
     * Activity injection reachable through the fragment subcomponent. It resolves to the inner
     * helper, which sets the same five members as the outer activity injector.
     */
    @Override
    public void inject(AddAdminActivity addAdminActivity) {
      injectAddAdminActivity(addAdminActivity);
    }

    /**
     * AddImageCaptionFragment gets only the four base fragment members.
     */
    @Override
    public void inject(AddImageCaptionFragment addImageCaptionFragment) {
      injectAddImageCaptionFragment(addImageCaptionFragment);
    }

    /**
     * Sets the four BaseFragment members (session, app preferences, child handler, navigation
     * factory), then a view-model factory and a validator. If provideValidator() returns null, the
     * NullPointerException is thrown after five members are set, so the fragment keeps everything
     * except its validator.
     */
    private AddMomentsFragment injectAddMomentsFragment(AddMomentsFragment instance) {
      // Null-checked: a null session() stops injection before any member of the fragment is
      // touched.
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      // Second null-checked base member; after a failure here the session is already assigned.
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      // The activity-scoped handler, so this fragment and every other fragment of the same
      // activity get the identical FragmentHandler instance.
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      // A new factory each time, wrapping that same shared handler.
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      AddMomentsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      // Validator comes last for this fragment, after the view-model factory.
      AddMomentsFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Four base members followed by a view-model factory. The two base members from this component
     * cannot fail; only the three application accessors are null-checked.
     */
    private AutoMakerSearchFragment injectAutoMakerSearchFragment(AutoMakerSearchFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      AutoMakerSearchFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members, then a view-model factory, then the user from provideCurrentUser(). A null
     * current user throws only after five members are already set.
     */
    private ActivityLogFragment injectActivityLogFragment(ActivityLogFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ActivityLogFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      ActivityLogFragment_MembersInjector.injectUser(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCurrentUser(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members, then view-model factory and share manager. If the view-model factory is null,
     * the share manager is never reached.
     */
    private AddAdmin injectAddAdmin(AddAdmin instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      AddAdmin_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      AddAdmin_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Activity injection inside the fragment subcomponent. It sets navigation factory, activity
     * starter, session, view-model factory and share manager, reaching the outer component's
     * getActivityStarter() and getFragmentNavigationFactory().
     */
    private AddAdminActivity injectAddAdminActivity(AddAdminActivity instance) {
      BaseActivity_MembersInjector.injectNavigationFactory(
          instance, getFragmentNavigationFactory());
      BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
      BaseActivity_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      AddAdminActivity_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      AddAdminActivity_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the four base fragment members; the last two come from this component and cannot throw.
     */
    private AddImageCaptionFragment injectAddImageCaptionFragment(
        AddImageCaptionFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members plus a view-model factory. The fully qualified names in the signature refer to
     * the same class as the imported one.
     */
    private com.ixnerio.app.ui.profile.fragment.BlockAndHideListFragment injectBlockAndHideListFragment(
        com.ixnerio.app.ui.profile.fragment.BlockAndHideListFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BlockAndHideListFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator before view-model factory here, the reverse of some sibling injectors. A null
     * validator therefore leaves the view-model factory unset as well.
     */
    private com.ixnerio.app.ui.business.fragment.BusinessAddressFragment injectBusinessAddressFragment(
        com.ixnerio.app.ui.business.fragment.BusinessAddressFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessAddressFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BusinessAddressFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Four base members and a view-model factory, with the same failure points as the other
     * single-extra injectors.
     */
    private BusinessDetailAboutFragment injectBusinessDetailAboutFragment(
        BusinessDetailAboutFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessDetailAboutFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same shape as the detail-about injector: base members plus a view-model factory.
     */
    private com.ixnerio.app.ui.business.fragment.BusinessDetailsFragment injectBusinessDetailsFragment(
        com.ixnerio.app.ui.business.fragment.BusinessDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessDetailsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory for the follower list.
     */
    private com.ixnerio.app.ui.business.fragment.BusinessFollowerFragment injectBusinessFollowerFragment(
        com.ixnerio.app.ui.business.fragment.BusinessFollowerFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessFollowerFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Matches the follower injector exactly, for the following list.
     */
    private com.ixnerio.app.ui.business.fragment.BusinessFollowingFragment injectBusinessFollowingFragment(
        com.ixnerio.app.ui.business.fragment.BusinessFollowingFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessFollowingFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private BusinessFragment injectBusinessFragment(BusinessFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only; no class-specific MembersInjector is called for the map fragment.
     */
    private com.ixnerio.app.ui.business.fragment.BusinessMapFragment injectBusinessMapFragment(
        com.ixnerio.app.ui.business.fragment.BusinessMapFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private com.ixnerio.app.ui.business.fragment.BusinessOpeningHoursFragment injectBusinessOpeningHoursFragment(
        com.ixnerio.app.ui.business.fragment.BusinessOpeningHoursFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessOpeningHoursFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private com.ixnerio.app.ui.business.fragment.BusinessPhoneNumberFragment injectBusinessPhoneNumberFragment(
        com.ixnerio.app.ui.business.fragment.BusinessPhoneNumberFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessPhoneNumberFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator, then view-model factory, after the base members — the same order as the address
     * injector.
     */
    private com.ixnerio.app.ui.business.fragment.BusinessSettingsFragment injectBusinessSettingsFragment(
        com.ixnerio.app.ui.business.fragment.BusinessSettingsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessSettingsFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BusinessSettingsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a validator only; this sign-up step receives no view-model factory.
     */
    private BusinessSignUpBasicFragment injectBusinessSignUpBasicFragment(
        BusinessSignUpBasicFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessSignUpBasicFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator, then view-model factory. Six members in total, four of them null-checked
     * application accessors.
     */
    private BusinessSignUpLocationFragment injectBusinessSignUpLocationFragment(
        BusinessSignUpLocationFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessSignUpLocationFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BusinessSignUpLocationFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same six members in the same order as the location step.
     */
    private BusinessSignUpWorkTimeFragment injectBusinessSignUpWorkTimeFragment(
        BusinessSignUpWorkTimeFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessSignUpWorkTimeFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BusinessSignUpWorkTimeFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator, then view-model factory, after the base members.
     */
    private BusinessSocialMediaFragment injectBusinessSocialMediaFragment(
        BusinessSocialMediaFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessSocialMediaFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BusinessSocialMediaFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory, written on single lines but with the same calls as
     * the multi-line injectors.
     */
    private ChooseUsersFragment injectChooseUsersFragment(ChooseUsersFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      ChooseUsersFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private CreateFeedFragment injectCreateFeedFragment(CreateFeedFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CreateFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CommentsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only.
     */
    private CompleteInviteSponsorFragment injectCompleteInviteSponsorFragment(CompleteInviteSponsorFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Validator, then view-model factory, after the base members.
     */
    private CreateBusinessProfileFragment injectCreateBusinessProfileFragment(CreateBusinessProfileFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CreateBusinessProfileFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      CreateBusinessProfileFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator, then view-model factory, after the base members.
     */
    private BusinessWebSiteFragment injectBusinessWebSiteFragment(BusinessWebSiteFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessWebSiteFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BusinessWebSiteFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private BusinessTagsFragment injectBusinessTagsFragment(BusinessTagsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessTagsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Seven members: the four base ones, then validator, view-model factory and share manager. A
     * null share manager is the last possible failure, after six members are set.
     */
    private CreateEventFragment injectCreateEventFragment(CreateEventFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CreateEventFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      CreateEventFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      CreateEventFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * View-model factory before validator here, so a null validator still leaves the view-model
     * factory assigned.
     */
    private CarCreateFragment injectCarCreateFragment(CarCreateFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CarCreateFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      CarCreateFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private CarModificationFragment injectCarModificationFragment(CarModificationFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CarModificationFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private CarDetailsFragment injectCarDetailsFragment(CarDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CarDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only.
     */
    private CarModificationDetailsFragment injectCarModificationDetailsFragment(CarModificationDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * The three channel fragments each receive the client from provideIxnerioTwilio() on top of
     * the base members. A null client fails here, at injection, and does not reach the fragment.
     */
    private ChannelListFragment injectChannelListFragment(ChannelListFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      // Set after the four base members, so those four remain assigned when the client check
      // throws.
      ChannelListFragment_MembersInjector.injectClient(instance, Preconditions.checkNotNull(applicationComponent.provideIxnerioTwilio(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same five members as the list injector, in the same order, with ChannelFragment's own
     * MembersInjector setting the client.
     */
    private ChannelFragment injectChannelFragment(ChannelFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      ChannelFragment_MembersInjector.injectClient(instance, Preconditions.checkNotNull(applicationComponent.provideIxnerioTwilio(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same five members again; the client is the last and the only class-specific one.
     */
    private ChannelMembersFragment injectChannelMembersFragment(ChannelMembersFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      ChannelMembersFragment_MembersInjector.injectClient(instance, Preconditions.checkNotNull(applicationComponent.provideIxnerioTwilio(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Injected through BaseFragment_MembersInjector like the fragments around it, then given a
     * view-model factory, so this class takes the fragment path despite its name.
     */
    private ColorPickerActivity injectColorPickerActivity(ColorPickerActivity instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      ColorPickerActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * View-model factory, then validator, after the base members.
     */
    private CreateGroupFragment injectCreateGroupFragment(CreateGroupFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CreateGroupFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      CreateGroupFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private CreateVehicleExtraInfoFragment injectCreateVehicleExtraInfoFragment(CreateVehicleExtraInfoFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CreateVehicleExtraInfoFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator, then view-model factory — the opposite order from CreateGroupFragment.
     */
    private CreateVehicleFragment injectCreateVehicleFragment(CreateVehicleFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CreateVehicleFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      CreateVehicleFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only.
     */
    private CreateVehicleMediaFragment injectCreateVehicleMediaFragment(CreateVehicleMediaFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private DiscoverCarFragment injectDiscoverCarFragment(DiscoverCarFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverCarFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private DiscoverCarsFragment injectDiscoverCarsFragment(DiscoverCarsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverCarsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private DiscoverFilterEventsFragment injectDiscoverFilterEventsFragment(DiscoverFilterEventsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverFilterEventsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private DiscoverFilterFragment injectDiscoverFilterFragment(DiscoverFilterFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverFilterFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private DiscoverGroupsFragment injectDiscoverGroupsFragment(DiscoverGroupsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverGroupsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private DiscoverHashTagsFragment injectDiscoverHashTagsFragment(DiscoverHashTagsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverHashTagsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * View-model factory, then share manager, after the base members; six members in total.
     */
    private DiscoverMainFragment injectDiscoverMainFragment(DiscoverMainFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverMainFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      DiscoverMainFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same six members and order as DiscoverMainFragment.
     */
    private DiscoverPostFragment injectDiscoverPostFragment(DiscoverPostFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverPostFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      DiscoverPostFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private DiscoverPostsFragment injectDiscoverPostsFragment(DiscoverPostsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverPostsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * View-model factory, then share manager.
     */
    private DiscoverSearchUsers injectDiscoverSearchUsers(DiscoverSearchUsers instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverSearchUsers_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      DiscoverSearchUsers_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Fields are reached through the explicit DaggerActivityComponent.this qualifier. These are
     * the same outer fields the unqualified injectors use, so behaviour is unchanged: base members
     * plus a view-model factory.
     */
    private DiscoverUserFragment injectDiscoverUserFragment(DiscoverUserFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      DiscoverUserFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory, using the qualified outer references.
     */
    private DiscoverUsersFragment injectDiscoverUsersFragment(DiscoverUsersFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      DiscoverUsersFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator, then view-model factory.
     */
    private EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventDetailFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      EventDetailFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator, then view-model factory, like the detail injector.
     */
    private EventDiscussionFragment injectEventDiscussionFragment(EventDiscussionFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventDiscussionFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      EventDiscussionFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private EventLandingFragment injectEventLandingFragment(EventLandingFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventLandingFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private EventLandingNewlyAddedFragment injectEventLandingNewlyAddedFragment(EventLandingNewlyAddedFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventLandingNewlyAddedFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private EventLandingPastFragment injectEventLandingPastFragment(EventLandingPastFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventLandingPastFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private EventLandingSavedFragment injectEventLandingSavedFragment(EventLandingSavedFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventLandingSavedFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private EventLandingUpcomingFragment injectEventLandingUpcomingFragment(EventLandingUpcomingFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventLandingUpcomingFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private EventLandingWeekFragment injectEventLandingWeekFragment(EventLandingWeekFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventLandingWeekFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator, then view-model factory.
     */
    private EventMainFragment injectEventMainFragment(EventMainFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventMainFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      EventMainFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only.
     */
    private EventPostFragment injectEventPostFragment(EventPostFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members only.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private FeedAdsDetailsFragment injectFeedAdsDetailsFragment(FeedAdsDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      FeedAdsDetailsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * View-model factory, then share manager.
     */
    private FeedDetailsFragment injectFeedDetailsFragment(FeedDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      FeedDetailsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      FeedDetailsFragment_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator, then view-model factory, with the parameter named after the fragment rather than
     * instance.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment(
        ForgotPasswordFragment forgotPasswordFragment) {
      BaseFragment_MembersInjector.injectSession(forgotPasswordFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(forgotPasswordFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(forgotPasswordFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(forgotPasswordFragment, getFragmentNavigationFactory());
      ForgotPasswordFragment_MembersInjector.injectValidator(forgotPasswordFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      ForgotPasswordFragment_MembersInjector.injectViewModelFactory(forgotPasswordFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return forgotPasswordFragment;
    }

    /**
     * Base members plus a view-model factory.
     */
    private GoingInterestedFragment injectGoingInterestedFragment(
        GoingInterestedFragment goingInterestedFragment) {
      BaseFragment_MembersInjector.injectSession(goingInterestedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(goingInterestedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(goingInterestedFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(goingInterestedFragment, getFragmentNavigationFactory());
      GoingInterestedFragment_MembersInjector.injectViewModelFactory(goingInterestedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return goingInterestedFragment;
    }

    /**
     * Base members plus a view-model factory.
     */
    private GroupEventsFragment injectGroupEventsFragment(GroupEventsFragment groupEventsFragment) {
      BaseFragment_MembersInjector.injectSession(groupEventsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(groupEventsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(groupEventsFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(groupEventsFragment, getFragmentNavigationFactory());
      GroupEventsFragment_MembersInjector.injectViewModelFactory(groupEventsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return groupEventsFragment;
    }

    /**
     * Base members plus a view-model factory.
     */
    private GroupAdminsFragment injectGroupAdminsFragment(GroupAdminsFragment groupAdminsFragment) {
      BaseFragment_MembersInjector.injectSession(groupAdminsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(groupAdminsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(groupAdminsFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(groupAdminsFragment, getFragmentNavigationFactory());
      GroupAdminsFragment_MembersInjector.injectViewModelFactory(groupAdminsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return groupAdminsFragment;
    }

    /**
     * Base members plus a view-model factory.
     */
    private FollowingFragment injectFollowingFragment(FollowingFragment followingFragment) {
      BaseFragment_MembersInjector.injectSession(followingFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(followingFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(followingFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(followingFragment, getFragmentNavigationFactory());
      FollowingFragment_MembersInjector.injectViewModelFactory(followingFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return followingFragment;
    }

    /**
     * Base members plus a view-model factory.
     */
    private FollowerAndFollowingFragment injectFollowerAndFollowingFragment(
        FollowerAndFollowingFragment followerAndFollowingFragment) {
      BaseFragment_MembersInjector.injectSession(followerAndFollowingFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(followerAndFollowingFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(followerAndFollowingFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(followerAndFollowingFragment, getFragmentNavigationFactory());
      FollowerAndFollowingFragment_MembersInjector.injectViewModelFactory(followerAndFollowingFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return followerAndFollowingFragment;
    }

    /**
     * Base members only.
     */
    private GridImagesFragment injectGridImagesFragment(GridImagesFragment gridImagesFragment) {
      BaseFragment_MembersInjector.injectSession(gridImagesFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(gridImagesFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(gridImagesFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(gridImagesFragment, getFragmentNavigationFactory());
      return gridImagesFragment;
    }

    /**
     * Base members only.
     */
    private FilterCarFragment injectFilterCarFragment(FilterCarFragment filterCarFragment) {
      BaseFragment_MembersInjector.injectSession(filterCarFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(filterCarFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(filterCarFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(filterCarFragment, getFragmentNavigationFactory());
      return filterCarFragment;
    }

    /**
     * Base members only.
     */
    private FilterGroupsFragment injectFilterGroupsFragment(
        FilterGroupsFragment filterGroupsFragment) {
      BaseFragment_MembersInjector.injectSession(filterGroupsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(filterGroupsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(filterGroupsFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(filterGroupsFragment, getFragmentNavigationFactory());
      return filterGroupsFragment;
    }

    /**
     * View-model factory, then share manager.
     */
    private FeedStorySeeAllFragment injectFeedStorySeeAllFragment(
        FeedStorySeeAllFragment feedStorySeeAllFragment) {
      BaseFragment_MembersInjector.injectSession(feedStorySeeAllFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(feedStorySeeAllFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(feedStorySeeAllFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(feedStorySeeAllFragment, getFragmentNavigationFactory());
      FeedStorySeeAllFragment_MembersInjector.injectViewModelFactory(feedStorySeeAllFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      FeedStorySeeAllFragment_MembersInjector.injectShareManage(feedStorySeeAllFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      return feedStorySeeAllFragment;
    }

    /**
     * Base members plus a view-model factory.
     */
    private FilterEventsFragment injectFilterEventsFragment(
        FilterEventsFragment filterEventsFragment) {
      BaseFragment_MembersInjector.injectSession(filterEventsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(filterEventsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(filterEventsFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(filterEventsFragment, getFragmentNavigationFactory());
      FilterEventsFragment_MembersInjector.injectViewModelFactory(filterEventsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return filterEventsFragment;
    }

    /**
     * Base members only.
     */
    private GroupLandingMainFragment injectGroupLandingMainFragment(
        GroupLandingMainFragment groupLandingMainFragment) {
      BaseFragment_MembersInjector.injectSession(groupLandingMainFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(groupLandingMainFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(groupLandingMainFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(groupLandingMainFragment, getFragmentNavigationFactory());
      return groupLandingMainFragment;
    }

    /**
     * Base members only.
     */
    private FilterPostsFragment injectFilterPostsFragment(FilterPostsFragment filterPostsFragment) {
      BaseFragment_MembersInjector.injectSession(filterPostsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(filterPostsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(filterPostsFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(filterPostsFragment, getFragmentNavigationFactory());
      return filterPostsFragment;
    }

    /**
     * Three extras after the base members: validator, share manager, view-model factory. With
     * seven members in all, a null view-model factory fails only after the other six are set.
     */
    private GroupDetailsFragment injectGroupDetailsFragment(
        GroupDetailsFragment groupDetailsFragment) {
      BaseFragment_MembersInjector.injectSession(groupDetailsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(groupDetailsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(groupDetailsFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(groupDetailsFragment, getFragmentNavigationFactory());
      GroupDetailsFragment_MembersInjector.injectValidator(groupDetailsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      GroupDetailsFragment_MembersInjector.injectShareManage(groupDetailsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      GroupDetailsFragment_MembersInjector.injectViewModelFactory(groupDetailsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return groupDetailsFragment;
    }

    /**
     * Base members only.
     */
    private GroupGalleryFragment injectGroupGalleryFragment(
        GroupGalleryFragment groupGalleryFragment) {
      BaseFragment_MembersInjector.injectSession(groupGalleryFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(groupGalleryFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(groupGalleryFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(groupGalleryFragment, getFragmentNavigationFactory());
      return groupGalleryFragment;
    }

    /**
     * The only injector that also sets a Twilio client. A null from provideIxnerioTwilio() stops
     * injection of the feed at that point.
     */
    private FeedFragment injectFeedFragment(FeedFragment feedFragment) {
      BaseFragment_MembersInjector.injectSession(feedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(feedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(feedFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(feedFragment, getFragmentNavigationFactory());
      // The three class-specific members follow the base four in fixed order — view-model factory,
      // share manager, client — so any earlier member survives a later null.
      FeedFragment_MembersInjector.injectViewModelFactory(feedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      FeedFragment_MembersInjector.injectShareManage(feedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      FeedFragment_MembersInjector.injectTwilioClient(feedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideIxnerioTwilio(),
              "Cannot return null from a non-@Nullable component method"));
      return feedFragment;
    }

    /**
     * Validator, then view-model factory, after the base members.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      LoginFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));

      LoginFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Base members only.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      return instance;
    }

    /**
     * Base members only.
     */
    private InfoFragment injectInfoFragment(InfoFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      return instance;
    }

    /**
     * Base members only.
     */
    private ImageCutterFragment injectImageCutterFragment(ImageCutterFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      return instance;
    }

    /**
     * Base members plus the executors from provideAppExecutors(); no other injector here sets that
     * member, and this fragment gets no view-model factory.
     */
    private ImageAndVideoSelectionFragment injectImageAndVideoSelectionFragment(
        ImageAndVideoSelectionFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      ImageAndVideoSelectionFragment_MembersInjector.injectAppExecutors(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppExecutors(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Share manager before view-model factory, so a null share manager leaves the view-model
     * factory unset.
     */
    private GroupsCategoryLandingFragment injectGroupsCategoryLandingFragment(
        GroupsCategoryLandingFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      GroupsCategoryLandingFragment_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));

      GroupsCategoryLandingFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private GroupLandingPageFragment injectGroupLandingPageFragment(
        GroupLandingPageFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      GroupLandingPageFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private GroupMembersFragment injectGroupMembersFragment(GroupMembersFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      GroupMembersFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Base members only.
     */
    private GroupTagsFragment injectGroupTagsFragment(GroupTagsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private HashTagSearchFragment injectHashTagSearchFragment(HashTagSearchFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      HashTagSearchFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Base members only.
     */
    private GroupPostFragment injectGroupPostFragment(GroupPostFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      return instance;
    }

    /**
     * Share manager, then view-model factory, like the category landing injector.
     */
    private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      GroupsFragment_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));

      GroupsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private InviteSponsorVehicleListFragment injectInviteSponsorVehicleListFragment(
        InviteSponsorVehicleListFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      InviteSponsorVehicleListFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Injected through BaseFragment_MembersInjector, then given a view-model factory and a share
     * manager in that order.
     */
    private GroupPostsFlexboxView injectGroupPostsFlexboxView(GroupPostsFlexboxView instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      GroupPostsFlexboxView_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      GroupPostsFlexboxView_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Same members and order as the flexbox variant.
     */
    private GroupPostsVerticalView injectGroupPostsVerticalView(GroupPostsVerticalView instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      GroupPostsVerticalView_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      GroupPostsVerticalView_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Base members only.
     */
    private HashTagFragment injectHashTagFragment(HashTagFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private InviteFriendsFragment injectInviteFriendsFragment(InviteFriendsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      InviteFriendsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Base members plus a view-model factory; the handler is read via the qualified outer
     * reference.
     */
    private MembersFragment injectMembersFragment(MembersFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      MembersFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only.
     */
    private MessageAndNotificationFragment injectMessageAndNotificationFragment(MessageAndNotificationFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ModelSearchFragment injectModelSearchFragment(ModelSearchFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      ModelSearchFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a share manager only; this fragment gets no view-model factory.
     */
    private MomentsFragment injectMomentsFragment(MomentsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      MomentsFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * View-model factory, then share manager.
     */
    private MotorShowDetailFragment injectMotorShowDetailFragment(MotorShowDetailFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      MotorShowDetailFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      MotorShowDetailFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private MotorShowDetailMomentFragment injectMotorShowDetailMomentFragment(MotorShowDetailMomentFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      MotorShowDetailMomentFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only.
     */
    private MultipleImagePickerFragment injectMultipleImagePickerFragment(MultipleImagePickerFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private MySkillFragment injectMySkillFragment(MySkillFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      MySkillFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      NotificationsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * View-model factory, then validator.
     */
    private OTPVerificationFragment injectOTPVerificationFragment(OTPVerificationFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      OTPVerificationFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      OTPVerificationFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private OnboardingGroupsFragment injectOnboardingGroupsFragment(OnboardingGroupsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      OnboardingGroupsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private OnboardingInterestsFragment injectOnboardingInterestsFragment(OnboardingInterestsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      OnboardingInterestsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private OnboardingPeopleFragment injectOnboardingPeopleFragment(OnboardingPeopleFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      OnboardingPeopleFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only.
     */
    private OnboardingVideoFragment injectOnboardingVideoFragment(OnboardingVideoFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private OwnProfileCarSkillsFragment injectOwnProfileCarSkillsFragment(OwnProfileCarSkillsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      OwnProfileCarSkillsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

      /**
       * Base members plus a view-model factory.
       */
      private OwnProfileOtherSkillsFragment injectOwnProfileOtherSkillsFragment(
            OwnProfileOtherSkillsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      OwnProfileOtherSkillsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private PartnershipActiveFragment injectPartnershipActiveFragment(
            PartnershipActiveFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      PartnershipActiveFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only.
     */
    private PartnershipFragment injectPartnershipFragment(
            PartnershipFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private PartnershipManageFragment injectPartnershipManageFragment(
            PartnershipManageFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      PartnershipManageFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator, then view-model factory.
     */
    private PasswordFragment injectPasswordFragment(
            PasswordFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      PasswordFragment_MembersInjector.injectValidator(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideValidator(),
                      "Cannot return null from a non-@Nullable component method"));
      PasswordFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private PeopleFollowerFragment injectPeopleFollowerFragment(
            PeopleFollowerFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      PeopleFollowerFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private PeopleFollowingFragment injectPeopleFollowingFragment(
            PeopleFollowingFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      PeopleFollowingFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

/**
 * View-model factory, then validator.
 */
private PostCreateFormFragment injectPostCreateFormFragment(
            PostCreateFormFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      PostCreateFormFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      PostCreateFormFragment_MembersInjector.injectValidator(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideValidator(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfileBioFragment injectProfileBioFragment(
            ProfileBioFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      ProfileBioFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfileBlockedFragment injectProfileBlockedFragment(
            ProfileBlockedFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      ProfileBlockedFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

/**
 * Base members only.
 */
private ProfileBlockedHiddenFragment injectProfileBlockedHiddenFragment(
            ProfileBlockedHiddenFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Validator, then view-model factory.
     */
    private ProfileChangePasswordFragment injectProfileChangePasswordFragment(
            ProfileChangePasswordFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      ProfileChangePasswordFragment_MembersInjector.injectValidator(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideValidator(),
                      "Cannot return null from a non-@Nullable component method"));
      ProfileChangePasswordFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfileDetailAboutFragment injectProfileDetailAboutFragment(
            ProfileDetailAboutFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      ProfileDetailAboutFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfileDetailsFragment injectProfileDetailsFragment(
            ProfileDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      ProfileDetailsFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfileFavouritesFragment injectProfileFavouritesFragment(
            ProfileFavouritesFragment instance) {
      BaseFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.session(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
              instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
              instance, getFragmentNavigationFactory());
      ProfileFavouritesFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Current user via injectLoginUser, then share manager, then view-model factory. A null
     * current user stops injection right after the four base members.
     */
    private ProfileFeedFragment injectProfileFeedFragment(ProfileFeedFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileFeedFragment_MembersInjector.injectLoginUser(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCurrentUser(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileFeedFragment_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileFeedFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfileFollowUnfollowUserListFragment injectProfileFollowUnfollowUserListFragment(
        ProfileFollowUnfollowUserListFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileFollowUnfollowUserListFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator, then the provideIxnerioTwilio() client, then view-model factory. A null client
     * leaves the validator set but the view-model factory unset.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileFragment_MembersInjector.injectTwilioClient(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideIxnerioTwilio(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfileGarageFragment injectProfileGarageFragment(ProfileGarageFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileGarageFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfileHiddenFragment injectProfileHiddenFragment(ProfileHiddenFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileHiddenFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfileImageFragment injectProfileImageFragment(ProfileImageFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileImageFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Client from provideIxnerioTwilio() first, then view-model factory, so a null client also
     * leaves the view-model factory unset.
     */
    private ProfileInfluencerFragment injectProfileInfluencerFragment(
        ProfileInfluencerFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileInfluencerFragment_MembersInjector.injectTwilioClient(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideIxnerioTwilio(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileInfluencerFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfileLanguageFragment injectProfileLanguageFragment(ProfileLanguageFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileLanguageFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfileNotificationsFragment injectProfileNotificationsFragment(
        ProfileNotificationsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileNotificationsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfilePostGridFragment injectProfilePostGridFragment(ProfilePostGridFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfilePostGridFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfilePostVerticalFragment injectProfilePostVerticalFragment(
        ProfilePostVerticalFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfilePostVerticalFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfilePostsFragment injectProfilePostsFragment(ProfilePostsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfilePostsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private ProfilePreferenceFragment injectProfilePreferenceFragment(
        ProfilePreferenceFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfilePreferenceFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Validator, then view-model factory.
     */
    private ProfileSettingFragment injectProfileSettingFragment(ProfileSettingFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileSettingFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileSettingFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * View-model factory, then share manager.
     */
    private QueryCarsFragment injectQueryCarsFragment(QueryCarsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      QueryCarsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      QueryCarsFragment_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * View-model factory, then share manager; the final parameter only stops reassignment inside
     * the method.
     */
    private QueryEventFragment injectQueryEventFragment(final QueryEventFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      QueryEventFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      QueryEventFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * View-model factory, then share manager.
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
     * View-model factory, then current user; a null current user fails last, after five members
     * are set.
     */
    private ReviewGarageFragment injectReviewGarageFragment(final ReviewGarageFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      ReviewGarageFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      ReviewGarageFragment_MembersInjector.injectUser(instance, Preconditions.checkNotNull(applicationComponent.provideCurrentUser(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only.
     */
    private SearchFragment injectSearchFragment(final SearchFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private SeeAllSkillsFragment injectSeeAllSkillsFragment(final SeeAllSkillsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SeeAllSkillsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private SelectableGarageFragment injectSelectableGarageFragment(final SelectableGarageFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SelectableGarageFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only.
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
     * Validator, then view-model factory.
     */
    private SignUpFragment injectSignUpFragment(final SignUpFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SignUpFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      SignUpFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * View-model factory, then validator.
     */
    private SinglePostFragment injectSinglePostFragment(final SinglePostFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SinglePostFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      SinglePostFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private SkillDetailsFragment injectSkillDetailsFragment(final SkillDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SkillDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view-model factory.
     */
    private SkillItemFragment injectSkillItemFragment(final SkillItemFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      SkillItemFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members only.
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
     * Base members only.
     */
    private SocialFragment injectSocialFragment(final SocialFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members only.
     */
    private SplashFragment injectSplashFragment(final SplashFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members plus a view-model factory.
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
     * Base members plus a view-model factory.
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

        /**
         * Base members plus a view-model factory.
         */
        private SuggestVehicleFragment injectSuggestVehicleFragment(SuggestVehicleFragment instance) {
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(
            applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(
            applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
            SuggestVehicleFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members only.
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
         * Base members plus a view-model factory.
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
         * Base members only.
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
         * Base members plus a view-model factory.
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
         * Base members only.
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
         * Base members only.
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
         * The first call runs the module's BaseFragment method and caches the result. Later calls
         * on this subcomponent return that same object.
         */
        @Override
        public BaseFragment baseFragment() {
            return provideBaseFragment$app_releaseProvider.get();
        }

        /**
         * Login entry; the helper sets six members and its return is dropped.
         */
        @Override
        public void inject(LoginFragment loginFragment) {
            injectLoginFragment(loginFragment);
        }

        /**
         * Forwards to the profile-details injector.
         */
        @Override
        public void inject(ProfileDetailsFragment profileDetailsFragment) {
            injectProfileDetailsFragment(profileDetailsFragment);
        }

        /**
         * Forwards to the selectable-garage injector.
         */
        @Override
        public void inject(SelectableGarageFragment selectableGarageFragment) {
            injectSelectableGarageFragment(selectableGarageFragment);
        }

        /**
         * Forwards to the groups-discovery injector; the parameter name is unrelated to the type
         * it holds.
         */
        @Override
        public void inject(DiscoverGroupsFragment discoverProfilesFragment) {
            injectDiscoverGroupsFragment(discoverProfilesFragment);
        }

        /**
         * Forwards to the forgot-password injector.
         */
        @Override
        public void inject(ForgotPasswordFragment forgotPasswordFragment) {
            injectForgotPasswordFragment(forgotPasswordFragment);
        }

        /**
         * Forwards to the car-query injector.
         */
        @Override
        public void inject(QueryCarsFragment queryCarsFragment) {
            injectQueryCarsFragment(queryCarsFragment);
        }

        /**
         * Forwards to the posts-discovery injector.
         */
        @Override
        public void inject(DiscoverPostsFragment discoverPostsFragment) {
            injectDiscoverPostsFragment(discoverPostsFragment);
        }

        /**
         * Forwards to the sign-up injector.
         */
        @Override
        public void inject(SignUpFragment signUpFragment) {
            injectSignUpFragment(signUpFragment);
        }

        /**
         * Forwards to the event-landing injector.
         */
        @Override
        public void inject(EventLandingFragment eventLandingFragment) {
            injectEventLandingFragment(eventLandingFragment);
        }

        /**
         * Forwards to the group-landing-main injector, which sets only the base members.
         */
        @Override
        public void inject(GroupLandingMainFragment groupLandingMainFragment) {
            injectGroupLandingMainFragment(groupLandingMainFragment);
        }

        /**
         * Forwards to the influencer injector, which also sets the provideIxnerioTwilio() client.
         */
        @Override
        public void inject(ProfileInfluencerFragment profileInfluencerFragment) {
            injectProfileInfluencerFragment(profileInfluencerFragment);
        }

        /**
         * Forwards to the garage injector.
         */
        @Override
        public void inject(ProfileGarageFragment profileGarageFragment) {
            injectProfileGarageFragment(profileGarageFragment);
        }

        /**
         * Forwards to the skill-details injector.
         */
        @Override
        public void inject(SkillDetailsFragment skillDetailsFragment) {
            injectSkillDetailsFragment(skillDetailsFragment);
        }

        /**
         * Forwards to the account-type injector, which sets only the base members.
         */
        @Override
        public void inject(SignUpChooseTypeAccountFragment signUpChooseTypeAccountFragment) {
            injectSignUpChooseTypeAccountFragment(signUpChooseTypeAccountFragment);
        }

        /**
         * Forwards to the newly-added events injector.
         */
        @Override
        public void inject(EventLandingNewlyAddedFragment eventLandingNewlyAddedFragment) {
            injectEventLandingNewlyAddedFragment(eventLandingNewlyAddedFragment);
        }

        /**
         * Forwards to the saved events injector.
         */
        @Override
        public void inject(EventLandingSavedFragment eventLandingSavedFragment) {
            injectEventLandingSavedFragment(eventLandingSavedFragment);
        }

        /**
         * Forwards to the upcoming events injector.
         */
        @Override
        public void inject(EventLandingUpcomingFragment eventLandingUpcomingFragment) {
            injectEventLandingUpcomingFragment(eventLandingUpcomingFragment);
        }

        /**
         * Forwards to the week events injector.
         */
        @Override
        public void inject(EventLandingWeekFragment eventLandingWeekFragment) {
            injectEventLandingWeekFragment(eventLandingWeekFragment);
        }

        /**
         * Forwards to the past events injector.
         */
        @Override
        public void inject(EventLandingPastFragment eventLandingPastFragment) {
            injectEventLandingPastFragment(eventLandingPastFragment);
        }

        /**
         * Forwards to the car-skills injector.
         */
        @Override
        public void inject(OwnProfileCarSkillsFragment ownProfileCarSkillsFragment) {
            injectOwnProfileCarSkillsFragment(ownProfileCarSkillsFragment);
        }

        /**
         * Forwards to the discover-main injector.
         */
        @Override
        public void inject(DiscoverMainFragment discoverMainFragment) {
            injectDiscoverMainFragment(discoverMainFragment);
        }

        /**
         * Forwards to the category landing injector.
         */
        @Override
        public void inject(GroupsCategoryLandingFragment groupsCategoryLandingFragment) {
            injectGroupsCategoryLandingFragment(groupsCategoryLandingFragment);
        }

        /**
         * Forwards to the post-form injector.
         */
        @Override
        public void inject(PostCreateFormFragment postCreateFormFragment) {
            injectPostCreateFormFragment(postCreateFormFragment);
        }

        /**
         * Forwards to the cars-discovery injector.
         */
        @Override
        public void inject(DiscoverCarsFragment discoverCarsFragment) {
            injectDiscoverCarsFragment(discoverCarsFragment);
        }

        /**
         * Forwards to the group-events injector.
         */
        @Override
        public void inject(GroupEventsFragment groupEventsFragment) {
            injectGroupEventsFragment(groupEventsFragment);
        }

        /**
         * Forwards to the members injector.
         */
        @Override
        public void inject(MembersFragment membersFragment) {
            injectMembersFragment(membersFragment);
        }

        /**
         * Forwards to the user-search injector.
         */
        @Override
        public void inject(DiscoverSearchUsers discoverSearchUsers) {
            injectDiscoverSearchUsers(discoverSearchUsers);
        }

        /**
         * Forwards to the car-create injector.
         */
        @Override
        public void inject(CarCreateFragment carCreateFragment) {
            injectCarCreateFragment(carCreateFragment);
        }

        /**
         * Forwards to the event-filter discovery injector.
         */
        @Override
        public void inject(DiscoverFilterEventsFragment discoverFilterEventsFragment) {
            injectDiscoverFilterEventsFragment(discoverFilterEventsFragment);
        }

        /**
         * Forwards to the event-query injector.
         */
        @Override
        public void inject(QueryEventFragment queryEventFragment) {
            injectQueryEventFragment(queryEventFragment);
        }

        /**
         * Forwards to the profile-image injector.
         */
        @Override
        public void inject(ProfileImageFragment profileImageFragment) {
            injectProfileImageFragment(profileImageFragment);
        }

        /**
         * Forwards to the car-modification injector.
         */
        @Override
        public void inject(CarModificationFragment carModificationFragment) {
            injectCarModificationFragment(carModificationFragment);
        }

        /**
         * Forwards to the user-chooser injector.
         */
        @Override
        public void inject(ChooseUsersFragment chooseUsersFragment) {
            injectChooseUsersFragment(chooseUsersFragment);
        }

        /**
         * Forwards to the car-details injector.
         */
        @Override
        public void inject(CarDetailsFragment carDetailsFragment) {
            injectCarDetailsFragment(carDetailsFragment);
        }

        /**
         * Forwards to the group-query injector.
         */
        @Override
        public void inject(QueryGroupsFragment queryGroupsFragment) {
            injectQueryGroupsFragment(queryGroupsFragment);
        }

        /**
         * Forwards to the flexbox posts injector.
         */
        @Override
        public void inject(GroupPostsFlexboxView groupPostsFlexboxView) {
            injectGroupPostsFlexboxView(groupPostsFlexboxView);
        }

        /**
         * Forwards to the discover-filter injector.
         */
        @Override
        public void inject(DiscoverFilterFragment discoverFilterFragment) {
            injectDiscoverFilterFragment(discoverFilterFragment);
        }

        /**
         * Forwards to the vertical posts injector.
         */
        @Override
        public void inject(GroupPostsVerticalView groupPostsVerticalView) {
            injectGroupPostsVerticalView(groupPostsVerticalView);
        }

        /**
         * Forwards to the modification-details injector.
         */
        @Override
        public void inject(CarModificationDetailsFragment modificationDetailsFragment) {
            injectCarModificationDetailsFragment(modificationDetailsFragment);
        }

        /**
         * Forwards to the splash injector, which sets only the base members.
         */
        @Override
        public void inject(SplashFragment splashFragment) {
            injectSplashFragment(splashFragment);
        }

        /**
         * Forwards to the profile injector, which sets seven members.
         */
        @Override
        public void inject(ProfileFragment profileFragment) {
            injectProfileFragment(profileFragment);
        }

        /**
         * Forwards to the favourites injector.
         */
        @Override
        public void inject(ProfileFavouritesFragment profileFavouritesFragment) {
            injectProfileFavouritesFragment(profileFavouritesFragment);
        }

        /**
         * Forwards to the business injector.
         */
        @Override
        public void inject(BusinessFragment businessFragment) {
            injectBusinessFragment(businessFragment);
        }

        /**
         * Forwards to the home-fragment injector.
         */
        @Override
        public void inject(HomeFragment homeFragment) {
            injectHomeFragment(homeFragment);
        }

        /**
         * Forwards to the map injector.
         */
        @Override
        public void inject(BusinessMapFragment businessMapFragment) {
            injectBusinessMapFragment(businessMapFragment);
        }

        /**
         * Forwards to the social injector.
         */
        @Override
        public void inject(SocialFragment socialFragment) {
            injectSocialFragment(socialFragment);
        }

        /**
         * Forwards to the groups injector.
         */
        @Override
        public void inject(GroupsFragment groupsFragment) {
            injectGroupsFragment(groupsFragment);
        }

        /**
         * Forwards to the group-filter injector.
         */
        @Override
        public void inject(FilterGroupsFragment filterGroupsFragment) {
            injectFilterGroupsFragment(filterGroupsFragment);
        }

        /**
         * Forwards to the event-filter injector.
         */
        @Override
        public void inject(FilterEventsFragment filterEventsFragment) {
            injectFilterEventsFragment(filterEventsFragment);
        }

        /**
         * Forwards to the see-all-skills injector.
         */
        @Override
        public void inject(SeeAllSkillsFragment seeAllSkillsFragment) {
            injectSeeAllSkillsFragment(seeAllSkillsFragment);
        }

        /**
         * Forwards to the other-skills injector.
         */
        @Override
        public void inject(OwnProfileOtherSkillsFragment ownProfileOtherSkillsFragment) {
            injectOwnProfileOtherSkillsFragment(ownProfileOtherSkillsFragment);
        }

        /**
         * Forwards to the group-post injector.
         */
        @Override
        public void inject(GroupPostFragment groupPostFragment) {
            injectGroupPostFragment(groupPostFragment);
        }

        /**
         * Forwards to the users-discovery injector.
         */
        @Override
        public void inject(DiscoverUsersFragment discoverUsersFragment) {
            injectDiscoverUsersFragment(discoverUsersFragment);
        }

        /**
         * Forwards to the single-post injector.
         */
        @Override
        public void inject(SinglePostFragment singlePostFragment) {
            injectSinglePostFragment(singlePostFragment);
        }

        /**
         * Forwards to the feed injector, which sets seven members.
         */
        @Override
        public void inject(FeedFragment feedFragment) {
            injectFeedFragment(feedFragment);
        }

        /**
         * Forwards to the feed-details injector.
         */
        @Override
        public void inject(FeedDetailsFragment feedDetailsFragment) {
            injectFeedDetailsFragment(feedDetailsFragment);
        }

        /**
         * Forwards to the comments injector.
         */
        @Override
        public void inject(CommentsFragment commentsFragment) {
            injectCommentsFragment(commentsFragment);
        }

        /**
         * Forwards to the story see-all injector.
         */
        @Override
        public void inject(FeedStorySeeAllFragment feedStorySeeAllFragment) {
            injectFeedStorySeeAllFragment(feedStorySeeAllFragment);
        }

        /**
         * Forwards to the motor-show moment injector.
         */
        @Override
        public void inject(MotorShowDetailMomentFragment motorShowDetailMomentFragment) {
            injectMotorShowDetailMomentFragment(motorShowDetailMomentFragment);
        }

        /**
         * Forwards to the discover injector.
         */
        @Override
        public void inject(DiscoverFragment discoverFragment) {
            injectDiscoverFragment(discoverFragment);
        }

        /**
         * Forwards to the single-car discovery injector.
         */
        @Override
        public void inject(DiscoverCarFragment discoverCarFragment) {
            injectDiscoverCarFragment(discoverCarFragment);
        }

        /**
         * Forwards to the single-post discovery injector.
         */
        @Override
        public void inject(DiscoverPostFragment discoverPostFragment) {
            injectDiscoverPostFragment(discoverPostFragment);
        }

        /**
         * Forwards to the single-user discovery injector.
         */
        @Override
        public void inject(DiscoverUserFragment discoverProfileFragment) {
            injectDiscoverUserFragment(discoverProfileFragment);
        }

        /**
         * Forwards to the car-filter injector.
         */
        @Override
        public void inject(FilterCarFragment filterCarFragment) {
            injectFilterCarFragment(filterCarFragment);
        }

        /**
         * Forwards to the post-filter injector.
         */
        @Override
        public void inject(FilterPostsFragment filterPostsFragment) {
            injectFilterPostsFragment(filterPostsFragment);
        }

        /**
         * Forwards to the group-details injector.
         */
        @Override
        public void inject(GroupDetailsFragment groupDetailsFragment) {
            injectGroupDetailsFragment(groupDetailsFragment);
        }

        /**
         * Forwards to the gallery injector.
         */
        @Override
        public void inject(GroupGalleryFragment groupGalleryFragment) {
            injectGroupGalleryFragment(groupGalleryFragment);
        }

    /**
     * Forwards to the group-admins injector.
     */
    @Override
    public void inject(GroupAdminsFragment fragment) {
      injectGroupAdminsFragment(fragment);
    }

    /**
     * Forwards to the group-members injector.
     */
    @Override
    public void inject(GroupMembersFragment fragment) {
      injectGroupMembersFragment(fragment);
    }

    /**
     * Forwards to the group-tags injector.
     */
    @Override
    public void inject(GroupTagsFragment fragment) {
      injectGroupTagsFragment(fragment);
    }

    /**
     * Forwards to the event-detail injector.
     */
    @Override
    public void inject(EventDetailFragment fragment) {
      injectEventDetailFragment(fragment);
    }

    /**
     * Forwards to the going/interested injector.
     */
    @Override
    public void inject(GoingInterestedFragment fragment) {
      injectGoingInterestedFragment(fragment);
    }

    /**
     * Forwards to the group-create injector.
     */
    @Override
    public void inject(CreateGroupFragment fragment) {
      injectCreateGroupFragment(fragment);
    }

    /**
     * Forwards to the event-create injector, which sets seven members.
     */
    @Override
    public void inject(CreateEventFragment fragment) {
      injectCreateEventFragment(fragment);
    }

    /**
     * Forwards to the business-follower injector.
     */
    @Override
    public void inject(BusinessFollowerFragment fragment) {
      injectBusinessFollowerFragment(fragment);
    }

    /**
     * Forwards to the people-follower injector.
     */
    @Override
    public void inject(PeopleFollowerFragment fragment) {
      injectPeopleFollowerFragment(fragment);
    }

    /**
     * Forwards to the business-following injector.
     */
    @Override
    public void inject(BusinessFollowingFragment fragment) {
      injectBusinessFollowingFragment(fragment);
    }

    /**
     * Forwards to the follower-and-following injector.
     */
    @Override
    public void inject(FollowerAndFollowingFragment fragment) {
      injectFollowerAndFollowingFragment(fragment);
    }

    /**
     * Forwards to the opening-hours injector.
     */
    @Override
    public void inject(BusinessOpeningHoursFragment fragment) {
      injectBusinessOpeningHoursFragment(fragment);
    }

    /**
     * Forwards to the people-following injector.
     */
    @Override
    public void inject(PeopleFollowingFragment fragment) {
      injectPeopleFollowingFragment(fragment);
    }

    /**
     * Forwards to the following injector.
     */
    @Override
    public void inject(FollowingFragment fragment) {
      injectFollowingFragment(fragment);
    }

    /**
     * Forwards to the search injector.
     */
    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Forwards to the block-and-hide injector.
     */
    @Override
    public void inject(BlockAndHideListFragment fragment) {
      injectBlockAndHideListFragment(fragment);
    }

    /**
     * Forwards to the hashtag discovery injector.
     */
    @Override
    public void inject(DiscoverHashTagsFragment fragment) {
      injectDiscoverHashTagsFragment(fragment);
    }

    /**
     * Forwards to the message-and-notification injector.
     */
    @Override
    public void inject(MessageAndNotificationFragment fragment) {
      injectMessageAndNotificationFragment(fragment);
    }

    /**
     * Forwards to the notifications injector.
     */
    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    /**
     * Forwards to the password injector.
     */
    @Override
    public void inject(PasswordFragment fragment) {
      injectPasswordFragment(fragment);
    }

    /**
     * Forwards to the my-skill injector.
     */
    @Override
    public void inject(MySkillFragment fragment) {
      injectMySkillFragment(fragment);
    }

    /**
     * Forwards to the skill-item injector.
     */
    @Override
    public void inject(SkillItemFragment fragment) {
      injectSkillItemFragment(fragment);
    }

    /**
     * Forwards to the other-user skill injector.
     */
    @Override
    public void inject(SkillOtherUserFragment fragment) {
      injectSkillOtherUserFragment(fragment);
    }

    /**
     * Forwards to the sponsor-invite injector.
     */
    @Override
    public void inject(SponsorInviteFragment fragment) {
      injectSponsorInviteFragment(fragment);
    }

    /**
     * Forwards to the profile-feed injector, which includes the current user.
     */
    @Override
    public void inject(ProfileFeedFragment fragment) {
      injectProfileFeedFragment(fragment);
    }

    /**
     * Forwards to the feed-create injector.
     */
    @Override
    public void inject(CreateFeedFragment fragment) {
      injectCreateFeedFragment(fragment);
    }

    /**
     * Forwards to the business-profile injector.
     */
    @Override
    public void inject(CreateBusinessProfileFragment fragment) {
      injectCreateBusinessProfileFragment(fragment);
    }

    /**
     * Forwards to the preference injector.
     */
    @Override
    public void inject(ProfilePreferenceFragment fragment) {
      injectProfilePreferenceFragment(fragment);
    }

    /**
     * Forwards to the OTP injector.
     */
    @Override
    public void inject(OTPVerificationFragment fragment) {
      injectOTPVerificationFragment(fragment);
    }

    /**
     * Forwards to the profile notifications injector.
     */
    @Override
    public void inject(ProfileNotificationsFragment fragment) {
      injectProfileNotificationsFragment(fragment);
    }

    /**
     * Forwards to the change-password injector.
     */
    @Override
    public void inject(ProfileChangePasswordFragment fragment) {
      injectProfileChangePasswordFragment(fragment);
    }

    /**
     * Forwards to the profile settings injector.
     */
    @Override
    public void inject(ProfileSettingFragment fragment) {
      injectProfileSettingFragment(fragment);
    }

    /**
     * Forwards to the blocked/hidden injector.
     */
    @Override
    public void inject(ProfileBlockedHiddenFragment fragment) {
      injectProfileBlockedHiddenFragment(fragment);
    }

    /**
     * Forwards to the blocked injector.
     */
    @Override
    public void inject(ProfileBlockedFragment fragment) {
      injectProfileBlockedFragment(fragment);
    }

    /**
     * Forwards to the hidden injector.
     */
    @Override
    public void inject(ProfileHiddenFragment fragment) {
      injectProfileHiddenFragment(fragment);
    }

    /**
     * Forwards to the bio injector.
     */
    @Override
    public void inject(ProfileBioFragment fragment) {
      injectProfileBioFragment(fragment);
    }

    /**
     * Forwards to the language injector.
     */
    @Override
    public void inject(ProfileLanguageFragment fragment) {
      injectProfileLanguageFragment(fragment);
    }

    /**
     * Forwards to the motor-show detail injector.
     */
    @Override
    public void inject(MotorShowDetailFragment fragment) {
      injectMotorShowDetailFragment(fragment);
    }

    /**
     * Forwards to the invite-friends injector.
     */
    @Override
    public void inject(InviteFriendsFragment fragment) {
      injectInviteFriendsFragment(fragment);
    }

    /**
     * Forwards to the hashtag search injector.
     */
    @Override
    public void inject(HashTagSearchFragment fragment) {
      injectHashTagSearchFragment(fragment);
    }

    /**
     * Forwards to the image-grid injector.
     */
    @Override
    public void inject(GridImagesFragment fragment) {
      injectGridImagesFragment(fragment);
    }

    /**
     * Forwards to the info injector.
     */
    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }

    /**
     * Forwards to the favorites injector.
     */
    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    /**
     * Forwards to the garage review injector.
     */
    @Override
    public void inject(ReviewGarageFragment fragment) {
      injectReviewGarageFragment(fragment);
    }

    /**
     * Forwards to the vehicle-create injector.
     */
    @Override
    public void inject(CreateVehicleFragment fragment) {
      injectCreateVehicleFragment(fragment);
    }

    /**
     * Forwards to the vehicle-media injector.
     */
    @Override
    public void inject(CreateVehicleMediaFragment fragment) {
      injectCreateVehicleMediaFragment(fragment);
    }

    /**
     * Forwards to the vehicle extra-info injector.
     */
    @Override
    public void inject(CreateVehicleExtraInfoFragment fragment) {
      injectCreateVehicleExtraInfoFragment(fragment);
    }

    /**
     * Forwards to the model-search injector.
     */
    @Override
    public void inject(ModelSearchFragment fragment) {
      injectModelSearchFragment(fragment);
    }

    /**
     * Forwards to the colour-picker injector, which takes the fragment path.
     */
    @Override
    public void inject(ColorPickerActivity activity) {
      injectColorPickerActivity(activity);
    }

    /**
     * Forwards to the vehicle suggestion injector.
     */
    @Override
    public void inject(SuggestVehicleFragment fragment) {
      injectSuggestVehicleFragment(fragment);
    }

    /**
     * Forwards to the suggestion-success injector.
     */
    @Override
    public void inject(SuggestVehicleSuccessFragment fragment) {
      injectSuggestVehicleSuccessFragment(fragment);
    }

    /**
     * Forwards to the mod-details injector.
     */
    @Override
    public void inject(VehicleModDetailsFragment fragment) {
      injectVehicleModDetailsFragment(fragment);
    }

    /**
     * Forwards to the image-cutter injector.
     */
    @Override
    public void inject(ImageCutterFragment fragment) {
      injectImageCutterFragment(fragment);
    }

    /**
     * Forwards to the video-cutter injector.
     */
    @Override
    public void inject(VideoCutterFragment fragment) {
      injectVideoCutterFragment(fragment);
    }

    /**
     * Forwards to the selection injector, which sets app executors.
     */
    @Override
    public void inject(ImageAndVideoSelectionFragment fragment) {
      injectImageAndVideoSelectionFragment(fragment);
    }

    /**
     * Forwards to the video-trimmer injector.
     */
    @Override
    public void inject(VideoTrimmerFragment fragment) {
      injectVideoTrimmerFragment(fragment);
    }

    /**
     * Forwards to the moments injector.
     */
    @Override
    public void inject(MomentsFragment fragment) {
      injectMomentsFragment(fragment);
    }

    /**
     * Forwards to the profile about injector.
     */
    @Override
    public void inject(ProfileDetailAboutFragment fragment) {
      injectProfileDetailAboutFragment(fragment);
    }

    /**
     * Forwards to the business about injector.
     */
    @Override
    public void inject(BusinessDetailAboutFragment fragment) {
      injectBusinessDetailAboutFragment(fragment);
    }

    /**
     * Forwards to the onboarding injector.
     */
    @Override
    public void inject(OnboardingFragment fragment) {
      injectOnboardingFragment(fragment);
    }

    /**
     * Forwards to the onboarding video injector.
     */
    @Override
    public void inject(OnboardingVideoFragment fragment) {
      injectOnboardingVideoFragment(fragment);
    }

    /**
     * Forwards to the onboarding groups injector.
     */
    @Override
    public void inject(OnboardingGroupsFragment fragment) {
      injectOnboardingGroupsFragment(fragment);
    }

    /**
     * Forwards to the onboarding people injector.
     */
    @Override
    public void inject(OnboardingPeopleFragment fragment) {
      injectOnboardingPeopleFragment(fragment);
    }

    /**
     * Forwards to the onboarding interests injector.
     */
    @Override
    public void inject(OnboardingInterestsFragment fragment) {
      injectOnboardingInterestsFragment(fragment);
    }

    /**
     * Forwards to the business sign-up basic injector.
     */
    @Override
    public void inject(BusinessSignUpBasicFragment fragment) {
      injectBusinessSignUpBasicFragment(fragment);
    }

    /**
     * Forwards to the business sign-up location injector.
     */
    @Override
    public void inject(BusinessSignUpLocationFragment fragment) {
      injectBusinessSignUpLocationFragment(fragment);
    }

    /**
     * Forwards to the business sign-up work-time injector.
     */
    @Override
    public void inject(BusinessSignUpWorkTimeFragment fragment) {
      injectBusinessSignUpWorkTimeFragment(fragment);
    }

    /**
     * Forwards to the sponsor invite completion injector.
     */
    @Override
    public void inject(CompleteInviteSponsorFragment fragment) {
      injectCompleteInviteSponsorFragment(fragment);
    }

    /**
     * Forwards to the tags injector.
     */
    @Override
    public void inject(TagsFragment fragment) {
      injectTagsFragment(fragment);
    }

    /**
     * Forwards to the hashtag injector.
     */
    @Override
    public void inject(HashTagFragment fragment) {
      injectHashTagFragment(fragment);
    }

    /**
     * Forwards to the partnership injector.
     */
    @Override
    public void inject(PartnershipFragment fragment) {
      injectPartnershipFragment(fragment);
    }

    /**
     * Forwards to the active partnership injector.
     */
    @Override
    public void inject(PartnershipActiveFragment fragment) {
      injectPartnershipActiveFragment(fragment);
    }

    /**
     * Forwards to the sponsorship list injector.
     */
    @Override
    public void inject(SponsorshipListFragment fragment) {
      injectSponsorshipListFragment(fragment);
    }

    /**
     * Forwards to the partnership manage injector.
     */
    @Override
    public void inject(PartnershipManageFragment fragment) {
      injectPartnershipManageFragment(fragment);
    }

    /**
     * Forwards to the vehicle sponsorship injector.
     */
    @Override
    public void inject(VehicleSponsorshipFragment fragment) {
      injectVehicleSponsorshipFragment(fragment);
    }

    /**
     * Forwards to the ad details injector.
     */
    @Override
    public void inject(FeedAdsDetailsFragment fragment) {
      injectFeedAdsDetailsFragment(fragment);
    }

    /**
     * Forwards to the business tags injector.
     */
    @Override
    public void inject(BusinessTagsFragment fragment) {
      injectBusinessTagsFragment(fragment);
    }

    /**
     * Forwards to the sponsor vehicle list injector.
     */
    @Override
    public void inject(InviteSponsorVehicleListFragment fragment) {
      injectInviteSponsorVehicleListFragment(fragment);
    }

    /**
     * Forwards to the channel list injector.
     */
    @Override
    public void inject(ChannelListFragment fragment) {
      injectChannelListFragment(fragment);
    }

    /**
     * Forwards to the channel injector.
     */
    @Override
    public void inject(ChannelFragment fragment) {
      injectChannelFragment(fragment);
    }

    /**
     * Forwards to the channel members injector.
     */
    @Override
    public void inject(ChannelMembersFragment fragment) {
      injectChannelMembersFragment(fragment);
    }

    /**
     * Forwards to the profile posts injector.
     */
    @Override
    public void inject(ProfilePostsFragment fragment) {
      injectProfilePostsFragment(fragment);
    }

    /**
     * Forwards to the post grid injector.
     */
    @Override
    public void inject(ProfilePostGridFragment fragment) {
      injectProfilePostGridFragment(fragment);
    }

    /**
     * Forwards to the vertical post injector.
     */
    @Override
    public void inject(ProfilePostVerticalFragment fragment) {
      injectProfilePostVerticalFragment(fragment);
    }

    /**
     * Forwards to the event post injector.
     */
    @Override
    public void inject(EventPostFragment fragment) {
      injectEventPostFragment(fragment);
    }

    /**
     * Forwards to the event main injector.
     */
    @Override
    public void inject(EventMainFragment fragment) {
      injectEventMainFragment(fragment);
    }

    /**
     * Forwards to the event discussion injector.
     */
    @Override
    public void inject(EventDiscussionFragment fragment) {
      injectEventDiscussionFragment(fragment);
    }

    /**
     * Forwards to the group landing page injector.
     */
    @Override
    public void inject(GroupLandingPageFragment fragment) {
      injectGroupLandingPageFragment(fragment);
    }

    /**
     * Forwards to the follow/unfollow list injector.
     */
    @Override
    public void inject(ProfileFollowUnfollowUserListFragment fragment) {
      injectProfileFollowUnfollowUserListFragment(fragment);
    }

    /**
     * Forwards to the business settings injector.
     */
    @Override
    public void inject(BusinessSettingsFragment fragment) {
      injectBusinessSettingsFragment(fragment);
    }

    /**
     * Forwards to the business address injector.
     */
    @Override
    public void inject(BusinessAddressFragment fragment) {
      injectBusinessAddressFragment(fragment);
    }

    /**
     * Forwards to the social media injector.
     */
    @Override
    public void inject(BusinessSocialMediaFragment fragment) {
      injectBusinessSocialMediaFragment(fragment);
    }

    /**
     * Forwards to the phone number injector.
     */
    @Override
    public void inject(BusinessPhoneNumberFragment fragment) {
      injectBusinessPhoneNumberFragment(fragment);
    }

    /**
     * Forwards to the website injector.
     */
    @Override
    public void inject(BusinessWebSiteFragment fragment) {
      injectBusinessWebSiteFragment(fragment);
    }

    /**
     * Forwards to the business details injector.
     */
    @Override
    public void inject(BusinessDetailsFragment fragment) {
      injectBusinessDetailsFragment(fragment);
    }

    /**
     * Forwards to the image picker injector.
     */
    @Override
    public void inject(MultipleImagePickerFragment fragment) {
      injectMultipleImagePickerFragment(fragment);
    }

    @Override
    public void inject(CreateActivityPopupFragment fragment) {
    }
  }

  /**
   * Collects the two required bindings and creates the component. The same Builder can call
   * build() again; each call returns a new component, but all of them share the one ActivityModule
   * created on the first build().
   */
  private static final class Builder implements ActivityComponent.Builder {
    /**
     * No setter exists for this field, so it stays null until build() fills it with a default
     * ActivityModule.
     */
    private ActivityModule activityModule;

    /**
     * Required; build() throws if it was never set.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Required; build() throws if it was never set.
     */
    private BaseActivity bindActivity;

    /**
     * Checks run in a fixed order: the module is defaulted first, then a missing application
     * component is reported before a missing activity. With neither binding set, the message names
     * ApplicationComponent.
     */
    @Override
    public ActivityComponent build() {
      // Creates the module lazily and keeps it in the Builder, so later build() calls reuse it.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // Throws IllegalStateException with the type's canonical name and " must be set".
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Same check for the activity, with BaseActivity's canonical name in the message.
      if (bindActivity == null) {
        throw new IllegalStateException(
            BaseActivity.class.getCanonicalName() + " must be set");
      }
      // Hands the Builder itself to the private constructor, which copies the fields it needs in
      // initialize().
      return new DaggerActivityComponent(this);
    }

    /**
     * Returns this Builder typed as the concrete class, which still satisfies the interface's
     * return type, so calls can be chained.
     */
    @Override
    public DaggerActivityComponent.Builder bindApplicationComponent(
        ApplicationComponent component) {
      // A null component throws NullPointerException here, at binding time, before build() could
      // report it.
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Stores the activity after a null check and returns this Builder for chaining.
     */
    @Override
    public DaggerActivityComponent.Builder bindActivity(BaseActivity activity) {
      // A null activity fails here, so build()'s own null check is reached only when this method
      // was never called.
      this.bindActivity = Preconditions.checkNotNull(activity);
      return this;
    }
  }
}

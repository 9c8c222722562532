package com.ixnerio.app.di.component;

import com.ixnerio.app.di.module.ActivityModule;
import com.ixnerio.app.ui.alerts.fragment.NotificationsFragment;
import com.ixnerio.app.ui.alerts.fragment.SponsorInviteFragment;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpBasicFragment;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpLocationFragment;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpWorkTimeFragment;
import com.ixnerio.app.ui.authentication.fragment.CreateBusinessProfileFragment;
import com.ixnerio.app.ui.authentication.fragment.OTPVerificationFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingGroupsFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingInterestsFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingPeopleFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingVideoFragment;
import com.ixnerio.app.ui.authentication.fragment.PasswordFragment;
import com.ixnerio.app.ui.base.BaseActivity;
import com.ixnerio.app.ui.business.fragment.BusinessAddressFragment;
import com.ixnerio.app.ui.business.fragment.BusinessDetailAboutFragment;
import com.ixnerio.app.ui.business.fragment.BusinessDetailsFragment;
import com.ixnerio.app.ui.business.fragment.BusinessFollowerFragment;
import com.ixnerio.app.ui.business.fragment.BusinessFollowingFragment;
import com.ixnerio.app.ui.business.fragment.BusinessOpeningHoursFragment;
import com.ixnerio.app.ui.business.fragment.BusinessPhoneNumberFragment;
import com.ixnerio.app.ui.business.fragment.BusinessSettingsFragment;
import com.ixnerio.app.ui.business.fragment.BusinessSocialMediaFragment;
import com.ixnerio.app.ui.business.fragment.BusinessTagsFragment;
import com.ixnerio.app.ui.business.fragment.BusinessWebSiteFragment;
import com.ixnerio.app.ui.business.fragment.PartnershipActiveFragment;
import com.ixnerio.app.ui.business.fragment.PartnershipFragment;
import com.ixnerio.app.ui.business.fragment.PartnershipManageFragment;
import com.ixnerio.app.ui.common.AddImageCaptionFragment;
import com.ixnerio.app.ui.common.ColorPickerActivity;
import com.ixnerio.app.ui.common.CompleteInviteSponsorFragment;
import com.ixnerio.app.ui.common.CreateActivityPopupFragment;
import com.ixnerio.app.ui.common.GridImagesFragment;
import com.ixnerio.app.ui.common.ImageAndVideoSelectionFragment;
import com.ixnerio.app.ui.common.ImageCutterFragment;
import com.ixnerio.app.ui.common.InfoFragment;
import com.ixnerio.app.ui.common.InviteFriendsFragment;
import com.ixnerio.app.ui.common.SearchFragment;
import com.ixnerio.app.ui.common.SponsorshipListFragment;
import com.ixnerio.app.ui.common.VideoCutterFragment;
import com.ixnerio.app.ui.common.VideoTrimmerFragment;
import com.ixnerio.app.ui.common.hashtags.HashTagFragment;
import com.ixnerio.app.ui.common.hashtags.HashTagSearchFragment;
import com.ixnerio.app.ui.common.hashtags.TagsFragment;
import com.ixnerio.app.ui.discover.tags.fragment.DiscoverHashTagsFragment;
import com.ixnerio.app.ui.feed.fragment.CreateFeedFragment;
import com.ixnerio.app.ui.feed.fragment.FeedAdsDetailsFragment;
import com.ixnerio.app.ui.messaging.fragment.MessageAndNotificationFragment;
import com.ixnerio.app.ui.motorshow.fragment.AddMomentsFragment;
import com.ixnerio.app.ui.motorshow.fragment.AutoMakerSearchFragment;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleExtraInfoFragment;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleFragment;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleMediaFragment;
import com.ixnerio.app.ui.motorshow.fragment.ModelSearchFragment;
import com.ixnerio.app.ui.motorshow.fragment.MomentsFragment;
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailFragment;
import com.ixnerio.app.ui.motorshow.fragment.SuggestVehicleFragment;
import com.ixnerio.app.ui.motorshow.fragment.SuggestVehicleSuccessFragment;
import com.ixnerio.app.ui.motorshow.fragment.VehicleModDetailsFragment;
import com.ixnerio.app.ui.motorshow.fragment.VehicleSponsorshipFragment;
import com.ixnerio.app.ui.newmessaging.ChannelFragment;
import com.ixnerio.app.ui.newmessaging.ChannelListFragment;
import com.ixnerio.app.ui.newmessaging.ChannelMembersFragment;
import com.ixnerio.app.ui.profile.fragment.ActivityLogFragment;
import com.ixnerio.app.ui.profile.fragment.BlockAndHideListFragment;
import com.ixnerio.app.ui.profile.fragment.FavoritesFragment;
import com.ixnerio.app.ui.profile.fragment.FollowerAndFollowingFragment;
import com.ixnerio.app.ui.profile.fragment.FollowingFragment;
import com.ixnerio.app.ui.profile.fragment.InviteSponsorVehicleListFragment;
import com.ixnerio.app.ui.profile.fragment.MySkillFragment;
import com.ixnerio.app.ui.profile.fragment.PeopleFollowerFragment;
import com.ixnerio.app.ui.profile.fragment.PeopleFollowingFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileBioFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileBlockedFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileBlockedHiddenFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileChangePasswordFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileDetailAboutFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileFeedFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileFollowUnfollowUserListFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileHiddenFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileLanguageFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileNotificationsFragment;
import com.ixnerio.app.ui.profile.fragment.ProfilePostGridFragment;
import com.ixnerio.app.ui.profile.fragment.ProfilePostVerticalFragment;
import com.ixnerio.app.ui.profile.fragment.ProfilePostsFragment;
import com.ixnerio.app.ui.profile.fragment.ProfilePreferenceFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment;
import com.ixnerio.app.ui.profile.fragment.ReviewGarageFragment;
import com.ixnerio.app.ui.profile.fragment.SkillItemFragment;
import com.ixnerio.app.ui.profile.fragment.SkillOtherUserFragment;
import com.ixnerio.app.ui.social.event.fragment.CreateEventFragment;
import com.ixnerio.app.ui.social.event.fragment.EventDetailFragment;
import com.ixnerio.app.ui.social.event.fragment.EventDiscussionFragment;
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment;
import com.ixnerio.app.ui.social.event.fragment.EventPostFragment;
import com.ixnerio.app.ui.social.event.fragment.GoingInterestedFragment;
import com.ixnerio.app.ui.social.group.fragment.CreateGroupFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupAdminsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupLandingPageFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupMembersFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupTagsFragment;
import com.ixnerio.app.utils.imagePicker.MultipleImagePickerFragment;
import dagger.internal.Preconditions;

/**
 * Holds one activity's object graph, built only through Builder, which insists on both an
 * ApplicationComponent and a BaseActivity before it will create an instance.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private ApplicationComponent applicationComponent;
  private BaseActivity bindActivity;

  /**
   * A non-static inner class, so every inject call can reach the enclosing component's state. Each
   * overload only hands the fragment to a per-type helper. Java picks the overload at compile time
   * from the argument's declared type. A reference typed as a plain Fragment or BaseActivity
   * matches none of these overloads and fails to compile. A subclass of a listed type resolves to
   * its parent's overload and receives only what that overload sets.
   */
  private final class FragmentComponentImpl implements FragmentComponent {

    @Override
    public void inject(GroupAdminsFragment fragment) {
      injectGroupAdminsFragment(fragment);
    }

    @Override
    public void inject(GroupMembersFragment fragment) {
      injectGroupMembersFragment(fragment);
    }

    @Override
    public void inject(GroupTagsFragment fragment) {
      injectGroupTagsFragment(fragment);
    }

    @Override
    public void inject(EventDetailFragment fragment) {
      injectEventDetailFragment(fragment);
    }

    @Override
    public void inject(GoingInterestedFragment fragment) {
      injectGoingInterestedFragment(fragment);
    }

    @Override
    public void inject(CreateGroupFragment fragment) {
      injectCreateGroupFragment(fragment);
    }

    @Override
    public void inject(CreateEventFragment fragment) {
      injectCreateEventFragment(fragment);
    }

    @Override
    public void inject(BusinessFollowerFragment fragment) {
      injectBusinessFollowerFragment(fragment);
    }

    @Override
    public void inject(PeopleFollowerFragment fragment) {
      injectPeopleFollowerFragment(fragment);
    }

    @Override
    public void inject(BusinessFollowingFragment fragment) {
      injectBusinessFollowingFragment(fragment);
    }

    @Override
    public void inject(FollowerAndFollowingFragment fragment) {
      injectFollowerAndFollowingFragment(fragment);
    }

    @Override
    public void inject(BusinessOpeningHoursFragment fragment) {
      injectBusinessOpeningHoursFragment(fragment);
    }

    @Override
    public void inject(PeopleFollowingFragment fragment) {
      injectPeopleFollowingFragment(fragment);
    }

    @Override
    public void inject(FollowingFragment fragment) {
      injectFollowingFragment(fragment);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @Override
    public void inject(BlockAndHideListFragment fragment) {
      injectBlockAndHideListFragment(fragment);
    }

    @Override
    public void inject(DiscoverHashTagsFragment fragment) {
      injectDiscoverHashTagsFragment(fragment);
    }

    @Override
    public void inject(MessageAndNotificationFragment fragment) {
      injectMessageAndNotificationFragment(fragment);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    @Override
    public void inject(PasswordFragment fragment) {
      injectPasswordFragment(fragment);
    }

    @Override
    public void inject(MySkillFragment fragment) {
      injectMySkillFragment(fragment);
    }

    @Override
    public void inject(SkillItemFragment fragment) {
      injectSkillItemFragment(fragment);
    }

    @Override
    public void inject(SkillOtherUserFragment fragment) {
      injectSkillOtherUserFragment(fragment);
    }

    @Override
    public void inject(SponsorInviteFragment fragment) {
      injectSponsorInviteFragment(fragment);
    }

    @Override
    public void inject(ProfileFeedFragment fragment) {
      injectProfileFeedFragment(fragment);
    }

    @Override
    public void inject(CreateFeedFragment fragment) {
      injectCreateFeedFragment(fragment);
    }

    @Override
    public void inject(CreateBusinessProfileFragment fragment) {
      injectCreateBusinessProfileFragment(fragment);
    }

    @Override
    public void inject(ProfilePreferenceFragment fragment) {
      injectProfilePreferenceFragment(fragment);
    }

    @Override
    public void inject(OTPVerificationFragment fragment) {
      injectOTPVerificationFragment(fragment);
    }

    @Override
    public void inject(ProfileNotificationsFragment fragment) {
      injectProfileNotificationsFragment(fragment);
    }

    @Override
    public void inject(ActivityLogFragment fragment) {
      injectActivityLogFragment(fragment);
    }

    @Override
    public void inject(ProfileChangePasswordFragment fragment) {
      injectProfileChangePasswordFragment(fragment);
    }

    @Override
    public void inject(ProfileSettingFragment fragment) {
      injectProfileSettingFragment(fragment);
    }

    @Override
    public void inject(ProfileBlockedHiddenFragment fragment) {
      injectProfileBlockedHiddenFragment(fragment);
    }

    @Override
    public void inject(ProfileBlockedFragment fragment) {
      injectProfileBlockedFragment(fragment);
    }

    @Override
    public void inject(ProfileHiddenFragment fragment) {
      injectProfileHiddenFragment(fragment);
    }

    @Override
    public void inject(ProfileBioFragment fragment) {
      injectProfileBioFragment(fragment);
    }

    @Override
    public void inject(ProfileLanguageFragment fragment) {
      injectProfileLanguageFragment(fragment);
    }

    @Override
    public void inject(AutoMakerSearchFragment fragment) {
      injectAutoMakerSearchFragment(fragment);
    }

    @Override
    public void inject(MotorShowDetailFragment fragment) {
      injectMotorShowDetailFragment(fragment);
    }

    @Override
    public void inject(InviteFriendsFragment fragment) {
      injectInviteFriendsFragment(fragment);
    }

    @Override
    public void inject(HashTagSearchFragment fragment) {
      injectHashTagSearchFragment(fragment);
    }

    @Override
    public void inject(GridImagesFragment fragment) {
      injectGridImagesFragment(fragment);
    }

    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    @Override
    public void inject(ReviewGarageFragment fragment) {
      injectReviewGarageFragment(fragment);
    }

    @Override
    public void inject(CreateVehicleFragment fragment) {
      injectCreateVehicleFragment(fragment);
    }

    @Override
    public void inject(CreateVehicleMediaFragment fragment) {
      injectCreateVehicleMediaFragment(fragment);
    }

    @Override
    public void inject(CreateVehicleExtraInfoFragment fragment) {
      injectCreateVehicleExtraInfoFragment(fragment);
    }

    @Override
    public void inject(ModelSearchFragment fragment) {
      injectModelSearchFragment(fragment);
    }

    /**
     * Takes an activity rather than a fragment, so the same interface also serves
     * ColorPickerActivity.
     */
    @Override
    public void inject(ColorPickerActivity activity) {
      injectColorPickerActivity(activity);
    }

    @Override
    public void inject(SuggestVehicleFragment fragment) {
      injectSuggestVehicleFragment(fragment);
    }

    @Override
    public void inject(SuggestVehicleSuccessFragment fragment) {
      injectSuggestVehicleSuccessFragment(fragment);
    }

    @Override
    public void inject(VehicleModDetailsFragment fragment) {
      injectVehicleModDetailsFragment(fragment);
    }

    @Override
    public void inject(AddImageCaptionFragment fragment) {
      injectAddImageCaptionFragment(fragment);
    }

    @Override
    public void inject(ImageCutterFragment fragment) {
      injectImageCutterFragment(fragment);
    }

    @Override
    public void inject(VideoCutterFragment fragment) {
      injectVideoCutterFragment(fragment);
    }

    @Override
    public void inject(ImageAndVideoSelectionFragment fragment) {
      injectImageAndVideoSelectionFragment(fragment);
    }

    @Override
    public void inject(VideoTrimmerFragment fragment) {
      injectVideoTrimmerFragment(fragment);
    }

    @Override
    public void inject(AddMomentsFragment fragment) {
      injectAddMomentsFragment(fragment);
    }

    @Override
    public void inject(MomentsFragment fragment) {
      injectMomentsFragment(fragment);
    }

    @Override
    public void inject(ProfileDetailAboutFragment fragment) {
      injectProfileDetailAboutFragment(fragment);
    }

    @Override
    public void inject(BusinessDetailAboutFragment fragment) {
      injectBusinessDetailAboutFragment(fragment);
    }

    @Override
    public void inject(OnboardingFragment fragment) {
      injectOnboardingFragment(fragment);
    }

    @Override
    public void inject(OnboardingVideoFragment fragment) {
      injectOnboardingVideoFragment(fragment);
    }

    @Override
    public void inject(OnboardingGroupsFragment fragment) {
      injectOnboardingGroupsFragment(fragment);
    }

    @Override
    public void inject(OnboardingPeopleFragment fragment) {
      injectOnboardingPeopleFragment(fragment);
    }

    @Override
    public void inject(OnboardingInterestsFragment fragment) {
      injectOnboardingInterestsFragment(fragment);
    }

    @Override
    public void inject(BusinessSignUpBasicFragment fragment) {
      injectBusinessSignUpBasicFragment(fragment);
    }

    @Override
    public void inject(BusinessSignUpLocationFragment fragment) {
      injectBusinessSignUpLocationFragment(fragment);
    }

    @Override
    public void inject(BusinessSignUpWorkTimeFragment fragment) {
      injectBusinessSignUpWorkTimeFragment(fragment);
    }

    @Override
    public void inject(CompleteInviteSponsorFragment fragment) {
      injectCompleteInviteSponsorFragment(fragment);
    }

    @Override
    public void inject(TagsFragment fragment) {
      injectTagsFragment(fragment);
    }

    @Override
    public void inject(HashTagFragment fragment) {
      injectHashTagFragment(fragment);
    }

    @Override
    public void inject(PartnershipFragment fragment) {
      injectPartnershipFragment(fragment);
    }

    @Override
    public void inject(PartnershipActiveFragment fragment) {
      injectPartnershipActiveFragment(fragment);
    }

    @Override
    public void inject(SponsorshipListFragment fragment) {
      injectSponsorshipListFragment(fragment);
    }

    @Override
    public void inject(PartnershipManageFragment fragment) {
      injectPartnershipManageFragment(fragment);
    }

    @Override
    public void inject(VehicleSponsorshipFragment fragment) {
      injectVehicleSponsorshipFragment(fragment);
    }

    @Override
    public void inject(FeedAdsDetailsFragment fragment) {
      injectFeedAdsDetailsFragment(fragment);
    }

    @Override
    public void inject(BusinessTagsFragment fragment) {
      injectBusinessTagsFragment(fragment);
    }

    @Override
    public void inject(InviteSponsorVehicleListFragment fragment) {
      injectInviteSponsorVehicleListFragment(fragment);
    }

    @Override
    public void inject(ChannelListFragment fragment) {
      injectChannelListFragment(fragment);
    }

    @Override
    public void inject(ChannelFragment fragment) {
      injectChannelFragment(fragment);
    }

    @Override
    public void inject(ChannelMembersFragment fragment) {
      injectChannelMembersFragment(fragment);
    }

    @Override
    public void inject(ProfilePostsFragment fragment) {
      injectProfilePostsFragment(fragment);
    }

    @Override
    public void inject(ProfilePostGridFragment fragment) {
      injectProfilePostGridFragment(fragment);
    }

    @Override
    public void inject(ProfilePostVerticalFragment fragment) {
      injectProfilePostVerticalFragment(fragment);
    }

    @Override
    public void inject(EventPostFragment fragment) {
      injectEventPostFragment(fragment);
    }

    @Override
    public void inject(EventMainFragment fragment) {
      injectEventMainFragment(fragment);
    }

    @Override
    public void inject(EventDiscussionFragment fragment) {
      injectEventDiscussionFragment(fragment);
    }

    @Override
    public void inject(GroupLandingPageFragment fragment) {
      injectGroupLandingPageFragment(fragment);
    }

    @Override
    public void inject(ProfileFollowUnfollowUserListFragment fragment) {
      injectProfileFollowUnfollowUserListFragment(fragment);
    }

    @Override
    public void inject(BusinessSettingsFragment fragment) {
      injectBusinessSettingsFragment(fragment);
    }

    @Override
    public void inject(BusinessAddressFragment fragment) {
      injectBusinessAddressFragment(fragment);
    }

    @Override
    public void inject(BusinessSocialMediaFragment fragment) {
      injectBusinessSocialMediaFragment(fragment);
    }

    @Override
    public void inject(BusinessPhoneNumberFragment fragment) {
      injectBusinessPhoneNumberFragment(fragment);
    }

    @Override
    public void inject(BusinessWebSiteFragment fragment) {
      injectBusinessWebSiteFragment(fragment);
    }

    @Override
    public void inject(BusinessDetailsFragment fragment) {
      injectBusinessDetailsFragment(fragment);
    }

    @Override
    public void inject(MultipleImagePickerFragment fragment) {
      injectMultipleImagePickerFragment(fragment);
    }

    /**
     * The body is empty, so calling this leaves the fragment exactly as it was passed in.
     */
    @Override
    public void inject(CreateActivityPopupFragment fragment) {
    }
  }

  /**
   * Collects the bindings for a new component. The two bind methods are required and the module is
   * optional. Each setter returns the builder so calls can be chained before build().
   */
  private static final class Builder implements ActivityComponent.Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private BaseActivity bindActivity;

    @Override
    public ActivityComponent build() {
      // The module is the only optional input: when none was supplied, a fresh default
      // ActivityModule is created here. It is stored back into the builder, so a second build()
      // call reuses the same instance.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // This check catches a bind method that was never called. A null argument is already
      // rejected when it is passed in, so the field can only be null here if
      // bindApplicationComponent was skipped. The message names the missing type by its canonical
      // class name.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Same rule for the activity: build() fails with IllegalStateException unless bindActivity
      // was called with a non-null value.
      if (bindActivity == null) {
        throw new IllegalStateException(
            BaseActivity.class.getCanonicalName() + " must be set");
      }
      // Every call returns a new component. The builder keeps its fields afterwards, so repeated
      // builds share the same application component, activity and module.
      return new DaggerActivityComponent(this);
    }

    @Override
    public DaggerActivityComponent.Builder bindApplicationComponent(
        ApplicationComponent component) {
      // A null component throws NullPointerException at this point instead of surfacing later in
      // build(). Calling the method again replaces the earlier value, and the last value set is
      // the one used.
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerActivityComponent.Builder bindActivity(BaseActivity activity) {
      // Same contract as bindApplicationComponent: null is rejected immediately, and a later call
      // overwrites the stored activity.
      this.bindActivity = Preconditions.checkNotNull(activity);
      return this;
    }
  }
}

/*
 * Declares a Dagger subcomponent that hands dependencies to screens. It is tied to the PerFragment
 * scope and built from FragmentModule. Dagger generates the implementation at compile time: the
 * single provision method returns a BaseFragment, and each inject overload copies bindings into
 * the @Inject members of the object passed in. A subcomponent can only be created from a parent
 * component, so the graph combines FragmentModule with all bindings of that parent. Bindings
 * marked PerFragment are cached per component instance, so objects injected through one instance
 * share them. A target must be injected before it reads any injected member.
 */
package com.ixnerio.app.di.component

import com.ixnerio.app.di.PerFragment
import com.ixnerio.app.di.module.FragmentModule
import com.ixnerio.app.ui.activity.AddAdminActivity
import com.ixnerio.app.ui.activity.DiscoverMainFragment
import com.ixnerio.app.ui.activity.DiscoverSearchUsers
import com.ixnerio.app.ui.alerts.fragment.NotificationsFragment
import com.ixnerio.app.ui.alerts.fragment.SponsorInviteFragment
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpBasicFragment
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpLocationFragment
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpWorkTimeFragment
import com.ixnerio.app.ui.authentication.fragment.CreateBusinessProfileFragment
import com.ixnerio.app.ui.authentication.fragment.ForgotPasswordFragment
import com.ixnerio.app.ui.authentication.fragment.LoginFragment
import com.ixnerio.app.ui.authentication.fragment.OTPVerificationFragment
import com.ixnerio.app.ui.authentication.fragment.OnboardingFragment
import com.ixnerio.app.ui.authentication.fragment.OnboardingGroupsFragment
import com.ixnerio.app.ui.authentication.fragment.OnboardingInterestsFragment
import com.ixnerio.app.ui.authentication.fragment.OnboardingPeopleFragment
import com.ixnerio.app.ui.authentication.fragment.OnboardingVideoFragment
import com.ixnerio.app.ui.authentication.fragment.PasswordFragment
import com.ixnerio.app.ui.authentication.fragment.SignUpChooseTypeAccountFragment
import com.ixnerio.app.ui.authentication.fragment.SignUpFragment
import com.ixnerio.app.ui.authentication.fragment.SplashFragment
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.HomeFragment
import com.ixnerio.app.ui.business.fragment.BusinessAddressFragment
import com.ixnerio.app.ui.business.fragment.BusinessDetailAboutFragment
import com.ixnerio.app.ui.business.fragment.BusinessDetailsFragment
import com.ixnerio.app.ui.business.fragment.BusinessFollowerFragment
import com.ixnerio.app.ui.business.fragment.BusinessFollowingFragment
import com.ixnerio.app.ui.business.fragment.BusinessFragment
import com.ixnerio.app.ui.business.fragment.BusinessMapFragment
import com.ixnerio.app.ui.business.fragment.BusinessOpeningHoursFragment
import com.ixnerio.app.ui.business.fragment.BusinessPhoneNumberFragment
import com.ixnerio.app.ui.business.fragment.BusinessSettingsFragment
import com.ixnerio.app.ui.business.fragment.BusinessSocialMediaFragment
import com.ixnerio.app.ui.business.fragment.BusinessTagsFragment
import com.ixnerio.app.ui.business.fragment.BusinessWebSiteFragment
import com.ixnerio.app.ui.business.fragment.PartnershipActiveFragment
import com.ixnerio.app.ui.business.fragment.PartnershipFragment
import com.ixnerio.app.ui.business.fragment.PartnershipManageFragment
import com.ixnerio.app.ui.common.AddImageCaptionFragment
import com.ixnerio.app.ui.common.ChooseUsersFragment
import com.ixnerio.app.ui.common.ColorPickerActivity
import com.ixnerio.app.ui.common.CommentsFragment
import com.ixnerio.app.ui.common.CompleteInviteSponsorFragment
import com.ixnerio.app.ui.common.CreateActivityPopupFragment
import com.ixnerio.app.ui.common.GridImagesFragment
import com.ixnerio.app.ui.common.ImageAndVideoSelectionFragment
import com.ixnerio.app.ui.common.ImageCutterFragment
import com.ixnerio.app.ui.common.InfoFragment
import com.ixnerio.app.ui.common.InviteFriendsFragment
import com.ixnerio.app.ui.common.SearchFragment
import com.ixnerio.app.ui.common.SponsorshipListFragment
import com.ixnerio.app.ui.common.VideoCutterFragment
import com.ixnerio.app.ui.common.VideoTrimmerFragment
import com.ixnerio.app.ui.common.hashtags.HashTagFragment
import com.ixnerio.app.ui.common.hashtags.HashTagSearchFragment
import com.ixnerio.app.ui.common.hashtags.TagsFragment
import com.ixnerio.app.ui.discover.car.fragment.DiscoverCarFragment
import com.ixnerio.app.ui.discover.car.fragment.FilterCarFragment
import com.ixnerio.app.ui.discover.feed.fragment.DiscoverPostFragment
import com.ixnerio.app.ui.discover.feed.fragment.FilterPostsFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverCarsFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterEventsFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverGroupsFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverPostsFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverUsersFragment
import com.ixnerio.app.ui.discover.tags.fragment.DiscoverHashTagsFragment
import com.ixnerio.app.ui.discover.users.fragment.DiscoverUserFragment
import com.ixnerio.app.ui.feed.fragment.CreateFeedFragment
import com.ixnerio.app.ui.feed.fragment.FeedAdsDetailsFragment
import com.ixnerio.app.ui.feed.fragment.FeedDetailsFragment
import com.ixnerio.app.ui.feed.fragment.FeedFragment
import com.ixnerio.app.ui.feed.fragment.FeedStorySeeAllFragment
import com.ixnerio.app.ui.feed.fragment.PostCreateFormFragment
import com.ixnerio.app.ui.feed.fragment.SinglePostFragment
import com.ixnerio.app.ui.messaging.fragment.MessageAndNotificationFragment
import com.ixnerio.app.ui.motorshow.fragment.AddMomentsFragment
import com.ixnerio.app.ui.motorshow.fragment.AutoMakerSearchFragment
import com.ixnerio.app.ui.motorshow.fragment.CarCreateFragment
import com.ixnerio.app.ui.motorshow.fragment.CarDetailsFragment
import com.ixnerio.app.ui.motorshow.fragment.CarModificationDetailsFragment
import com.ixnerio.app.ui.motorshow.fragment.CarModificationFragment
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleExtraInfoFragment
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleFragment
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleMediaFragment
import com.ixnerio.app.ui.motorshow.fragment.ModelSearchFragment
import com.ixnerio.app.ui.motorshow.fragment.MomentsFragment
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailFragment
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailMomentFragment
import com.ixnerio.app.ui.motorshow.fragment.SelectableGarageFragment
import com.ixnerio.app.ui.motorshow.fragment.SuggestVehicleFragment
import com.ixnerio.app.ui.motorshow.fragment.SuggestVehicleSuccessFragment
import com.ixnerio.app.ui.motorshow.fragment.VehicleModDetailsFragment
import com.ixnerio.app.ui.motorshow.fragment.VehicleSponsorshipFragment
import com.ixnerio.app.ui.newmessaging.ChannelFragment
import com.ixnerio.app.ui.newmessaging.ChannelListFragment
import com.ixnerio.app.ui.newmessaging.ChannelMembersFragment
import com.ixnerio.app.ui.profile.fragment.ActivityLogFragment
import com.ixnerio.app.ui.profile.fragment.AddAdmin
import com.ixnerio.app.ui.profile.fragment.BlockAndHideListFragment
import com.ixnerio.app.ui.profile.fragment.FavoritesFragment
import com.ixnerio.app.ui.profile.fragment.FollowerAndFollowingFragment
import com.ixnerio.app.ui.profile.fragment.FollowingFragment
import com.ixnerio.app.ui.profile.fragment.InviteSponsorVehicleListFragment
import com.ixnerio.app.ui.profile.fragment.MySkillFragment
import com.ixnerio.app.ui.profile.fragment.OwnProfileCarSkillsFragment
import com.ixnerio.app.ui.profile.fragment.OwnProfileOtherSkillsFragment
import com.ixnerio.app.ui.profile.fragment.PeopleFollowerFragment
import com.ixnerio.app.ui.profile.fragment.PeopleFollowingFragment
import com.ixnerio.app.ui.profile.fragment.ProfileBioFragment
import com.ixnerio.app.ui.profile.fragment.ProfileBlockedFragment
import com.ixnerio.app.ui.profile.fragment.ProfileBlockedHiddenFragment
import com.ixnerio.app.ui.profile.fragment.ProfileChangePasswordFragment
import com.ixnerio.app.ui.profile.fragment.ProfileDetailAboutFragment
import com.ixnerio.app.ui.profile.fragment.ProfileDetailsFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFavouritesFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFeedFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFollowUnfollowUserListFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import com.ixnerio.app.ui.profile.fragment.ProfileGarageFragment
import com.ixnerio.app.ui.profile.fragment.ProfileHiddenFragment
import com.ixnerio.app.ui.profile.fragment.ProfileInfluencerFragment
import com.ixnerio.app.ui.profile.fragment.ProfileLanguageFragment
import com.ixnerio.app.ui.profile.fragment.ProfileNotificationsFragment
import com.ixnerio.app.ui.profile.fragment.ProfilePostGridFragment
import com.ixnerio.app.ui.profile.fragment.ProfilePostVerticalFragment
import com.ixnerio.app.ui.profile.fragment.ProfilePostsFragment
import com.ixnerio.app.ui.profile.fragment.ProfilePreferenceFragment
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment
import com.ixnerio.app.ui.profile.fragment.ReviewGarageFragment
import com.ixnerio.app.ui.profile.fragment.SeeAllSkillsFragment
import com.ixnerio.app.ui.profile.fragment.SkillDetailsFragment
import com.ixnerio.app.ui.profile.fragment.SkillItemFragment
import com.ixnerio.app.ui.profile.fragment.SkillOtherUserFragment
import com.ixnerio.app.ui.social.event.fragment.CreateEventFragment
import com.ixnerio.app.ui.social.event.fragment.EventDetailFragment
import com.ixnerio.app.ui.social.event.fragment.EventDiscussionFragment
import com.ixnerio.app.ui.social.event.fragment.EventLandingFragment
import com.ixnerio.app.ui.social.event.fragment.EventLandingNewlyAddedFragment
import com.ixnerio.app.ui.social.event.fragment.EventLandingPastFragment
import com.ixnerio.app.ui.social.event.fragment.EventLandingSavedFragment
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment
import com.ixnerio.app.ui.social.event.fragment.EventLandingWeekFragment
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment
import com.ixnerio.app.ui.social.event.fragment.EventPostFragment
import com.ixnerio.app.ui.social.event.fragment.FilterEventsFragment
import com.ixnerio.app.ui.social.event.fragment.GoingInterestedFragment
import com.ixnerio.app.ui.social.event.fragment.QueryEventFragment
import com.ixnerio.app.ui.social.fragment.MembersFragment
import com.ixnerio.app.ui.social.fragment.ProfileImageFragment
import com.ixnerio.app.ui.social.fragment.SocialFragment
import com.ixnerio.app.ui.social.group.adapter.GroupEventsFragment
import com.ixnerio.app.ui.social.group.adapter.GroupPostFragment
import com.ixnerio.app.ui.social.group.adapter.GroupPostsFlexboxView
import com.ixnerio.app.ui.social.group.adapter.GroupPostsVerticalView
import com.ixnerio.app.ui.social.group.fragment.CreateGroupFragment
import com.ixnerio.app.ui.social.group.fragment.FilterGroupsFragment
import com.ixnerio.app.ui.social.group.fragment.GroupAdminsFragment
import com.ixnerio.app.ui.social.group.fragment.GroupDetailsFragment
import com.ixnerio.app.ui.social.group.fragment.GroupGalleryFragment
import com.ixnerio.app.ui.social.group.fragment.GroupLandingMainFragment
import com.ixnerio.app.ui.social.group.fragment.GroupLandingPageFragment
import com.ixnerio.app.ui.social.group.fragment.GroupMembersFragment
import com.ixnerio.app.ui.social.group.fragment.GroupTagsFragment
import com.ixnerio.app.ui.social.group.fragment.GroupsCategoryLandingFragment
import com.ixnerio.app.ui.social.group.fragment.GroupsFragment
import com.ixnerio.app.ui.social.group.fragment.QueryCarsFragment
import com.ixnerio.app.ui.social.group.fragment.QueryGroupsFragment
import com.ixnerio.app.utils.imagePicker.MultipleImagePickerFragment
import dagger.Subcomponent

/**
 * Fragment Component
 */
@PerFragment
@Subcomponent(modules = [FragmentModule::class])
interface FragmentComponent {
    fun baseFragment(): BaseFragment

    fun inject(addAdminActivity: AddAdminActivity)
    fun inject(discoverMainFragment: DiscoverMainFragment)
    fun inject(discoverSearchUsers: DiscoverSearchUsers)
    /**
     * Calling inject a second time on the same object assigns every injected member again.
     * Unscoped bindings yield new objects, while PerFragment-scoped bindings from the same
     * component instance return the objects already cached.
     */
    fun inject(notificationsFragment: NotificationsFragment)
    fun inject(sponsorInviteFragment: SponsorInviteFragment)

    //authentication
    fun inject(businessSignUpBasicFragment: BusinessSignUpBasicFragment)
    /**
     * Dagger ignores the parameter name; only the parameter type tells this method apart from its
     * neighbours. Two inject methods with the same parameter type would clash as conflicting
     * overloads and stop the build.
     */
    fun inject(businessSignUpLocationFragment: BusinessSignUpLocationFragment)
    fun inject(businessSignUpWorkTimeFragment: BusinessSignUpWorkTimeFragment)
    fun inject(createBusinessProfileFragment: CreateBusinessProfileFragment)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(loginFragment: LoginFragment)
    fun inject(otpVerificationFragment: OTPVerificationFragment)
    fun inject(onboardingFragment: OnboardingFragment)
    fun inject(onboardingGroupsFragment: OnboardingGroupsFragment)
    fun inject(onboardingInterestsFragment: OnboardingInterestsFragment)
    fun inject(onboardingPeopleFragment: OnboardingPeopleFragment)
    fun inject(onboardingVideoFragment: OnboardingVideoFragment)
    fun inject(passwordFragment: PasswordFragment)
    fun inject(signUpChooseTypeAccountFragment: SignUpChooseTypeAccountFragment)
    fun inject(signUpFragment: SignUpFragment)
    /**
     * This method only assigns members and never constructs the target. The caller creates the
     * instance, passes it in, and must do so before the target first reads an injected member.
     */
    fun inject(splashFragment: SplashFragment)

    //base
    fun inject(homeFragment: HomeFragment)

    //business
    fun inject(businessAddressFragment: BusinessAddressFragment)
    /**
     * Each FragmentComponent instance keeps its own cache of PerFragment bindings. Example:
     * BusinessDetailAboutFragment and BusinessDetailsFragment both request a PerFragment binding.
     * Injected through one component instance, they receive one shared object; injected through
     * two instances, they receive two separate objects.
     */
    fun inject(businessDetailAboutFragment: BusinessDetailAboutFragment)
    fun inject(businessDetailsFragment: BusinessDetailsFragment)
    fun inject(businessFollowerFragment: BusinessFollowerFragment)
    fun inject(businessFollowingFragment: BusinessFollowingFragment)
    fun inject(businessFragment: BusinessFragment)
    fun inject(businessMapFragment: BusinessMapFragment)
    /**
     * The parameter name differs from the type name. Kotlin callers select this overload only by
     * passing a BusinessOpeningHoursFragment, so the name matters only in named-argument calls.
     */
    fun inject(fragmentOpeningHoursFragment: BusinessOpeningHoursFragment)
    fun inject(businessPhoneNumberFragment: BusinessPhoneNumberFragment)
    fun inject(businessSettingsFragment: BusinessSettingsFragment)
    fun inject(businessSocialMediaFragment: BusinessSocialMediaFragment)
    fun inject(businessTagsFragment: BusinessTagsFragment)
    fun inject(businessWebSiteFragment: BusinessWebSiteFragment)
    /**
     * A binding with no scope annotation is created anew on every request. Two
     * PartnershipActiveFragment instances injected here therefore receive separate objects for it,
     * even from one component instance.
     */
    fun inject(partnershipActiveFragment: PartnershipActiveFragment)
    fun inject(partnershipFragment: PartnershipFragment)
    fun inject(partnershipManageFragment: PartnershipManageFragment)

    //common
    fun inject(addImageCaptionFragment: AddImageCaptionFragment)
    /**
     * The parameter type is non-null, so a Kotlin caller cannot pass null to this or any other
     * overload here.
     */
    fun inject(chooseUsersFragment: ChooseUsersFragment)
    fun inject(colorPickerActivity: ColorPickerActivity)
    fun inject(commentsFragment: CommentsFragment)
    fun inject(completeInviteSponsorFragment: CompleteInviteSponsorFragment)
    fun inject(createActivityPopupFragment: CreateActivityPopupFragment)
    fun inject(gridImagesFragment: GridImagesFragment)
    fun inject(imageAndVideoSelectionFragment: ImageAndVideoSelectionFragment)
    fun inject(imageCutterFragment: ImageCutterFragment)
    fun inject(infoFragment: InfoFragment)
    fun inject(inviteFriendsFragment: InviteFriendsFragment)
    fun inject(searchFragment: SearchFragment)
    fun inject(sponsorshipListFragment: SponsorshipListFragment)
    fun inject(videoCutterFragment: VideoCutterFragment)
    /**
     * Dagger matches each injected member by its exact type together with any qualifier
     * annotation. A binding for a subtype, a supertype, or a differently qualified key does not
     * satisfy the member.
     */
    fun inject(videoTrimmerFragment: VideoTrimmerFragment)

    //hashtags
    fun inject(hashTagFragment: HashTagFragment)
    /**
     * Members declared as Provider<T> or Lazy<T> are resolved through this same graph. A Lazy
     * creates its object only on the first get(), and later calls on that same Lazy return the
     * same object.
     */
    fun inject(hashTagSearchFragment: HashTagSearchFragment)
    fun inject(tagsFragment: TagsFragment)

    //discover
    fun inject(discoverCarFragment: DiscoverCarFragment)
    /**
     * A new screen needs its own overload here, with its exact class as the parameter type. It
     * also needs code that calls inject on each instance at runtime, because appearing in this
     * list does not inject anything by itself.
     */
    fun inject(filterCarFragment: FilterCarFragment)
    fun inject(discoverPostFragment: DiscoverPostFragment)
    fun inject(filterPostsFragment: FilterPostsFragment)
    fun inject(discoverCarsFragment: DiscoverCarsFragment)
    fun inject(discoverFilterEventsFragment: DiscoverFilterEventsFragment)
    fun inject(discoverFilterFragment: DiscoverFilterFragment)
    fun inject(discoverFragment: DiscoverFragment)
    fun inject(discoverGroupsFragment: DiscoverGroupsFragment)
    fun inject(discoverPostsFragment: DiscoverPostsFragment)
    fun inject(discoverUsersFragment: DiscoverUsersFragment)

    fun inject(discoverHashTagsFragment: DiscoverHashTagsFragment)
    fun inject(discoverUserFragment: DiscoverUserFragment)

    //feed
    fun inject(createFeedFragment: CreateFeedFragment)
    /**
     * Suppose FeedAdsDetailsFragment inherits from another type listed here. Either overload fills
     * the inherited members, but only this one also fills the members declared on
     * FeedAdsDetailsFragment itself.
     */
    fun inject(feedAdsDetailsFragment: FeedAdsDetailsFragment)
    fun inject(feedDetailsFragment: FeedDetailsFragment)
    fun inject(feedFragment: FeedFragment)
    fun inject(feedStorySeeAllFragment: FeedStorySeeAllFragment)
    fun inject(postCreateFormFragment: PostCreateFormFragment)
    fun inject(singlePostFragment: SinglePostFragment)

    //messaging
    fun inject(messageAndNotificationFragment: MessageAndNotificationFragment)

    /**
     * A PerFragment-scoped object lives as long as the FragmentComponent instance that created it.
     * Holding on to that instance, or to a target injected from it, keeps those scoped objects
     * reachable as well.
     */
    fun inject(addMomentsFragment: AddMomentsFragment)

    fun inject(automakerSearchFragment: AutoMakerSearchFragment)

    fun inject(carCreateFragment: CarCreateFragment)

    fun inject(carDetailsFragment: CarDetailsFragment)
    fun inject(carModificationDetailsFragment: CarModificationDetailsFragment)
    fun inject(carModificationFragment: CarModificationFragment)
    fun inject(createVehicleExtraInfoFragment: CreateVehicleExtraInfoFragment)
    fun inject(createVehicleFragment: CreateVehicleFragment)
    fun inject(createVehicleMediaFragment: CreateVehicleMediaFragment)
    fun inject(modelSearchFragment: ModelSearchFragment)
    fun inject(momentsFragment: MomentsFragment)
    fun inject(motorShowDetailFragment: MotorShowDetailFragment)
    fun inject(motorShowDetailMomentFragment: MotorShowDetailMomentFragment)
    fun inject(selectableGarageFragment: SelectableGarageFragment)
    fun inject(suggestVehicleFragment: SuggestVehicleFragment)
    fun inject(suggestVehicleSuccessFragment: SuggestVehicleSuccessFragment)
    fun inject(vehicleModDetailsFragment: VehicleModDetailsFragment)
    fun inject(vehicleSponsorshipFragment: VehicleSponsorshipFragment)

    //messaging
    fun inject(channelFragment: ChannelFragment)
    fun inject(messageListFragment: ChannelListFragment)
    fun inject(channelMembersFragment: ChannelMembersFragment)

    // profile
    fun inject(activityLogFragment: ActivityLogFragment)
    fun inject(addAdmin: AddAdmin)
    fun inject(blockAndHideListFragment: BlockAndHideListFragment)
    fun inject(favoritesFragment: FavoritesFragment)
    fun inject(followerAndFollowingFragment: FollowerAndFollowingFragment)
    fun inject(followingFragment: FollowingFragment)
    fun inject(inviteSponsorVehicleListFragment: InviteSponsorVehicleListFragment)
    fun inject(mySkillFragment: MySkillFragment)
    fun inject(ownProfileCarSkillsFragment: OwnProfileCarSkillsFragment)
    fun inject(ownProfileOtherSkillsFragment: OwnProfileOtherSkillsFragment)

    fun inject(peopleFollowerFragment: PeopleFollowerFragment)
    fun inject(peopleFollowingFragment: PeopleFollowingFragment)
    fun inject(profileBioFragment: ProfileBioFragment)
    fun inject(profileBlockedFragment: ProfileBlockedFragment)
    fun inject(profileBlockedHiddenFragment: ProfileBlockedHiddenFragment)
    fun inject(profileChangePasswordFragment: ProfileChangePasswordFragment)
    fun inject(profileDetailAboutFragment: ProfileDetailAboutFragment)
    fun inject(profileDetailsFragment: ProfileDetailsFragment)
    fun inject(profileFavouritesFragment: ProfileFavouritesFragment)
    fun inject(profileFeedFragment: ProfileFeedFragment)
    fun inject(profileFollowUnfollowUserListFragment: ProfileFollowUnfollowUserListFragment)
    fun inject(profileFragment: ProfileFragment)
    fun inject(profileGarageFragment: ProfileGarageFragment)
    fun inject(profileHiddenFragment: ProfileHiddenFragment)
    fun inject(profileInfluencerFragment: ProfileInfluencerFragment)
    fun inject(profileLanguageFragment: ProfileLanguageFragment)
    fun inject(notificationSettingFragment: ProfileNotificationsFragment)
    fun inject(profilePostGridFragment: ProfilePostGridFragment)
    fun inject(profilePostVerticalFragment: ProfilePostVerticalFragment)
    fun inject(profilePostFragment: ProfilePostsFragment)
    fun inject(accountPreferenceFragment: ProfilePreferenceFragment)
    fun inject(profileSettingFragment: ProfileSettingFragment)
    fun inject(reviewGarageFragment: ReviewGarageFragment)
    fun inject(seeAllSkillsFragment: SeeAllSkillsFragment)
    fun inject(skillDetailsFragment: SkillDetailsFragment)
    fun inject(skillItemFragment: SkillItemFragment)
    fun inject(skillOtherUserFragment: SkillOtherUserFragment)

    //social
    fun inject(createEventFragment: CreateEventFragment)
    /**
     * Dagger resolves dependencies transitively: the constructor parameters of an injected object
     * also come from this graph. A dependency cycle among those bindings fails the build unless a
     * Provider or Lazy breaks it.
     */
    fun inject(eventDetailFragment: EventDetailFragment)
    fun inject(eventDiscussionFragment: EventDiscussionFragment)
    fun inject(eventLandingFragment: EventLandingFragment)
    fun inject(eventLandingNewlyAddedFragment: EventLandingNewlyAddedFragment)
    fun inject(pastFragment: EventLandingPastFragment)
    fun inject(eventLandingSavedFragment: EventLandingSavedFragment)
    fun inject(eventLandingUpcomingFragment: EventLandingUpcomingFragment)
    fun inject(eventLandingWeekFragment: EventLandingWeekFragment)
    fun inject(eventMainFragment: EventMainFragment)
    fun inject(eventPostFragment: EventPostFragment)
    fun inject(filterEventsFragment: FilterEventsFragment)
    fun inject(goingInterestedFragment: GoingInterestedFragment)
    fun inject(queryEventFragment: QueryEventFragment)
    fun inject(membersFragment: MembersFragment)
    fun inject(profileImageFragment: ProfileImageFragment)
    fun inject(socialFragment: SocialFragment)
    fun inject(groupEventsFragment: GroupEventsFragment)
    fun inject(groupPostFragment: GroupPostFragment)
    fun inject(groupPostsFlexboxView: GroupPostsFlexboxView)
    fun inject(groupPostsVerticalView: GroupPostsVerticalView)
    fun inject(createGroupFragment: CreateGroupFragment)
    fun inject(filterGroupsFragment: FilterGroupsFragment)
    fun inject(groupAdminsFragment: GroupAdminsFragment)
    fun inject(groupDetailsFragment: GroupDetailsFragment)
    fun inject(groupGalleryFragment: GroupGalleryFragment)
    fun inject(groupLandingMainFragment: GroupLandingMainFragment)
    fun inject(groupLandingPageFragment: GroupLandingPageFragment)
    fun inject(groupMembersFragment: GroupMembersFragment)
    fun inject(groupTagsFragment: GroupTagsFragment)

    fun inject(groupsCategoryLandingFragment: GroupsCategoryLandingFragment)
    fun inject(groupsFragment: GroupsFragment)
    fun inject(queryCarsFragment: QueryCarsFragment)
    fun inject(queryGroupsFragment: QueryGroupsFragment)
    fun inject(multipleImagePicker: MultipleImagePickerFragment)
}

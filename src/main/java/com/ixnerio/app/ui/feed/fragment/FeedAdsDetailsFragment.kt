/*
 * Shows one advertisement feed item, passed as a navigation argument, as a banner image, the
 * advertiser's profile image and name, a title and an HTML description. bindData connects the
 * collapsing toolbar to the NavController and the toolbar menu to onMenuItemClick, and makes
 * mention and hashtag taps in the description navigate. fillData fills the views from the
 * argument. Reporting opens a Reporter; hiding calls FeedViewModel.hideAdsPost, and the screen
 * pops itself once hideAdsLiveData reports success. Both view models are built by the injected
 * factory, so injection has to happen before either is first read.
 */
package com.ixnerio.app.ui.feed.fragment

import android.os.Build
import android.text.Html
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.ImagePreviewActivity
import com.ixnerio.app.ui.common.Reporter
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.extention.load
import com.ixnerio.app.utils.extention.loadMentionUserId
import kotlinx.android.synthetic.main.fragment_feed_ads_details.view.*
import javax.inject.Inject

class FeedAdsDetailsFragment : BaseFragment(), Toolbar.OnMenuItemClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so that it is built on first access, after viewModelFactory has been injected; the
     * owner is this fragment, so the instance lives as long as the fragment.
     */
    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedViewModel::class.java)
    }

    /**
     * Used only to turn a tapped mention into a user through loadMentionUserId.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    private val safeArgs: FeedAdsDetailsFragmentArgs by navArgs()
    /**
     * Every view is filled from this one Feed argument.
     */
    private val adsItem: Feed by lazy {
        safeArgs.feed
    }

    override fun bindData() {
        requireView().collapsingToolbar.apply {
            // The AppBarConfiguration treats the graph's start destination as top level and has no
            // drawer; the fallback listener returns false, so a navigate-up the NavController
            // cannot perform is reported as not handled.
            setupWithNavController(
                requireView().toolbarFeedAdsDetail,
                findNavController(),
                AppBarConfiguration.Builder(
                    findNavController().graph
                ).setDrawerLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
            )
        }
        requireView().toolbarFeedAdsDetail.setOnMenuItemClickListener(this)
        // Only a responseCode of 1 closes the screen; any other code is ignored here.
        // viewLifecycleOwner removes the observer when the view is destroyed.
        feedViewModel.hideAdsLiveData.observe(viewLifecycleOwner) { body ->
            if (body.responseCode == 1) {
                findNavController().popBackStack()
            }
        }

        // Nothing happens if no user is found for the mention or it is the signed-in user;
        // business accounts open the business profile destination, all others the regular profile.
        requireView().textViewDescription.setOnMentionClickListener { _, s ->
            loadMentionUserId(s, profileViewModel) { user ->
                if (user != null && session.userId != user.id) {
                    if (!user.isBusiness) {
                        val directions =
                            FeedAdsDetailsFragmentDirections.actionGlobalToProfile().apply {
                                setUser(user)
                            }
                        findNavController().navigate(directions)
                    } else {
                        val directions = FeedAdsDetailsFragmentDirections
                            .actionGlobalToProfileBusiness()
                            .apply {
                                setUser(user)
                            }
                        findNavController().navigate(directions)
                    }
                }
            }
        }

        // The hashtag list screen receives a HashTag built only from the tapped tag text.
        requireView().textViewDescription.setOnHashtagClickListener { _, s ->
            val action = FeedAdsDetailsFragmentDirections.actionGlobalToHashtagList(HashTag(tag = s))
            findNavController().navigate(action)
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_feed_ads_details
    }

    /**
     * Items in this menu reach onMenuItemClick through the listener that bindData sets on the same
     * toolbar.
     */
    override fun createOptionsMenu() {
        super.createOptionsMenu()
        requireView().toolbarFeedAdsDetail.inflateMenu(R.menu.feed_option_advertisement)
    }

    override fun fillData() {
        // Only the first media entry becomes the banner; a null media list passes null to load.
        requireView().imageViewBanner.load(adsItem.media?.get(0)?.media)
        requireView().imageViewBanner.setOnClickListener {
            // This transition name must equal the name paired with the banner in the shared
            // element below, or the preview activity cannot animate from it.
            requireView().imageViewBanner.transitionName = "image"
            navigator.loadActivity(ImagePreviewActivity::class.java)
                .addBundle(
                    bundleOf(Pair("media", adsItem.media?.get(0)), Pair("is_preview", true))
                )
                .addSharedElements(
                    arrayListOf(
                        androidx.core.util.Pair.create<View, String>(requireView().imageViewBanner, "image")
                    )
                )
                .start()
        }

        requireView().profileImage.load(adsItem.profileImage)
        requireView().textViewName.text = adsItem.username
        requireView().textViewTitle.text = adsItem.title

        // The Html.fromHtml overload that takes flags exists from API 24 (N); older devices use
        // the one-argument form. FROM_HTML_MODE_LEGACY separates block elements the way the old
        // form did.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            requireView().textViewDescription.text =
                Html.fromHtml(adsItem.description)
        } else {
            requireView().textViewDescription.text =
                Html.fromHtml(adsItem.description, Html.FROM_HTML_MODE_LEGACY)
        }

    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Returns true for the two handled items so the toolbar treats the click as consumed, and
     * false for any other.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.menuAdsReport -> {
                // The report is filed under the type "ads" and needs a non-null ad id, or !!
                // throws.
                Reporter(requireContext(), feedViewModel).show("ads", adsItem.id!!)
                true
            }

            R.id.menuAdsHide -> {
                // The screen does not close here; it closes when hideAdsLiveData emits a
                // successful response.
                feedViewModel.hideAdsPost(adsItem)
                true
            }
            else -> false
        }
    }

}

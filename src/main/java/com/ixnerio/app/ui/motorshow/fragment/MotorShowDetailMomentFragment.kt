/*
 * Shows one motor show moment. The moment comes in through the navigation arguments, and a fresh
 * copy loaded through ProfileViewModel is drawn into the image, text fields and tag layout.
 * bindData wires the toolbar, click listeners and LiveData observers. fillData then requests the
 * details, which reach fillMoment through the observer. The moment's owner gets an edit and delete
 * menu: editing opens AddMomentsFragment for a result handled in onActivityResult, and deleting
 * closes the screen once the delete LiveData emits.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textview.MaterialTextView
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.data.model.Moment
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.SquareImageView
import com.ixnerio.app.utils.TagLayout
import com.ixnerio.app.utils.extention.load
import com.ixnerio.app.utils.extention.loadMentionUserId
import javax.inject.Inject

class MotorShowDetailMomentFragment : BaseFragment(), Toolbar.OnMenuItemClickListener {

    /**
     * Set from the navigation arguments in bindData, then replaced by loaded details or the edited
     * copy; reading it before bindData throws.
     */
    private lateinit var moment: Moment
    private val safeArgs: MotorShowDetailMomentFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the view model is created on first access, after inject has filled
     * viewModelFactory.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ProfileViewModel::class.java)
    }

    override fun createLayout() = R.layout.fragment_motor_show_detail_moment

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        moment = safeArgs.moment
        // The fallback listener returns false, so an up press is reported as unhandled whenever
        // the nav controller cannot go up itself.
        view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
            .setupWithNavController(view!!.findViewById(R.id.toolbarMotorShowDetailMoment),
                findNavController(),
                AppBarConfiguration.Builder(findNavController().graph)
                    .setDrawerLayout(null)
                    .setFallbackOnNavigateUpListener {
                        false
                    }
                    .build())
        // The title comes from the argument copy and is not refreshed when the details load.
        view!!.findViewById<Toolbar>(R.id.toolbarMotorShowDetailMoment).title = moment.title
        view!!.findViewById<Toolbar>(R.id.toolbarMotorShowDetailMoment)
            .setOnMenuItemClickListener(this)
        // A tapped tag opens the global hashtag list for that tag.
        view!!.findViewById<TagLayout>(R.id.tagLayout).clickCallback = {
            val direction =
                MotorShowDetailFragmentDirections.actionGlobalToHashtagList(it)
            findNavController().navigate(direction)
        }
        view!!.findViewById<TagLayout>(R.id.tagLayout).isRemovable = false
        // Any emission pops the back stack; the emitted value is not inspected.
        profileViewModel.deleteMomentLiveData.observe(this, {
            findNavController().popBackStack()
        })
        profileViewModel.momentDetailLiveData.observe(this, {
            // A result without data leaves both the moment and the views unchanged.
            if(it.data != null){
                moment = it.data!!
                fillMoment()
            }
        })
        view!!.findViewById<SocialTextView>(R.id.tvDetailMomentDescriptions).onMentionClickListener = { _: TextView, item: String ->
            loadMentionUserId(item, profileViewModel) { _userItem ->
                if (_userItem != null) {
                    // Tapping a mention of the signed-in user, or one that resolves to null, does
                    // nothing.
                    if (session.userId != _userItem.id) {
                        // Business accounts go to the business profile destination, all others to
                        // the plain profile.
                        if (!_userItem.isBusiness) {
                            val direction =
                                MotorShowDetailFragmentDirections.actionGlobalToProfile()
                            direction.user = _userItem
                            findNavController().navigate(direction)
                        } else {
                            val direction =
                                MotorShowDetailFragmentDirections.actionGlobalToProfileBusiness()
                            direction.user = _userItem
                            findNavController().navigate(direction)
                        }
                    }
                }
            }
        }
        // The hashtag list gets a new HashTag built only from the tapped text.
        view!!.findViewById<SocialTextView>(R.id.tvDetailMomentDescriptions).onHashtagClickListener =
            { _: TextView, item: String ->
                val bundle =
                    MotorShowDetailFragmentDirections.actionGlobalToHashtagList(
                        HashTag(
                            tag = item
                        )
                    )
                findNavController().navigate(bundle)
            }

    }

    override fun createOptionsMenu() {
        // Only the moment's owner gets the menu, so edit and delete are reachable only by them.
        if (moment.userId == session.userId)
            view!!.findViewById<Toolbar>(R.id.toolbarMotorShowDetailMoment)
                .inflateMenu(R.menu.motorshow_moment_option_menu)
    }

    override fun fillData() {
        // The result arrives asynchronously through the momentDetailLiveData observer set up in
        // bindData.
        profileViewModel.getMomentDetails(moment)
    }

    private fun fillMoment() {
        // media and tag are asserted non-null. Only the first media path is loaded, and an empty
        // list leaves the image untouched.
        if (moment.media!!.size > 0)
            view!!.findViewById<SquareImageView>(R.id.imageViewDetailMomentImage)
                .load(moment.media!![0].path)
        // For example, month "May" and year "2021" give "May, 2021".
        view!!.findViewById<MaterialTextView>(R.id.tvDetailMomentData).text =
            "${moment.month}, ${moment.year}"
        view!!.findViewById<MaterialTextView>(R.id.tvDetailMomentCity).text = moment.location
        view!!.findViewById<MaterialTextView>(R.id.tvDetailMomentName).text =
            moment.title?.toUpperCase()
        view!!.findViewById<SocialTextView>(R.id.tvDetailMomentDescriptions).text =
            moment.description
        view!!.findViewById<TagLayout>(R.id.tagLayout).setTagList(moment.tag!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // request code of the edit-moment screen started from the menu
                    RequestCode.ADD_MOMENT -> {
                        // The key "moments" matches the one used when starting the edit screen. A
                        // missing extra leaves the moment as it was.
                        data?.getParcelableExtra<Moment>("moments")?.let {
                            moment = it
                            fillMoment()
                        }
                    }
                }
            }
        }
        // super is called for every request and result code, handled or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.actionEdit -> {
                // The current moment is sent under "moments", and the edited copy comes back to
                // onActivityResult under RequestCode.ADD_MOMENT.
                navigator.loadActivity(PlainActivity::class.java, AddMomentsFragment::class.java)
                    .forResult(RequestCode.ADD_MOMENT)
                    .addBundle(bundleOf("moments" to moment)).start(this)
                return true
            }
            R.id.actionDelete -> {
                // The screen closes when deleteMomentLiveData emits, through the observer in
                // bindData.
                profileViewModel.deleteMoment(moment)
                return true
            }
        }
        // Other items are reported as unhandled.
        return false
    }
}

/*
 * Sets up the same skill list layout with an EditSkillAdapter and requests a user's skills, but
 * does nothing with them: both click handlers are empty and the user-skills observer ignores its
 * data. bindData attaches the adapter and observer only when userIdToDisplay is 0 or the session
 * user's id. For other ids the adapter is built but never attached to the list. fillData asks for
 * the session user's skills in the first two cases and for userIdToDisplay's skills otherwise.
 */
package com.ixnerio.app.ui.profile.fragment

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.SkillCategories
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.EditSkillAdapter
import kotlinx.android.synthetic.main.own_all_car_skills.view.*
import javax.inject.Inject

class OwnProfileOtherSkillsFragment(private var removeAll: MaterialButton,private val userIdToDisplay: Int?) : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val TAG = "Thd/EvtLndUpComFr"
    private var removeAllBottomSheetIsShowing = false
    private var skillLevelBottomSheetIsShowing = false
    private var removeAllBottomSheet: RoundedBottomSheetDialog? = null
    private var skillLevelBottomSheet: RoundedBottomSheetDialog? = null
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }
    private lateinit var editSkillAdapter: EditSkillAdapter

    // Clicks on a category do nothing here.
    private val editSkillClick = object : OnRecycleItemClick<SkillCategories> {
        override fun onClick(t: SkillCategories, view: View) {
        }

    }
    /**
     * Given to the adapter only for other users' profiles, and it is empty as well.
     */
    private val specSkillClick =
        object : OnRecycleItemClick<SkillCategories> {
            override fun onClick(t: SkillCategories, view: View)
            {
            }
        }

    private fun ownUserActions() {

        // Attaches the adapter with a vertical layout, so bindData must have created
        // editSkillAdapter before this runs.
        view!!.carSkills.apply {
            adapter = editSkillAdapter
            layoutManager =
                LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        }
        // Bound to the fragment's own lifecycle rather than its view's; the callback checks only
        // throwable and takes no action either way.
        profileViewModel.getUserSkillsLiveData.observe(
            this,
            Observer { newDataWrapper ->
                if (newDataWrapper.throwable == null) {
                }
            }
        )
    }


    override fun createLayout(): Int = R.layout.own_all_car_skills

    //fragment的inject方法
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }


    override fun bindData() {
        // Follows the same branching as the car skills screen, but the last branch builds the
        // adapter without attaching it or registering the observer.
        Log.v(TAG, "bindData")
        //se id == 0 niguem esta self-context
        if (userIdToDisplay == 0) {
            // todas as categorias associadas ao utilizador
            editSkillAdapter = EditSkillAdapter(editSkillClick)
            ownUserActions()
        } else if (userIdToDisplay == session.userId.toInt()) {
            editSkillAdapter = EditSkillAdapter(editSkillClick)
            ownUserActions()
        } else {
            // enbora receba a categoria inteira, é necessario percorre la e escolher as skills onde partcipou
            editSkillAdapter = EditSkillAdapter(specSkillClick)

        }
    }

    override fun fillData() {
        Log.v(TAG, "fillData")
        // Here 0 stands for the session user, so the first two branches both send the session
        // user's id.
        if (userIdToDisplay == 0) {
            // get user skills
            profileViewModel.getUserSkills(session.userId.toInt())

        } else if (userIdToDisplay == session.userId.toInt()) {
            // get user skills
            profileViewModel.getUserSkills(session.userId.toInt())

        } else {
            // get user skills
            profileViewModel.getUserSkills(userIdToDisplay!!)
        }
    }


}

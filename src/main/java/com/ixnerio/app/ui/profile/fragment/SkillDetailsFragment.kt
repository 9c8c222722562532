/*
 * Shows the skill types of one category and lets the user add, change or remove their own level
 * for each. Arguments read on attach give the category id, the title and the user's current
 * skills. fillData asks ProfileViewModel for the category's types, and the reply observer fills
 * the adapter, tagging each row with the matching user skill's level and id. Row callbacks store
 * their target in fields and open a bottom sheet; the sheet's callback sends a post, put or
 * delete, and the reply observers patch the matching row from those same fields. Remove-all sends
 * one delete per row and counts replies to know when that mode ends.
 */
package com.ixnerio.app.ui.profile.fragment

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewSkillList
import com.ixnerio.app.data.model.RequestSkill
import com.ixnerio.app.data.model.RequestSkillType
import com.ixnerio.app.data.model.SkillLevel
import com.ixnerio.app.data.model.SkillType
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.EditSkillTypeAdapter
import com.ixnerio.app.utils.DeleteSkillBottomSheet
import com.ixnerio.app.utils.SelectSkillBottomSheet
import com.ixnerio.app.utils.kodly.showCustomSnackbar

import javax.inject.Inject

/**
 * The fragment is the listener for the adapter and both bottom sheets, so every user action comes
 * back through the override methods below.
 */
class SkillDetailsFragment : BaseFragment(), EditSkillTypeAdapter.SkillActionListener,
    SelectSkillBottomSheet.UpdateActionListener,
    DeleteSkillBottomSheet.DeleteActionListener {

    val TAG: String = "Thd/EvtLndUpComFr"

    /**
     * True while rows show their remove controls; only onClickTrash changes it.
     */
    private var canRemoveItems = false
    private var skillIdToDisplay: Int? = null
    private var titleToDisplay: String? = null
    private var skillTypes: NewSkillList? = null
    /**
     * These fields carry one pending edit from updateSkill through updateSkillType to the post or
     * put reply. A new edit overwrites them, so a reply always patches the row of the latest edit.
     */
    private var skillTypeToUpdateId: Int? = null
    private var skillId: Int? = null
    private var skillLevelToUpdate: String? = null
    private var toCreate: Boolean = false
    /**
     * -1 means no single removal is pending; removeSkill sets it, and every delete reply resets
     * it.
     */
    private var skillToRemoveId = -1
    /**
     * While set, delete replies go to the remove-all handler; pendingAllSkillDeletes counts the
     * replies still expected.
     */
    private var deleteAllSKills = false
    private var pendingAllSkillDeletes = 0
    /**
     * Both sheets are built once with this fragment as listener and reused for every show.
     */
    private val bottomSheet = SelectSkillBottomSheet(this)
    private val deleteSkillBottomSheet = DeleteSkillBottomSheet(this)
    /**
     * Lazy, so viewModelFactory is read on first use, after inject has filled the lateinit field;
     * the model is scoped to this fragment.
     */
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }
    private var editSkillTypeAdapter: EditSkillTypeAdapter = EditSkillTypeAdapter(this)
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject(fragmentComponent: FragmentComponent) = component.inject(this)

    override fun createLayout(): Int = R.layout.fragment_skill_type

    /**
     * Plain row taps do nothing; only the edit and remove callbacks act.
     */
    override fun onClick(t: SkillType, view: View) = Unit


    /**
     * Turns the localized label the sheet returns into the enum name the requests send, e.g. the
     * text of R.string.novice gives "NOVICE"; any unmatched label gives "".
     */
    private fun getSkillLevel(level: String): String {
        return when (level) {
            getString(R.string.limited_knowledge) -> SkillLevel.LIMITED_KNOWLEDGE.name
            getString(R.string.novice) -> SkillLevel.NOVICE.name
            getString(R.string.intermediate) -> SkillLevel.INTERMEDIATE.name
            getString(R.string.advanced) -> SkillLevel.ADVANCED.name
            getString(R.string.expert) -> SkillLevel.EXPERT.name
            else -> ""
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments leave id 0, an empty title and null skills, so fillData's non-null
        // assertion holds once attach has run.
        skillIdToDisplay = arguments?.getInt(SKILL_ID) ?: 0
        titleToDisplay = arguments?.getString(CATEGORIE_NAME) ?: ""
        skillTypes = arguments?.getParcelable(SKILL_TYPES)
    }

    /**
     * Toggles remove mode: the trash icon and the visibility of the remove-actions bar follow
     * canRemoveItems.
     */
    private fun onClickTrash() {
        canRemoveItems = !canRemoveItems
        if (canRemoveItems) {
            requireView().findViewById<MaterialButton>(R.id.creategroupTrash)!!.setIconResource(R.drawable.ic_trash_circle)
            val removeSkillLL = requireView().findViewById<LinearLayout>(R.id.removeSkillActions)
            removeSkillLL.visibility = View.VISIBLE
        } else {
            requireView().findViewById<MaterialButton>(R.id.creategroupTrash)!!.setIconResource(R.drawable.ic_trash_white)
            val removeSkillLL = requireView().findViewById<LinearLayout>(R.id.removeSkillActions)
            removeSkillLL.visibility = View.GONE
        }
        // Each row's flag is flipped rather than set, so rows match canRemoveItems only if they
        // started in the same state.
        editSkillTypeAdapter.items?.forEach {
            it.canRemove = !it.canRemove
        }
        editSkillTypeAdapter.notifyDataSetChanged()
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        val toolbarSettings = requireView().findViewById<Toolbar>(R.id.toolbarSettings)
        toolbar.setToolbar(toolbarSettings)
        toolbar.setToolbarTitle(titleToDisplay)
        toolbar.showBackButton(true)
        hideBottomNavigation()

        bindViews()

        // All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next bindData.
        profileViewModel.getSkillTypesLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                editSkillTypeAdapter.clearAllItem()
                editSkillTypeAdapter.setItems(it.data!!, 1)
                // Match each skill type with the user's skill of that type, if any
                editSkillTypeAdapter.items?.forEach { skillType ->
                    val level = skillTypes?.arrayList?.find { skill ->
                        skill.skillType?.id == skillType.id
                    }?.level ?: ""
                    skillType.skillLevel = level
                    // idToUpdate is the user's skill id for this type, or null when they have
                    // none; removeSkill ignores rows where it is null.
                    skillType.idToUpdate = skillTypes?.arrayList?.find { skill ->
                        skill.skillType?.id == skillType.id
                    }?.id
                }
                editSkillTypeAdapter.notifyDataSetChanged()
            }
        })

        profileViewModel.postUserSkillLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                // The id in the reply is the user skill's id; updateSkillItem stores it as the
                // row's idToUpdate so later edits and removals target it.
                updateSkillItem(it.data!!.id!!)
                showCustomSnackbar(
                    getString(R.string.skill_has_been_added),
                    getString(R.string.all_skill_will_appear_on_your_profile),
                    getLayoutInflater(),
                    requireActivity(),
                    getResources(),
                    1
                )
            }
        })

        profileViewModel.putUserSkillLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                updateSkillItem(it.data!!.id!!)
                showCustomSnackbar(
                    getString(R.string.skill_has_been_updated),
                    getString(R.string.all_skill_will_appear_on_your_profile),
                    getLayoutInflater(),
                    requireActivity(),
                    getResources(),
                    1
                )
            }
        })

        profileViewModel.deleteUserSkillLiveData.observe(viewLifecycleOwner, Observer {
            // Every delete reply, failed or not, goes through a handler so the counters and
            // skillToRemoveId are reset; in remove-all mode a snackbar shows for each successful
            // reply.
            if (deleteAllSKills) {
                onDeleteUserAllSkillResponse(it)
                if (it.throwable == null) showCustomSnackbar(
                    getString(R.string.all_skill_have_been_removed),
                    getString(R.string.you_can_now_add_a_new_skill_level),
                    getLayoutInflater(),
                    requireActivity(),
                    getResources(),
                    1
                )
            } else {
                onDeleteUserOneSkillResponse(it)
                if (it.throwable == null) showCustomSnackbar(
                    getString(R.string.skill_has_been_removed),
                    getString(R.string.you_can_now_add_a_new_skill_level),
                    getLayoutInflater(),
                    requireActivity(),
                    getResources(),
                    1
                )
            }
        })

        requireView().findViewById<MaterialButton>(R.id.creategroupTrash).setOnClickListener {
            onClickTrash()
        }

        // Cancel reuses the toggle, so it leaves remove mode when that mode is on.
        requireView().findViewById<MaterialButton>(R.id.buttonCancelSkill).setOnClickListener {
            onClickTrash()
        }

        requireView().findViewById<MaterialButton>(R.id.buttonRemoveAllSkills).setOnClickListener {
            removeAllSkill()
        }
    }

    /**
     * Any one successful reply clears the level on every row. Each reply lowers the count; with 3
     * rows, the third reply brings it from 1 to 0 and ends remove-all mode.
     */
    private fun onDeleteUserAllSkillResponse(it: NewDataWrapper<Void>) {
        if (it.throwable == null) {
            editSkillTypeAdapter.items?.forEach { skillType ->
                skillType.skillLevel = ""
            }
            editSkillTypeAdapter.notifyDataSetChanged()
        }
        pendingAllSkillDeletes--
        if (pendingAllSkillDeletes <= 0) {
            deleteAllSKills = false
        }
        skillToRemoveId = -1
    }

    /**
     * Clears only the row whose idToUpdate equals the pending id; that row keeps its idToUpdate.
     */
    private fun onDeleteUserOneSkillResponse(it: NewDataWrapper<Void>) {
        if (it.throwable == null) {
            editSkillTypeAdapter.items?.forEach { skillType ->
                if (skillType.idToUpdate != null && skillType.idToUpdate == skillToRemoveId) {
                    skillType.skillLevel = ""
                }
            }
            editSkillTypeAdapter.notifyDataSetChanged()
        }
        skillToRemoveId = -1
    }

    private fun removeAllSkill() {
        deleteAllSKills = true
        // The count is the number of rows, e.g. 4 rows means 4 requests and 4 expected replies.
        pendingAllSkillDeletes = editSkillTypeAdapter.items?.size ?: 0
        editSkillTypeAdapter.items?.forEach {
            val userId = session.userId.toInt()
            // A row with no user skill sends id 0 and still counts toward the expected replies.
            val skilltypeId = it.idToUpdate ?: 0
            profileViewModel.deleteUserSkill(userId, skilltypeId)
        }
    }

    /**
     * The lookup uses the field this.skillTypeToUpdateId, the type id saved by updateSkill, while
     * the parameter is the reply's user skill id. For example, after choosing Expert for type 7
     * with reply id 42, row 7 gets "EXPERT" and idToUpdate 42.
     */
    private fun updateSkillItem(skillTypeToUpdateId: Int) {
        editSkillTypeAdapter.items?.let {
            val skillToUpdate = it.find { skill ->
                skill.id?.toInt() == this.skillTypeToUpdateId
            }
            skillToUpdate?.apply {
                // updateSkillType sets skillLevelToUpdate before any request, so it is non-null by
                // the time a reply arrives.
                skillLevel = skillLevelToUpdate!!
                idToUpdate = skillTypeToUpdateId
            }
        }
        editSkillTypeAdapter.notifyDataSetChanged()
    }

    fun bindViews() {
        with(requireView().findViewById<RecyclerView>(R.id.rvSkillTypes)) {
            adapter = editSkillTypeAdapter
            layoutManager = LinearLayoutManager(this@SkillDetailsFragment.context, RecyclerView.VERTICAL, false)
        }
    }

    override fun fillData() {
        Log.v(TAG, "fillData")
        // Loads the category's types; the reply is handled by the getSkillTypesLiveData observer
        // in bindData.
        profileViewModel.getSkillsTypes(skillIdToDisplay!!)
    }

    /**
     * Rows without a user skill are ignored; otherwise the id waits in skillToRemoveId until the
     * delete sheet confirms through deleteSkillType.
     */
    override fun removeSkill(item: SkillType) {
        item.idToUpdate?.let { idToUpdate ->
            skillToRemoveId = idToUpdate
            deleteSkillBottomSheet.show(this@SkillDetailsFragment.parentFragmentManager, null)
        }
    }

    override fun deleteSkillType() {
        // Replies of an earlier remove-all may have been merged by postValue, so the count can
        // stay above 0; a single removal ends that mode.
        deleteAllSKills = false
        profileViewModel.deleteUserSkill(session.userId.toInt(), skillToRemoveId)
    }

    /**
     * An empty or null level means the user has no skill of this type yet, so the sheet's choice
     * will be posted as new; otherwise it is sent as a put on idToUpdate.
     */
    override fun updateSkill(item: SkillType) {
        skillTypeToUpdateId = item.id?.toInt()
        skillId = item.idToUpdate
        toCreate = item.skillLevel.isNullOrEmpty()
        bottomSheet.show(this@SkillDetailsFragment.parentFragmentManager, null)
    }

    /**
     * Sends the request chosen by updateSkill; the post and put observers apply the result to the
     * row.
     */
    override fun updateSkillType(level: String) {
        skillLevelToUpdate = getSkillLevel(level)
        if (toCreate) {
            profileViewModel.postUserSkill(
                session.userId.toInt(),
                RequestSkillType(skillTypeToUpdateId, skillLevelToUpdate)
            )
        } else {
            profileViewModel.putUserSkill(
                session.userId.toInt(),
                skillId!!,
                RequestSkill(skillTypeToUpdateId!!, skillLevelToUpdate)
            )
        }
        Log.d(TAG, "Clicked on update skill: $level")
    }

    /**
     * Argument keys read in onAttach.
     */
    companion object {
        const val SKILL_ID = "SKILL_ID"
        const val CATEGORIE_NAME = "CATEGORIE_NAME"
        const val SKILL_TYPES = "SKILL_TYPES"
    }
}

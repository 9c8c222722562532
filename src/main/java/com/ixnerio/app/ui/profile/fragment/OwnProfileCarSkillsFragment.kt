/*
 * Shows skill categories in a vertical list and fills each one with the skills of the profile
 * being viewed, grouped by category. fillData asks the view model for all categories. When they
 * arrive, the adapter is reset with them and the user's skills are requested. That answer is
 * grouped into categorySkillsHashMap and copied onto each category item. bindData must build the
 * adapter before either LiveData emits, because both observers and both click handlers use it.
 * Categories with no skills are dropped unless userIdToDisplay is the session user's id. A tap
 * opens skill details when the id is 0 or the session user's, and otherwise folds or unfolds the
 * category.
 */
package com.ixnerio.app.ui.profile.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewSkill
import com.ixnerio.app.data.model.NewSkillList
import com.ixnerio.app.data.model.SkillCategories
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.EditSkillAdapter
import kotlinx.android.synthetic.main.own_all_car_skills.view.*
import javax.inject.Inject

/**
 * userIdToDisplay chooses the mode: 0 or the session user's id gives navigating clicks, and any
 * other value gives folding clicks and is the id whose skills are fetched.
 */
class OwnProfileCarSkillsFragment(private val userIdToDisplay: Int?) : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val TAG = "Thd/EvtLndUpComFr"
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }
    private lateinit var editSkillAdapter: EditSkillAdapter

    /**
     * Maps a category id to that category's skills and is rebuilt from scratch on each user-skills
     * answer; editSkillClick reads it to hand a category's skills to the detail screen.
     */
    var categorySkillsHashMap = HashMap<Int, MutableList<NewSkill>>()

    private val editSkillClick = object : OnRecycleItemClick<SkillCategories> {
        override fun onClick(t: SkillCategories, view: View) {
            //clique sobre o nome da própria habilidade
            val bundle = Bundle()
            // The detail screen gets the category id and name, plus its skills wrapped in a
            // NewSkillList, or null when the map has no entry for that category.
            bundle.putInt("SKILL_ID", t.id!!)
            bundle.putString("CATEGORIE_NAME", t.name!!)
            bundle.putParcelable("SKILL_TYPES", categorySkillsHashMap[t.id]?.let {
                NewSkillList(it)
            })

            Navigation.findNavController(requireView()).navigate(
                R.id.dest_skillDetails,
                bundle
            )
        }
    }
    private val specSkillClick = object : OnRecycleItemClick<SkillCategories> {
        override fun onClick(t: SkillCategories, view: View) {
            // clique no nome da categoria outra pessoa associada ao utilizador
            t.hideSkills = !t.hideSkills
            // The whole list is redrawn because the handler gets no position, only the category
            // whose hideSkills flag was flipped.
            editSkillAdapter.notifyDataSetChanged()
        }
    }

    override fun createLayout(): Int = R.layout.own_all_car_skills

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }


    override fun bindData() {

        // All three branches set up the list and observers the same way; they differ only in which
        // click handler the adapter receives.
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
            ownUserActions()
        }
    }

    /**
     * Keeps only categories whose listSkills is non-null and non-empty, so it must run after
     * updateCategoryList has filled listSkills; a null item list becomes an empty one.
     */
    private fun filterCategoryList() {
        /**
        - é necessario tirar do adaptador as categorias que têm associadas zero skills
         **/
        editSkillAdapter.setItems(editSkillAdapter.items?.filter {
            val listSkills = it.listSkills
            listSkills?.isNotEmpty() == true
        } ?: ArrayList())
        editSkillAdapter.notifyDataSetChanged()
    }

    /**
     * Registers both observers. The list stays hidden behind the progress bar until the first
     * user-skills answer, which reveals it even when that answer is an error or empty.
     */
    private fun ownUserActions() {

        hideBottomNavigation()
        view!!.carSkills.apply {
            adapter = editSkillAdapter
            layoutManager =
                LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        }

        view!!.carSkills.visibility = View.GONE
        profileViewModel.getUserSkillsLiveData.observe(
            viewLifecycleOwner,
            Observer { newDataWrapper ->
                // criar as categorias dos carros aqui
                //esconder o progress bar
                view!!.pbSkills.visibility = View.GONE
                view!!.carSkills.visibility = View.VISIBLE

                if (newDataWrapper.throwable == null) {
                    if (!newDataWrapper.data.isNullOrEmpty()) {
                        // popular o hash map
                        updateHashMap(newDataWrapper.data)
                        updateCategoryList()
                        // On the session user's own profile every category stays listed, even with
                        // zero skills; for any other id, including 0, empty categories are
                        // removed.
                        if (userIdToDisplay != null &&
                            userIdToDisplay == session.userId.toInt()
                        ) {
                            return@Observer
                        }
                        filterCategoryList()
                    }
                }
            }
        )

        profileViewModel.getSkillsLiveData.observe(
            viewLifecycleOwner,
            Observer { skillsDataWrapper ->

                if (skillsDataWrapper.throwable == null) {
                    if (!skillsDataWrapper.data.isNullOrEmpty()) {
                        //clear
                        editSkillAdapter.clearAllItem()

                        // map is used only for its side effect of marking every category toCreate
                        // = false before it goes into the adapter.
                        skillsDataWrapper.data.map {
                            it.toCreate = false
                        }
                        // update
                        editSkillAdapter.setItems(skillsDataWrapper.data, 1)
                        editSkillAdapter.notifyDataSetChanged()
                        // User skills are requested only after the categories are in the adapter,
                        // because updateCategoryList writes its counts onto those items.
                        getUserSkills()

                    }
                }

            }
        )
    }

    /**
     * Sends userIdToDisplay, or the session user's id when the two are equal, so both branches
     * pass the same value.
     */
    private fun getUserSkills() {
        // get user skills
        if (userIdToDisplay == null || userIdToDisplay != session.userId.toInt()) {
            profileViewModel.getUserSkills(userIdToDisplay!!)
        } else {
            profileViewModel.getUserSkills(session.userId.toInt())
        }
    }

    private fun updateCategoryList() {
        editSkillAdapter.items?.forEach {
            // A category missing from the map gets totalSkills 0 and a null listSkills, which
            // filterCategoryList later treats as empty.
            it.totalSkills = categorySkillsHashMap[it.id]?.size ?: 0
            it.listSkills = categorySkillsHashMap[it.id]
        }
        editSkillAdapter.notifyDataSetChanged()

    }

    /**
     * Example: skills in categories 3, 3 and 5 give {3: [first, second], 5: [third]}. Skills with
     * no skillType are skipped, and each stored entry is a new NewSkill built from id, skillType,
     * level and insertDate.
     */
    private fun updateHashMap(data: List<NewSkill>) {
        categorySkillsHashMap.clear()
        data.forEach { skill ->
            skill.skillType?.let {
                val keyToHashMap = it.categoryId
                if (categorySkillsHashMap.containsKey(keyToHashMap)) {
                    categorySkillsHashMap[skill.skillType.categoryId]?.add(
                        NewSkill(
                            skill.id,
                            skill.skillType,
                            skill.level,
                            skill.insertDate
                        )
                    )
                } else {
                    categorySkillsHashMap[keyToHashMap!!] =
                        mutableListOf(
                            NewSkill(
                                skill.id,
                                skill.skillType,
                                skill.level,
                                skill.insertDate
                            )
                        )
                }
            }
        }
    }

    override fun fillData() {
        Log.v(TAG, "fillData")
        // Starts the chain: the categories this loads trigger the user-skills request from the
        // getSkillsLiveData observer.
        profileViewModel.getSkills()
    }
}

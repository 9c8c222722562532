/*
 * Exercises the Info tab of the user's own profile: adding an interest from its sheet, setting a
 * skill level, changing it and removing the skill, and opening a group the user owns. info is the
 * shared entry: it waits first for the profile to finish loading and then for the details
 * fragment's add-interest section to show. stored reads the server's list for one kind of item,
 * and each test checks it alongside the screen, so a change that only shows locally fails.
 */
package com.ixnerio.app.profile

import android.view.View
import android.widget.TextView
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.profile.fragment.OwnProfileCarSkillsFragment
import com.ixnerio.app.ui.profile.fragment.ProfileDetailsFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import com.ixnerio.app.ui.profile.fragment.SkillDetailsFragment
import com.ixnerio.app.ui.social.group.fragment.GroupDetailsFragment
import com.ixnerio.app.utils.DeleteSkillBottomSheet
import com.ixnerio.app.utils.SelectSkillBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** My interests, my skills and my groups, on the Info tab of my profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SkillsTest {

    private fun info(home: HomeActivity): ProfileDetailsFragment {
        home.tab(R.id.navigation_action_profile)
        home.awaitTab<ProfileFragment> { it.requireView().findViewById<View>(R.id.loadingProfile).visibility == View.GONE }
        return home.awaitTab { it.requireView().findViewById<View>(R.id.addInterestSection).isShown }
    }

    /**
     * what is the last path segment after the user, such as interest or skill; the reply must be a
     * JSON array or the cast throws.
     */
    private fun stored(me: Api.Account, what: String) = Api.call("GET", "users/${me.id}/$what", me.token)!!.asJsonArray

    @Test
    fun addInterestsFromTheSheet() {
        val me = Api.newAccount("curious")
        val home = loginThroughUi(me.name, "demo1234")
        info(home).requireView().click(R.id.addInterestSection)
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<View>(R.id.interestRecycleView)
        waitUntil("the interests") { list.rowOrNull("Track days") != null }
        list.row("Track days").performClick()
        // The interest is stored as soon as its row is tapped, before Done is pressed.
        waitUntil("the interest stored") { stored(me, "interest").toString().contains("Track days") }
        sheet.findViewById<View>(R.id.doneButton).performClick()
        // After Done the tab's details fragment is looked up again on each poll, so the chip is
        // found on whichever instance is showing.
        waitUntil("the chip on my profile") { home.awaitTab<ProfileDetailsFragment>().requireView().findViewById<View>(R.id.InterestsActivityRecyclerView).rowOrNull("Track days") != null }
    }

    @Test
    fun addRelevelAndRemoveASkill() {
        val me = Api.newAccount("skilled")
        val home = loginThroughUi(me.name, "demo1234")
        info(home).requireView().click(R.id.addSkillSection)
        home.awaitTab<OwnProfileCarSkillsFragment> { it.requireView().rowOrNull("Driving") != null }.requireView().row("Driving").performClick()
        val details = home.awaitTab<SkillDetailsFragment> { it.requireView().rowOrNull("Drifting") != null }
        // A local function rather than a value, so every use looks the Drifting row up again
        // instead of keeping a view the list may have replaced.
        fun level() = details.requireView().row("Drifting").findViewById<TextView>(R.id.textSubSkillOption)
        fun pick(level: Int) {
            level().performClick()
            // Waits until the level sheet is attached and has built its view, since its buttons
            // cannot be clicked before that.
            waitUntil("the level sheet") { home.onTab<SkillDetailsFragment>()!!.parentFragmentManager.fragments.any { it is SelectSkillBottomSheet && it.view != null } }
            details.parentFragmentManager.fragments.filterIsInstance<SelectSkillBottomSheet>().first().requireView().click(level)
        }
        pick(R.id.expert)
        waitUntil("the skill stored") { stored(me, "skill").toString().contains("EXPERT") }
        waitUntil("the level shown") { level().text.isNotEmpty() }
        pick(R.id.novice)
        waitUntil("the new level stored") { stored(me, "skill").toString().contains("NOVICE") }
        // Still one skill after two levels: choosing a new level replaces the stored one rather
        // than adding a second.
        assertEquals(1, stored(me, "skill").size())

        // The trash button is pressed before the row's remove button is used.
        details.requireView().click(R.id.creategroupTrash)
        details.requireView().row("Drifting").findViewById<View>(R.id.removeSkillButton).performClick()
        waitUntil("the remove sheet") { details.parentFragmentManager.fragments.any { it is DeleteSkillBottomSheet && it.view != null } }
        details.parentFragmentManager.fragments.filterIsInstance<DeleteSkillBottomSheet>().first().requireView().click(R.id.removeSkill)
        // The skill is gone only when the server's list is empty.
        waitUntil("the skill removed") { stored(me, "skill").size() == 0 }
    }

    @Test
    fun myGroupOpensFromTheInfoTab() {
        val me = Api.newAccount("clubber")
        val groupId = Api.call("POST", "groups", me.token, """{"name":"Garage${me.id}","description":"mine"}""")!!.asJsonObject["id"].asInt
        val home = loginThroughUi(me.name, "demo1234")
        val groups = info(home).requireView().findViewById<View>(R.id.groupRecycleView)
        // The group was created through the API before login, so it must show on the Info tab
        // without any UI step.
        waitUntil("my group") { groups.rowOrNull("Garage${me.id}") != null }
        groups.row("Garage${me.id}").performClick()
        // The group id reaches the details screen as its groupId argument, so this checks the
        // tapped row opened that group.
        assertEquals(groupId, home.awaitTab<GroupDetailsFragment>().requireArguments().getInt("groupId"))
    }
}

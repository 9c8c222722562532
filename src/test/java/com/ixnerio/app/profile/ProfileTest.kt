/*
 * Drives the profile screens of a running HomeActivity under Robolectric, with accounts and
 * relations set up over the backend's HTTP API before logging in through the UI. Each test taps
 * views, waits for the screen to show the change, then reads the server's copy through Api, so a
 * test passes only when both the label and the stored data change. myProfile is the shared first
 * step: it opens the profile tab and waits until loading ends. restartedHome catches the
 * HomeActivity restart that adding or switching accounts starts and builds the new activity from
 * that intent, which later steps must use instead of the old one.
 */
package com.ixnerio.app.profile

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.ui.feed.fragment.SinglePostFragment
import com.ixnerio.app.ui.profile.fragment.ProfilePostGridFragment
import com.ixnerio.app.ui.profile.fragment.ProfilePostVerticalFragment
import com.ixnerio.app.ui.profile.fragment.ProfilePostsFragment
import android.widget.EditText
import android.widget.TextView
import com.ixnerio.app.ui.profile.fragment.ProfileFollowUnfollowUserListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My profile, another user's profile, follow, followers, block, accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ProfileTest {

    /**
     * True only once the fragment has a view and its loading indicator is GONE; before the view
     * exists the null makes the comparison false, so a wait keeps polling instead of throwing.
     */
    private fun loaded(p: ProfileFragment) = p.view?.findViewById<View>(R.id.loadingProfile)?.visibility == View.GONE

    /**
     * Each call taps the profile tab again, so it also brings the profile back after a back press
     * or on a rebuilt activity; the fragment type awaited comes from the return type.
     */
    private fun myProfile(home: HomeActivity): ProfileFragment {
        home.tab(R.id.navigation_action_profile)
        return home.awaitTab("my profile") { loaded(it) }
    }

    @Test
    fun myProfileShowsMyAccountAndOpensSettings() {
        val home = loginThroughUi()
        val profile = myProfile(home)
        // The expected texts belong to the default login's account, so this test relies on calling
        // loginThroughUi() without arguments.
        waitUntil("my account") { texts(profile.requireView()).containsAll(listOf("demo", "London", "Demo account of the backend stand-in", "Classic cars")) }
        profile.requireView().click(R.id.buttonToolbarSettingsOwn)
        home.awaitTab<ProfileSettingFragment>()
    }

    @Test
    fun followAndUnfollowAnotherUser() {
        val me = Api.newAccount("fan")
        // Both accounts are new, so the star starts with no followers and the counts checked below
        // are exact.
        val star = Api.newAccount("star")
        val home = loginThroughUi(me.name, "demo1234")
        val profile = profileOf(home, star.name)
        val follow = profile.requireView().findViewById<android.widget.TextView>(R.id.followTextView)
        assertEquals("Follow", follow.text.toString())
        follow.performClick()
        waitUntil("Following") { follow.text.toString() == "Following" }
        // The count is read from the server as the fan, so it proves the follow was sent and not
        // just that the label changed.
        assertEquals(1, Api.user(me, star.id)["followerCount"].asInt)
        follow.performClick()
        waitUntil("Follow again") { follow.text.toString() == "Follow" }
        assertEquals(0, Api.user(me, star.id)["followerCount"].asInt)
    }

    /**
     * Gives null both when the field is absent and when it is JSON null, so assertNull covers a
     * withdrawn request either way.
     */
    private fun state(me: Api.Account, of: Api.Account) = Api.user(me, of.id)["followingState"]?.takeUnless { it.isJsonNull }?.asString

    @Test
    fun privateAccountAsksForApprovalAndHidesItsContent() {
        val me = Api.newAccount("asker")
        val star = Api.newAccount("recluse")
        // Made private with manual approval before the asker logs in, so the profile loads already
        // private: its tabs stay hidden and following becomes a request.
        Api.call("PATCH", "users/${star.id}", star.token, """{"userSettings":{"public":false,"manualApproval":true}}""")
        val home = loginThroughUi(me.name, "demo1234")
        val profile = profileOf(home, star.name).requireView()
        assertFalse(profile.findViewById<View>(R.id.tabLayoutProfile).isShown)
        val follow = profile.findViewById<android.widget.TextView>(R.id.followTextView)
        follow.performClick()
        waitUntil("Pending") { follow.text.toString() == home.getString(R.string.pending) }
        assertEquals("Pending", state(me, star))
        // Tapping Pending again withdraws the request, which leaves no following state at all.
        follow.performClick()
        waitUntil("Follow again") { follow.text.toString() == "Follow" }
        assertNull(state(me, star))
    }

    @Test
    fun followersAndFollowingListsOpenFromMyProfile() {
        val me = Api.newAccount("lister")
        val fan = Api.newAccount("follower")
        val idol = Api.newAccount("idol")
        // Set up through the API in opposite directions, so each list must show exactly one of the
        // two users and not the other.
        Api.call("POST", "users/${fan.id}/follow/${me.id}", fan.token)
        Api.call("POST", "users/${me.id}/follow/${idol.id}", me.token)
        val home = loginThroughUi(me.name, "demo1234")
        myProfile(home).requireView().click(R.id.llFollowers)
        val followers = home.awaitTab<ProfileFollowUnfollowUserListFragment> { it.requireView().rowOrNull(fan.name) != null }
        assertNull(followers.requireView().rowOrNull(idol.name))
        // Back leaves the followers list; myProfile then taps the tab again before following is
        // opened.
        home.onBackPressed()
        myProfile(home).requireView().click(R.id.llFollowing)
        val following = home.awaitTab<ProfileFollowUnfollowUserListFragment> { it.requireView().rowOrNull(idol.name) != null }
        assertNull(following.requireView().rowOrNull(fan.name))
    }

    @Test
    fun blockAndUnblockAnotherUser() {
        val me = Api.newAccount("blocker")
        val pest = Api.newAccount("pest")
        val home = loginThroughUi(me.name, "demo1234")
        val profile = profileOf(home, pest.name)
        profile.requireView().click(R.id.buttonOwnProfileMore)
        // The more button shows a dialog rather than a fragment, so the sheet is found as the
        // latest dialog.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.blockUserButton).performClick()
        val unblock = profile.requireView().findViewById<View>(R.id.blockTextView)
        waitUntil("the unblock button") { unblock.isShown }
        assertFalse(profile.requireView().findViewById<View>(R.id.followTextView).isShown)
        // Exactly one blocked id must be stored, so a duplicate entry or the wrong user fails
        // here.
        assertEquals(listOf(pest.id), Api.call("GET", "users/${me.id}/blocked-user", me.token)!!.asJsonArray.map { it.asJsonObject["id"].asInt })
        unblock.performClick()
        waitUntil("the follow button again") { profile.requireView().findViewById<View>(R.id.followTextView).isShown }
        assertEquals(0, Api.call("GET", "users/${me.id}/blocked-user", me.token)!!.asJsonArray.size())
    }

    @Test
    fun addAnotherAccountThenSwitchBack() {
        val first = Api.newAccount("first")
        val second = Api.newAccount("second")
        val home = loginThroughUi(first.name, "demo1234")
        myProfile(home).requireView().click(R.id.buttondropdown)
        // The add-account button leads to a login dialog, which becomes the latest dialog picked
        // up on the next line.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.addAccountButton).performClick()
        val login = ShadowDialog.getLatestDialog()
        login.findViewById<EditText>(R.id.editTextEmail).setText(second.name)
        login.findViewById<EditText>(R.id.editTextPassword).setText("demo1234")
        login.findViewById<View>(R.id.loginButton).performClick()
        // Logging in as the second account restarts HomeActivity, so every later step uses the
        // rebuilt activity.
        val again = restartedHome(home)
        val profile = myProfile(again)
        assertEquals(second.name, profile.requireView().findViewById<TextView>(R.id.textViewUsername).text.toString())

        profile.requireView().click(R.id.buttondropdown)
        val accounts = ShadowDialog.getLatestDialog().findViewById<View>(R.id.accountsRecyclerView)
        waitUntil("both accounts listed") { accounts.rowOrNull(first.name) != null && accounts.rowOrNull(second.name) != null }
        // Ticking the first account's row switches back to it, which restarts HomeActivity once
        // more.
        accounts.row(first.name).findViewById<View>(R.id.selectedCheckbox).performClick()
        val back = myProfile(restartedHome(again))
        assertEquals(first.name, back.requireView().findViewById<TextView>(R.id.textViewUsername).text.toString())
    }

    private fun restartedHome(from: HomeActivity): HomeActivity {
        // Kept across polls because nextStartedActivity removes the intent it returns; once the
        // HomeActivity intent has been seen, a later poll that returns null or another activity
        // keeps it through the elvis fallback.
        var next: Intent? = null
        waitUntil("HomeActivity to restart") {
            next = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == HomeActivity::class.java.name } ?: next
            next != null
        }
        // Robolectric only records the started intent, so the test builds and fully starts the new
        // HomeActivity from it, extras included.
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    @Test
    fun myPostsGridAndList() {
        val me = Api.newAccount("author")
        val postId = Api.call("POST", "posts", me.token,
            """{"description":"my own ride ${me.id}","media":[{"url":"https://cdn.example/ride.jpg","mediaType":"P"}]}""")!!.asJsonObject["id"].asInt
        val home = loginThroughUi(me.name, "demo1234")
        myProfile(home).requireView().click(R.id.postsProfile)
        val grid = home.awaitTab<ProfilePostGridFragment>().requireView().findViewById<RecyclerView>(R.id.recycleGridView)
        // A cell with a click listener shows the grid has bound the post, which the click on the
        // first cell further down relies on.
        waitUntil("my post in the grid") { grid.childCount > 0 && grid.getChildAt(0).hasOnClickListeners() }
        // Page 1 of the posts pager is the vertical list, whose rows read as the author's name
        // followed by the description.
        home.awaitTab<ProfilePostsFragment>().requireView().findViewById<ViewPager>(R.id.viewPagerProfilePost).currentItem = 1
        home.awaitTab<ProfilePostVerticalFragment>("my post in the list") { it.requireView().rowOrNull("${me.name} my own ride ${me.id}") != null }
        // The grid page is made current again before its first cell is clicked.
        home.awaitTab<ProfilePostsFragment>().requireView().findViewById<ViewPager>(R.id.viewPagerProfilePost).currentItem = 0
        grid.getChildAt(0).performClick()
        // The opened post must be the one created through the API above.
        assertEquals(postId, home.awaitTab<SinglePostFragment>().postId)
    }
}

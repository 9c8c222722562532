/*
 * Exercises the blocked, hidden and favourites lists reached from the settings screen, on a
 * 1600dp-tall screen. Each test first builds its state through Api calls on fresh accounts, then
 * logs in through the UI and opens the list with settingsButton. A tap on a row's action icon must
 * remove that row and empty the matching backend list, which ids reads back. Rows are found by
 * texts that carry the caller's id, so accounts from other tests do not match.
 */
package com.ixnerio.app.profile

import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.profile.fragment.ProfileBlockedFragment
import com.ixnerio.app.ui.profile.fragment.ProfileBlockedHiddenFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFavouritesFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import com.ixnerio.app.ui.profile.fragment.ProfileHiddenFragment
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The blocked and hidden lists, and saved favourites, opened from the settings screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ListsTest {

    /**
     * Each step waits for readiness before tapping. The profile's loading indicator must be gone,
     * and then the settings name field must be filled, before the given button is tapped.
     */
    private fun settingsButton(home: HomeActivity, button: Int) {
        home.tab(R.id.navigation_action_profile)
        home.awaitTab<ProfileFragment> { it.requireView().findViewById<View>(R.id.loadingProfile).visibility == View.GONE }
            .requireView().click(R.id.buttonToolbarSettingsOwn)
        home.awaitTab<ProfileSettingFragment> { it.requireView().findViewById<EditText>(R.id.editProfileName).text.isNotEmpty() }
            .requireView().click(button)
    }

    /**
     * Maps the JSON array at path to each element's id. It throws if the response is not an array.
     */
    private fun ids(path: String, me: Api.Account) = Api.call("GET", path, me.token)!!.asJsonArray.map { it.asJsonObject["id"].asInt }

    /**
     * The text is used both as the description and in the media file name, and rows are later
     * found by it.
     */
    private fun post(by: Api.Account, text: String) = Api.call("POST", "posts", by.token,
        """{"description":"$text","media":[{"url":"https://cdn.example/$text.jpg","mediaType":"P"}]}""")!!.asJsonObject["id"].asInt

    @Test
    fun unblockUnhideUserAndUnhidePost() {
        val me = Api.newAccount("tidy")
        val blocked = Api.newAccount("blocked")
        val hidden = Api.newAccount("hidden")
        // Suffixing me.id keeps the row text unique to this account.
        val postId = post(hidden, "hiddenpost${me.id}")
        Api.call("POST", "users/${me.id}/blocked-user/${blocked.id}", me.token)
        Api.call("POST", "users/${me.id}/hidden-user/${hidden.id}", me.token)
        Api.call("POST", "users/${me.id}/hidden-posts/$postId", me.token)
        val home = loginThroughUi(me.name, "demo1234")
        settingsButton(home, R.id.buttonBlockedHidden)

        // The condition is polled, and each rowOrNull call scrolls the list one row further, so a
        // row out of sight is still found.
        val blockedView = home.awaitTab<ProfileBlockedFragment> { it.requireView().rowOrNull(blocked.name) != null }.requireView()
        blockedView.row(blocked.name).findViewById<View>(R.id.imageViewHideBlock).performClick()
        // Both the backend list and the screen must agree that the unblock happened.
        waitUntil("the unblock stored and its row gone") { ids("users/${me.id}/blocked-user", me).isEmpty() && blockedView.rowOrNull(blocked.name) == null }

        // Page 1 of the pager is the hidden list.
        home.awaitTab<ProfileBlockedHiddenFragment>().requireView().findViewById<ViewPager>(R.id.viewPagerBlockedHidden).currentItem = 1
        val hiddenView = home.awaitTab<ProfileHiddenFragment> {
            it.requireView().rowOrNull(hidden.name) != null && it.requireView().rowOrNull("hiddenpost${me.id}") != null
        }.requireView()
        // Hidden posts use imageViewBlockGroup, while user rows use imageViewHideBlock.
        hiddenView.row("hiddenpost${me.id}").findViewById<View>(R.id.imageViewBlockGroup).performClick()
        waitUntil("the post unhidden and its row gone") { ids("users/${me.id}/hidden-posts", me).isEmpty() && hiddenView.rowOrNull("hiddenpost${me.id}") == null }
        hiddenView.row(hidden.name).findViewById<View>(R.id.imageViewHideBlock).performClick()
        // For the hidden user, only the backend list is checked.
        waitUntil("the user unhidden") { ids("users/${me.id}/hidden-user", me).isEmpty() }
    }

    @Test
    fun favouritesListAndRemove() {
        val me = Api.newAccount("saver")
        val author = Api.newAccount("author")
        val postId = post(author, "favpost${me.id}")
        // The group belongs to the author, and only this account marks it as a favourite.
        val groupId = Api.call("POST", "groups", author.token, """{"name":"Favclub${me.id}","description":"d"}""")!!.asJsonObject["id"].asInt
        Api.call("POST", "users/${me.id}/favourite-post/$postId", me.token)
        Api.call("POST", "users/${me.id}/favourite-group/$groupId", me.token)
        val home = loginThroughUi(me.name, "demo1234")
        settingsButton(home, R.id.buttonSaveFavourite)
        val view = home.awaitTab<ProfileFavouritesFragment> {
            it.requireView().rowOrNull("favpost${me.id}") != null && it.requireView().rowOrNull("Favclub${me.id}") != null
        }.requireView()
        view.row("favpost${me.id}").findViewById<View>(R.id.imageViewBlockGroup).performClick()
        waitUntil("the post row removed") { view.rowOrNull("favpost${me.id}") == null }
        // Only the post was removed. The group favourites must still hold exactly groupId.
        assertEquals(emptyList<Int>(), ids("users/${me.id}/favourite-post", me))
        assertEquals(listOf(groupId), ids("users/${me.id}/favourite-group", me))
    }
}

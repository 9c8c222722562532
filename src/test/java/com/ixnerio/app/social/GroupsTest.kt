/*
 * Robolectric UI tests for the groups feature. Each test first sets up users, groups, memberships
 * or events through `Api` calls. It then logs in through the real login screen and moves between
 * fragments by clicking views. Because screens and backend answers arrive asynchronously, each
 * step polls with `waitUntil` or `SocialUi.waitRow` until the expected view or backend state shows
 * up. The helpers build on each other: `openGroup` and `createForm` call `landing` first, and
 * `more` works on the view `openGroup` or `openOthersGroup` returns. Group names carry the
 * creating user's id, so each row is looked up by text built from this test's own users.
 */
package com.ixnerio.app.social

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.media.MediaSupport
import com.ixnerio.app.ui.activity.AddAdminActivity
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.activity.InviteUserForGroupActivity
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.feed.fragment.FeedFragment
import com.ixnerio.app.ui.social.event.fragment.CreateEventFragment
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment
import com.ixnerio.app.ui.social.fragment.MembersFragment
import com.ixnerio.app.ui.social.fragment.SelectMyEventsGroupsBottomSheetFragment
import com.ixnerio.app.ui.social.fragment.SocialCreateBottomSheetFragment
import com.ixnerio.app.ui.social.fragment.SocialFragment
import com.ixnerio.app.ui.social.group.adapter.GroupEventsFragment
import com.ixnerio.app.ui.social.group.fragment.CreateGroupFragment
import com.ixnerio.app.ui.social.group.fragment.GroupDetailsFragment
import com.ixnerio.app.ui.social.group.fragment.GroupLandingMainFragment
import com.ixnerio.app.ui.social.group.fragment.GroupLandingPageFragment
import com.ixnerio.app.ui.social.group.fragment.GroupsCategoryLandingFragment
import com.ixnerio.app.ui.social.group.fragment.GroupsFragment
import com.ixnerio.app.ui.social.group.fragment.QueryGroupsFragment
import com.ixnerio.app.utils.ReportBottomSheet
import com.ixnerio.app.utils.imagePicker.ImagePicker
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * Runs under Robolectric with native graphics mode, so views are measured and drawn by real
 * Android graphics code instead of the legacy shadows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupsTest {

    /**
     * Member ids come from the `results` array of the members endpoint. The tests call this inside
     * `waitUntil` lambdas, so each poll sends a fresh request, and an empty group gives an empty
     * list. The tests pass the owner's `Api`, so membership is read through the owner's session
     * rather than the user under test.
     */
    private fun members(api: Api, group: Int) = api.call("GET", "groups/$group/members").asJsonObject["results"].asJsonArray.map { it.asJsonObject["id"].asInt }

    /**
     * Switches the bottom navigation to the groups tab, then waits until the landing fragment is
     * actually shown. The `!!` on the return value depends on that wait having already seen the
     * fragment.
     */
    private fun landing(home: HomeActivity): View {
        SocialUi.tab(home, R.id.navigation_action_groups)
        waitUntil("the groups landing") { shown<GroupLandingPageFragment>(home) != null }
        return shown<GroupLandingPageFragment>(home)!!.requireView()
    }

    /** The way in to a group's screen: my group's card on the landing page. */
    private fun openGroup(home: HomeActivity, name: String): View {
        landing(home)
        // The list is supplied as a lambda that uses `?.` at every step, because the landing
        // fragment or its view may not exist yet. `waitRow` can re-run the lambda on each poll and
        // treats null as "not there yet".
        SocialUi.waitRow("my group $name", { shown<GroupLandingPageFragment>(home)?.view?.findViewById(R.id.MyGroupsList) }, name).performClick()
        // The wait matches the title text, not just the presence of a details fragment. A details
        // screen left over for some other group therefore does not end the wait.
        waitUntil("the group $name") { shown<GroupDetailsFragment>(home)?.view?.findViewById<TextView>(R.id.textViewUsername)?.text == name }
        return shown<GroupDetailsFragment>(home)!!.requireView()
    }

    /** The landing page lists my groups and puts other groups under their interests. */
    @Test
    fun browseGroupsLanding() {
        val owner = Api.fresh("owner")
        // The owner's group is given an interests field as a raw JSON fragment, so it is listed
        // under an interest category on the landing page instead of among my groups.
        owner.group("Drift Crew ${owner.id}", ""","interests":[3]""")
        val me = Api.fresh("me")
        me.group("My Garage Club ${me.id}")
        val home = loginThroughUi(me.name)
        val page = landing(home)
        // My own group must show up in the `MyGroupsList` row.
        SocialUi.waitRow("my group", { page.findViewById(R.id.MyGroupsList) }, "My Garage Club ${me.id}")
        // The other user's group is reached only through its category, so the check is that the
        // category row "Drifting" appears. The owner's group row itself is not checked here.
        SocialUi.waitRow("the interest category", { page.findViewById(R.id.rvGroupsCategoriesNearByList) }, "Drifting")
    }

    /** A category lists its groups; joining one makes me a member, and leaving it again takes me out. */
    @Test
    fun browseCategoryJoinAndLeave() {
        val owner = Api.fresh("owner")
        val id = owner.group("Drifters ${owner.id}", ""","interests":[3]""")["id"].asInt
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        landing(home)
        // Tapping the category row opens `GroupsCategoryLandingFragment`. That fragment lists the
        // groups for this interest, and the owner's group is among them.
        SocialUi.waitRow("the category", { shown<GroupLandingPageFragment>(home)?.view?.findViewById(R.id.rvGroupsCategoriesNearByList) }, "Drifting").performClick()
        waitUntil("the category page") { shown<GroupsCategoryLandingFragment>(home) != null }
        // Kept as a lambda so each lookup reads the current fragment's view. The `!!` throws if
        // the category page has gone away.
        val list = { shown<GroupsCategoryLandingFragment>(home)!!.requireView().findViewById<RecyclerView>(R.id.list_of_groups_to_follow) }
        // The `group_add_` button toggles membership. The first tap joins the group.
        SocialUi.waitRow("the group", list, "Drifters ${owner.id}").findViewById<View>(R.id.group_add_).performClick()
        // Polls the backend until my id shows up among the members, rather than trusting the
        // button state.
        waitUntil("the join") { me.id in members(owner, id) }
        // The toast is checked only for the group name, not for its full wording.
        waitUntil("the joined toast") { ShadowToast.getTextOfLatestToast()?.contains("Drifters ${owner.id}") == true }
        // The row is looked up again instead of reusing the earlier view. A RecyclerView may
        // rebind or recycle row views after the join, so a held view could belong to another item.
        // The second tap on the same button leaves the group.
        SocialUi.waitRow("the group", list, "Drifters ${owner.id}").findViewById<View>(R.id.group_add_).performClick()
        waitUntil("the leave") { me.id !in members(owner, id) }
    }

    /** The search lists matching groups; its button joins a group and, tapped again, leaves it. */
    @Test
    fun searchGroupsJoinAndLeave() {
        val owner = Api.fresh("owner")
        val id = owner.group("Rotary Fans ${owner.id}")["id"].asInt
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        landing(home)
        // The search entry point is on `GroupLandingMainFragment`, not on the landing page
        // fragment returned by `landing`.
        shown<GroupLandingMainFragment>(home)!!.requireView().findViewById<View>(R.id.btn_grouplandingsearch).performClick()
        waitUntil("the group search") { shown<QueryGroupsFragment>(home) != null }
        val search = shown<QueryGroupsFragment>(home)!!.requireView()
        val list = { search.findViewById<RecyclerView>(R.id.searchGroups) }
        val searchView = search.findViewById<SearchView>(R.id.searchViewAdmin)
        // `searchRow` enters the text into the `SearchView` and waits for a matching row. Tapping
        // that row's `buttonAdd` sends the join.
        SocialUi.searchRow(searchView, list, "Rotary Fans ${owner.id}").findViewById<View>(R.id.buttonAdd).performClick()
        waitUntil("the join") { me.id in members(owner, id) }
        // a fresh answer: a page asked for before the join may land after it and show the group unjoined
        searchView.setQuery("Rotary Fans ${owner.id}", true)
        // The expected row text comes from the app's member-count pattern with "2". Worked count:
        // the owner (1) plus me after joining (1) gives 2. So this text only appears once the
        // refreshed search shows the join.
        val joined = home.getString(R.string.pattern_members_count, "2")
        // Null-safe all the way through. While the list or row is missing, the chain yields null,
        // `== true` is false and polling continues.
        waitUntil("the join shown") { list().let { SocialUi.row(it, "Rotary Fans ${owner.id}") }?.let { joined in texts(it) } == true }
        // The second tap on `buttonAdd`, in the row that now shows the join, sends the leave.
        SocialUi.row(list(), "Rotary Fans ${owner.id}")!!.findViewById<View>(R.id.buttonAdd).performClick()
        waitUntil("the leave") { me.id !in members(owner, id) }
    }

    /** A group's screen shows its name, description and members. */
    @Test
    fun viewGroup() {
        val me = Api.fresh("me")
        val id = me.group("Sunday Drivers ${me.id}")["id"].asInt
        val friend = Api.fresh("friend")
        // The friend adds themselves by posting their own id in `userIds`. This gives the group a
        // member besides its creator, for the members list.
        friend.call("POST", "groups/$id/members", """{"userIds":[${friend.id}]}""")
        val home = loginThroughUi(me.name)
        // `me` created the group, so it is reachable from my groups on the landing page.
        val group = openGroup(home, "Sunday Drivers ${me.id}")
        // The expected text is the description the `group` helper stored when it created the
        // group.
        assertEquals("about Sunday Drivers ${me.id}", group.findViewById<TextView>(R.id.textViewDescription).text.toString())
        SocialUi.waitRow("the members", { group.findViewById(R.id.rvMembers) }, friend.name)
        assertEquals(View.GONE, group.findViewById<View>(R.id.joinGroupButton).visibility)
    }

    /** The groups landing's add button → the create form. */
    private fun createForm(home: HomeActivity): View {
        landing(home)
        // The landing's add button opens `CreateGroupFragment`, and the function returns that
        // fragment's view once it is shown.
        shown<GroupLandingMainFragment>(home)!!.requireView().findViewById<View>(R.id.btn_grouplandingadd).performClick()
        waitUntil("the create form") { shown<CreateGroupFragment>(home) != null }
        return shown<CreateGroupFragment>(home)!!.requireView()
    }

    /** The form creates a private group with a place, an interest and a second admin, then shows it. */
    @Test
    fun createGroup() {
        val friend = Api.fresh("friend")
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        val form = createForm(home)
        form.findViewById<EditText>(R.id.editGroupName).setText("Night Owls ${me.id}")
        form.findViewById<EditText>(R.id.editGroupBio).setText("Late drives")
        // Tapping the private option is what makes the stored group private, which is checked
        // further down.
        form.findViewById<View>(R.id.tvPrivate).performClick()
        // Tapping the location field starts `PlaceSearchActivity`. `SocialUi.answer` then returns
        // a result intent carrying only a `place_id`.
        form.findViewById<View>(R.id.editGroupLocation).performClick()
        SocialUi.answer(home, Intent().putExtra("place_id", "place-002"), PlaceSearchActivity::class.java)
        // The form turns the returned place id into a place name, so the wait is on the text the
        // form shows rather than on the id.
        waitUntil("the place") { form.findViewById<TextView>(R.id.editGroupLocation).text.toString() == "Brands Hatch" }
        // Tapping the "Drifting" row selects that interest. The stored group is later expected to
        // hold exactly this one interest.
        SocialUi.waitRow("the interests", { form.findViewById(R.id.interestsGroupRecyclerView) }, "Drifting").performClick()
        form.findViewById<View>(R.id.buttonAddAnotherAdmin).performClick()
        // Gets the intent the form started for a result, so the same intent can be used both to
        // build the picker and to deliver its result.
        val started = SocialUi.startedForResult(home, AddAdminActivity::class.java)
        // Robolectric does not launch the started activity on its own. The picker is built by hand
        // from the started intent after it goes through `SocialUi.parcelled`.
        val picker = Robolectric.buildActivity(AddAdminActivity::class.java, SocialUi.parcelled(started.intent)).setup().get()
        SocialUi.searchRow(picker.findViewById(R.id.searchViewAdmin), { picker.findViewById(R.id.nearByUsers) }, friend.name).findViewById<View>(R.id.inviteAdminButton).performClick()
        // `txtDone` ends the picker, which sets its result code and result intent.
        picker.findViewById<View>(R.id.txtDone).performClick()
        // Robolectric does not carry a result between activities built separately. The picker's
        // result code and intent are therefore handed back to the home activity with
        // `receiveResult`, against the original request intent.
        shadowOf(home).receiveResult(started.intent, shadowOf(picker).resultCode, SocialUi.parcelled(shadowOf(picker).resultIntent))
        SocialUi.waitRow("the new admin", { form.findViewById(R.id.recyclerViewCreateGroupAdmin) }, friend.name)
        form.findViewById<View>(R.id.buttonCreateGroup).performClick()
        waitUntil("the new group") { shown<GroupDetailsFragment>(home)?.view?.findViewById<TextView>(R.id.textViewUsername)?.text == "Night Owls ${me.id}" }
        // `single()` fails unless the user has exactly one group. The user is new in this test, so
        // the only group should be the one this form created.
        val stored = me.call("GET", "users/${me.id}/groups").asJsonObject["results"].asJsonArray.single().asJsonObject
        assertTrue(stored["private"].asBoolean)
        assertEquals("Drifting", stored["interests"].asJsonArray.single().asJsonObject["content"].asString)
        // Compared as sets, so the order in which the backend lists administrators does not
        // matter. Both the creator and the friend picked in the admin picker must be there.
        assertEquals(setOf(me.id, friend.id), stored["administrators"].asJsonArray.map { it.asJsonObject["id"].asInt }.toSet())
        // Checks the address as serialized JSON text for a street from the place that was picked,
        // whatever shape the address object has.
        assertTrue(stored["address"].toString().contains("Fawkham Road"))
    }

    /**
     * Opens the group's more sheet from its ellipsis button and returns the sheet's view. The
     * callers then tap one of its rows.
     */
    private fun more(home: HomeActivity, group: View) = SocialUi.more(home, group.findViewById(R.id.btn_elipsis)).requireView()

    /** An admin edits the group with a new cover; the group is sent once, after the upload, with the new name and cover, and keeps its interest. */
    @Test
    fun editGroupWithNewCover() {
        val me = Api.fresh("me")
        // The interests fragment at creation gives a starting value, which the last assertion
        // expects the edit to keep.
        val id = me.group("Old Name ${me.id}", ""","interests":[3]""")["id"].asInt
        // Installed before login, so the media store used by the gallery answer below is in place
        // before any screen needs it.
        val store = MediaSupport.Store.install()
        val home = loginThroughUi(me.name)
        more(home, openGroup(home, "Old Name ${me.id}")).findViewById<View>(R.id.edit).performClick()
        // The form is edited only once its name field holds the old name, meaning the existing
        // group has been loaded into it. Writing earlier could be overwritten by that load.
        waitUntil("the filled form") { shown<CreateGroupFragment>(home)?.view?.findViewById<TextView>(R.id.editGroupName)?.text.toString() == "Old Name ${me.id}" }
        val form = shown<CreateGroupFragment>(home)!!.requireView()
        form.findViewById<EditText>(R.id.editGroupName).setText("New Name ${me.id}")
        // Storage read permission is granted before the cover button is tapped, so the app's
        // permission check finds it already held.
        shadowOf(home.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        form.findViewById<View>(R.id.buttonChangeCoverImage).performClick()
        MediaSupport.waitFor<ImagePicker>(home).requireView().findViewById<View>(R.id.gallery).performClick()
        // Takes the intent the image picker's gallery option started, so it can be answered with
        // the generated photo.
        val gallery = shadowOf(home).nextStartedActivityForResult
        // A 200×116 red PNG is written under the app's external `DCIM` files directory and added
        // to the store. The resulting URI is what the gallery "returns".
        val photo = store.add(MediaSupport.png(home.getExternalFilesDir("DCIM")!!.resolve("cover.png"), 200, 116, Color.RED))
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(photo))
        // Answers the crop step, which the app starts after the gallery pick.
        MediaSupport.answer(home, UCropActivity::class.java, "Crop")
        form.findViewById<View>(R.id.buttonCreateGroup).performClick()
        waitUntil("the group again") { shown<GroupDetailsFragment>(home)?.view?.findViewById<TextView>(R.id.textViewUsername)?.text == "New Name ${me.id}" }
        // The safe-call chain yields null if the group has no cover or no url. The assertion
        // message then prints "null".
        val cover = me.call("GET", "groups/$id").asJsonObject["cover"]?.asJsonObject?.get("url")?.asString
        // The cover URL must resolve to a non-empty download, which shows the upload really stored
        // bytes.
        assertTrue(cover.toString(), cover != null && MediaSupport.bytes(cover).isNotEmpty())
        // `BackendServer.requests()` records requests as "METHOD /path" strings. The count must be
        // exactly 1, so an extra PATCH, or none at all, fails the test.
        assertEquals(1, BackendServer.requests().count { it == "PATCH /groups/$id" })
        // The edit did not touch interests, so the ids must still match the list given when the
        // group was created.
        assertEquals(listOf(3), me.call("GET", "groups/$id").asJsonObject["interests"].asJsonArray.map { it.asJsonObject["id"].asInt })
    }

    /** An admin deletes the group from the more sheet; the landing page comes back and the group is gone. */
    @Test
    fun deleteGroup() {
        val me = Api.fresh("me")
        val id = me.group("Doomed ${me.id}")["id"].asInt
        val home = loginThroughUi(me.name)
        // The more sheet offers delete because `me` created the group.
        more(home, openGroup(home, "Doomed ${me.id}")).findViewById<View>(R.id.delete).performClick()
        // The delete row opens a confirmation dialog, and the action runs only after that dialog's
        // confirm button is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_action).performClick()
        // Both conditions are needed. The landing page alone could still be in the back stack
        // under the details screen.
        waitUntil("the landing") { shown<GroupLandingPageFragment>(home) != null && shown<GroupDetailsFragment>(home) == null }
        assertTrue(SocialUi.screen(home).contains(home.getString(R.string.deleted_group_success)))
        // A `totalCount` of 0 confirms the backend no longer lists the group for its creator.
        assertEquals(0, me.call("GET", "users/${me.id}/groups").asJsonObject["totalCount"].asInt)
        assertTrue(BackendServer.requests().contains("DELETE /groups/$id"))
    }

    /** A group of another user, opened from the group search (for a user who isn't a member). */
    private fun openOthersGroup(home: HomeActivity, name: String): View {
        landing(home)
        shown<GroupLandingMainFragment>(home)!!.requireView().findViewById<View>(R.id.btn_grouplandingsearch).performClick()
        waitUntil("the group search") { shown<QueryGroupsFragment>(home) != null }
        val search = shown<QueryGroupsFragment>(home)!!.requireView()
        // Taps the avatar, not `buttonAdd`, so the group opens for a visitor without a join being
        // sent.
        SocialUi.searchRow(search.findViewById(R.id.searchViewAdmin), { search.findViewById(R.id.searchGroups) }, name).findViewById<View>(R.id.imageViewGroupAvatar).performClick()
        waitUntil("the group $name") { shown<GroupDetailsFragment>(home)?.view?.findViewById<TextView>(R.id.textViewUsername)?.text == name }
        return shown<GroupDetailsFragment>(home)!!.requireView()
    }

    /** A visitor joins with the join button, which then hides. */
    @Test
    fun joinGroup() {
        val owner = Api.fresh("owner")
        val id = owner.group("Open Club ${owner.id}")["id"].asInt
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        val group = openOthersGroup(home, "Open Club ${owner.id}")
        // Here the group view is held across waits. The join button is expected to change in place
        // on the same details screen.
        group.findViewById<View>(R.id.joinGroupButton).performClick()
        waitUntil("the join") { me.id in members(owner, id) }
        waitUntil("the button to hide") { group.findViewById<View>(R.id.joinGroupButton).visibility == View.GONE }
        // `SocialUi.screen` reads the text shown on screen, where the success message must appear.
        assertTrue(SocialUi.screen(home).contains(home.getString(R.string.v_success_join_group)))
    }

    /** A member leaves through the more sheet and lands on the groups landing page. */
    @Test
    fun leaveGroup() {
        val owner = Api.fresh("owner")
        val id = owner.group("Leavers ${owner.id}")["id"].asInt
        val me = Api.fresh("me")
        me.call("POST", "groups/$id/members", """{"userIds":[${me.id}]}""")
        val home = loginThroughUi(me.name)
        more(home, openGroup(home, "Leavers ${owner.id}")).findViewById<View>(R.id.leave).performClick()
        waitUntil("the landing") { shown<GroupLandingPageFragment>(home) != null && shown<GroupDetailsFragment>(home) == null }
        // Checked once, without polling, because the landing wait above only ends after the leave
        // has taken the user away from the group.
        assertTrue(me.id !in members(owner, id))
    }

    /** The more sheet shows "Save group", and saving puts the group among my saved groups. */
    @Test
    fun saveGroup() {
        val owner = Api.fresh("owner")
        val id = owner.group("Keepers ${owner.id}")["id"].asInt
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        val sheet = more(home, openOthersGroup(home, "Keepers ${owner.id}"))
        // `isShown` is true only if the view and all of its ancestors are visible, so a "Save
        // group" row that is present but hidden fails.
        assertTrue(sheet.findViewById<View>(R.id.save).isShown)
        sheet.findViewById<View>(R.id.save).performClick()
        waitUntil("the saved snackbar") { SocialUi.screen(home).contains(home.getString(R.string.v_success_saving_group)) }
        // This endpoint returns a bare JSON array, not a `results` wrapper. Exactly this group
        // must be saved.
        assertEquals(listOf(id), me.call("GET", "users/${me.id}/favourite-group").asJsonArray.map { it.asJsonObject["id"].asInt })
    }

    /** A member invites a user found by name; the group holds the invitation. */
    @Test
    fun inviteToGroup() {
        val me = Api.fresh("me")
        val id = me.group("Invites ${me.id}")["id"].asInt
        val friend = Api.fresh("friend")
        val home = loginThroughUi(me.name)
        more(home, openGroup(home, "Invites ${me.id}")).findViewById<View>(R.id.invite).performClick()
        val started = SocialUi.startedForResult(home, InviteUserForGroupActivity::class.java)
        // Built by hand from the started intent, the same way as the admin picker, because
        // Robolectric does not launch it.
        val invite = Robolectric.buildActivity(InviteUserForGroupActivity::class.java, SocialUi.parcelled(started.intent)).setup().get()
        SocialUi.searchRow(invite.findViewById(R.id.searchViewAdmin), { invite.findViewById(R.id.nearByUsers) }, friend.name).findViewById<View>(R.id.inviteAdminButton).performClick()
        // The invitation counts as sent once a POST to the group's members endpoint has been
        // recorded.
        waitUntil("the invitation") { BackendServer.requests().contains("POST /groups/$id/members") }
        // Also checks that the invited user received a notification of type `group_invitation`.
        waitUntil("the friend's notification") { friend.call("GET", "notifications").toString().contains("group_invitation") }
    }

    /** From the group, an admin makes a member admin through the more sheet's admin row. */
    @Test
    fun addGroupAdmin() {
        val me = Api.fresh("me")
        val id = me.group("Admins ${me.id}")["id"].asInt
        val friend = Api.fresh("friend")
        val home = loginThroughUi(me.name)
        more(home, openGroup(home, "Admins ${me.id}")).findViewById<View>(R.id.inviteAdmin).performClick()
        val started = SocialUi.startedForResult(home, AddAdminActivity::class.java)
        val picker = Robolectric.buildActivity(AddAdminActivity::class.java, SocialUi.parcelled(started.intent)).setup().get()
        SocialUi.searchRow(picker.findViewById(R.id.searchViewAdmin), { picker.findViewById(R.id.nearByUsers) }, friend.name).findViewById<View>(R.id.inviteAdminButton).performClick()
        // The trailing comma after the id keeps ids that share a prefix from matching. For
        // example, `"id":12,` does not occur inside `"id":123,`.
        waitUntil("the new admin") { me.call("GET", "groups/$id/administrators").toString().contains("\"id\":${friend.id},") }
        // one who blocks me once the list shows them is refused: the row goes back to "invite"
        val gone = Api.fresh("gone")
        // The row is found while the user can still be listed. Only then does that user block me,
        // so the tap reaches a backend that refuses it.
        val row = SocialUi.searchRow(picker.findViewById(R.id.searchViewAdmin), { picker.findViewById(R.id.nearByUsers) }, gone.name)
        gone.call("POST", "users/${gone.id}/blocked-user/${me.id}")
        row.findViewById<View>(R.id.inviteAdminButton).performClick()
        // The request must have been sent even though it is refused.
        waitUntil("the refusal") { BackendServer.requests().contains("POST /groups/$id/administrators/${gone.id}") }
        // After the refusal, the row's button text has to go back to "invite".
        waitUntil("the row unmarked") { SocialUi.row(picker.findViewById(R.id.nearByUsers), gone.name)?.findViewById<TextView>(R.id.inviteAdminButton)?.text == "invite" }
    }

    /** The members button lists the admins and the members with follow buttons. */
    @Test
    fun groupMembers() {
        val me = Api.fresh("me")
        val id = me.group("Crowd ${me.id}")["id"].asInt
        val friend = Api.fresh("friend")
        friend.call("POST", "groups/$id/members", """{"userIds":[${friend.id}]}""")
        val home = loginThroughUi(me.name)
        openGroup(home, "Crowd ${me.id}").findViewById<View>(R.id.buttonMembersCountGroup).performClick()
        // The text shows the admin count. The group has one admin, its creator, so the expected
        // text is "1 people".
        waitUntil("the members") { shown<MembersFragment>(home)?.view?.findViewById<TextView>(R.id.textNumberAdmin)?.text == "1 people" }
        SocialUi.waitRow("the friend", { shown<MembersFragment>(home)!!.requireView().findViewById(R.id.notFollowingUsersRecyclerView) }, friend.name)
    }

    /** A visitor reports the group with a reason; the backend receives a group report. */
    @Test
    fun reportGroup() {
        val owner = Api.fresh("owner")
        val id = owner.group("Shady ${owner.id}")["id"].asInt
        // Only the visitor's name is needed, to log in, so their `Api` is not kept.
        val home = loginThroughUi(Api.fresh("me").name)
        more(home, openOthersGroup(home, "Shady ${owner.id}")).findViewById<View>(R.id.report).performClick()
        waitUntil("the reasons") { SocialUi.sheet<ReportBottomSheet>(home) != null }
        SocialUi.sheet<ReportBottomSheet>(home)!!.requireView().findViewById<View>(R.id.itsOffensive).performClick()
        // The group id is matched as a quoted string inside the report body, next to
        // `"type":"group"`.
        waitUntil("the report") { BackendServer.reports().any { it.contains("\"type\":\"group\"") && it.contains("\"$id\"") } }
    }

    /** The add sheet's "create event" opens the event form for this group; the event is created in it. */
    @Test
    fun createEventInGroup() {
        val me = Api.fresh("me")
        val id = me.group("Event Makers ${me.id}")["id"].asInt
        val home = loginThroughUi(me.name)
        // `btn_add` on the group screen opens `SocialCreateBottomSheetFragment`.
        openGroup(home, "Event Makers ${me.id}").findViewById<View>(R.id.btn_add).performClick()
        waitUntil("the add sheet") { SocialUi.sheet<SocialCreateBottomSheetFragment>(home) != null }
        SocialUi.sheet<SocialCreateBottomSheetFragment>(home)!!.requireView().findViewById<View>(R.id.buttonCreateEvent).performClick()
        waitUntil("the event form") { shown<CreateEventFragment>(home) != null }
        val form = shown<CreateEventFragment>(home)!!.requireView()
        SocialUi.fillEventForm(home, form, "Group Meet ${me.id}")
        form.findViewById<View>(R.id.buttonCreateEvent).performClick()
        waitUntil("the new event") { shown<EventMainFragment>(home) != null }
        // `single()` requires that exactly one event belongs to the group, and that its name is
        // the one typed into the form.
        assertEquals("Group Meet ${me.id}", me.call("GET", "groups/$id/events").asJsonObject["results"].asJsonArray.single().asJsonObject["name"].asString)
    }

    /** The group's Events tab lists its events. */
    @Test
    fun groupEvents() {
        val me = Api.fresh("me")
        val id = me.group("Calendar Club ${me.id}")["id"].asInt
        // The event is tied to the group through a `groupId` field given as a raw JSON fragment.
        me.event("Club Run ${me.id}", extra = ""","groupId":$id""")
        val home = loginThroughUi(me.name)
        val group = openGroup(home, "Calendar Club ${me.id}")
        // The event rows live in `GroupEventsFragment`, shown inside the group screen's pager. The
        // list is re-read on each poll until it appears.
        SocialUi.waitRow("the group's event", { shown<GroupEventsFragment>(home)?.view?.findViewById(R.id.rvSavedEvents) }, "Club Run ${me.id}")
        // The first tab of the group's pages must be titled with the app's "events" string.
        assertEquals(home.getString(R.string.events), group.findViewById<TabLayout>(R.id.tlGroupPages).getTabAt(0)!!.text)
    }

    /** "Create discussion" from a group lists my groups to pick from (not my events); a group discussion sends nothing, as no endpoint exists. */
    @Test
    fun groupDiscussionListsMyGroups() {
        val me = Api.fresh("me")
        me.group("Talkers ${me.id}")
        // An event is created as well, so a picker that listed events instead of groups would look
        // different. The assertions check the group title and the group row.
        me.event("Not A Group ${me.id}")
        val home = loginThroughUi(me.name)
        openGroup(home, "Talkers ${me.id}").findViewById<View>(R.id.btn_add).performClick()
        waitUntil("the add sheet") { SocialUi.sheet<SocialCreateBottomSheetFragment>(home) != null }
        SocialUi.sheet<SocialCreateBottomSheetFragment>(home)!!.requireView().findViewById<View>(R.id.buttonCreateDiscussion).performClick()
        waitUntil("the picker") { SocialUi.sheet<SelectMyEventsGroupsBottomSheetFragment>(home) != null }
        val picker = SocialUi.sheet<SelectMyEventsGroupsBottomSheetFragment>(home)!!.requireView()
        // The picker's heading must be the "choose group" string.
        assertEquals(home.getString(R.string.choose_group), picker.findViewById<TextView>(R.id.chooseText).text.toString())
        SocialUi.waitRow("my group", { picker.findViewById(R.id.itemsRecycleView) }, "Talkers ${me.id}")
    }

    /** The legacy group list, under the Feed's social button: a group is listed, liked, joined with its option button and opened. */
    @Test
    fun legacyGroupList() {
        val owner = Api.fresh("owner")
        val id = owner.group("Legacy Club ${owner.id}")["id"].asInt
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        waitUntil("the feed") { shown<FeedFragment>(home) != null }
        shown<FeedFragment>(home)!!.requireView().findViewById<View>(R.id.buttonFeedSocial).performClick()
        waitUntil("the social screen") { shown<SocialFragment>(home) != null }
        // The second tab of the social tab layout shows `GroupsFragment`.
        shown<SocialFragment>(home)!!.requireView().findViewById<TabLayout>(R.id.tabLayoutSocial).getTabAt(1)!!.select()
        // Nullable all the way through, so `waitRow` keeps polling until the groups fragment and
        // its list exist.
        val list = { shown<GroupsFragment>(home)?.view?.findViewById<RecyclerView>(R.id.recyclerViewSocialGroups) }
        // Reads the group's current state through the explore feed, searching by its exact name.
        // `single()` requires exactly one match, found two levels deep under `data`.
        fun explored() = me.call("POST", "feed/Explore/", """{"type":"group","search":"Legacy Club ${owner.id}"}""").asJsonObject["data"].asJsonObject["data"].asJsonArray.single().asJsonObject
        SocialUi.waitRow("the group", list, "Legacy Club ${owner.id}").findViewById<View>(R.id.textViewLikeCount).performClick()
        // Tapping the like count likes the group, so the explore entry's `like_count` has to reach
        // 1.
        waitUntil("the like") { explored()["like_count"].asInt == 1 }
        // `imageButtonCheck` is the option button that joins the group in this list.
        SocialUi.waitRow("the group", list, "Legacy Club ${owner.id}").findViewById<View>(R.id.imageButtonCheck).performClick()
        waitUntil("the join") { me.id in members(owner, id) }
        // Once membership is confirmed, the explore entry is expected to show `join_status` 1.
        assertEquals(1, explored()["join_status"].asInt)
        // Tapping the row body (`clGroup`) opens the group's details screen.
        SocialUi.waitRow("the group", list, "Legacy Club ${owner.id}").findViewById<View>(R.id.clGroup).performClick()
        waitUntil("the group's screen") { shown<GroupDetailsFragment>(home)?.view?.findViewById<TextView>(R.id.textViewUsername)?.text == "Legacy Club ${owner.id}" }
    }

    /** A refused request is shown: joining a group deleted meanwhile brings the join error, and the button stays. */
    @Test
    fun refusedJoinIsShown() {
        val owner = Api.fresh("owner")
        val id = owner.group("Vanishing ${owner.id}")["id"].asInt
        val home = loginThroughUi(Api.fresh("me").name)
        val group = openOthersGroup(home, "Vanishing ${owner.id}")
        // The group is deleted after its screen has loaded, so the screen still shows it but the
        // backend no longer has it.
        owner.call("DELETE", "groups/$id")
        group.findViewById<View>(R.id.joinGroupButton).performClick()
        // The join error string has to appear on screen.
        waitUntil("the error") { SocialUi.screen(home).contains(home.getString(R.string.n_error_join_group)) }
        // The join button stays visible, because the join failed.
        assertEquals(View.VISIBLE, group.findViewById<View>(R.id.joinGroupButton).visibility)
    }

    /** The create form's rule: a group without a name is refused on its field and nothing is sent. */
    @Test
    fun createGroupRefusesMissingName() {
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        val form = createForm(home)
        form.findViewById<EditText>(R.id.editGroupBio).setText("No name yet")
        // With the bio filled and the name left empty, the create button must refuse to submit.
        form.findViewById<View>(R.id.buttonCreateGroup).performClick()
        // Checked right away, with no wait, so the name check must set the field error
        // synchronously during the click.
        assertEquals(home.getString(R.string.error_group_name_empty), form.findViewById<TextInputLayout>(R.id.inputLayoutNameGroup).error)
        // The button stays enabled after the refusal, so the user can fix the name and try again.
        assertTrue(form.findViewById<View>(R.id.buttonCreateGroup).isEnabled)
        // The backend has no group for this user, so nothing was created.
        assertEquals(0, me.call("GET", "users/${me.id}/groups").asJsonObject["totalCount"].asInt)
    }
}

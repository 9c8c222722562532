/*
 * These tests drive the hashtag picker and the hashtag results screen under Robolectric against
 * the test backend. picker() signs in through the UI and opens AddHashTagsActivity with an empty
 * chosen list; the first test searches, picks an existing tag, adds a typed one and reads the
 * result intent. The second test seeds a post, an event and a group sharing one new tag, reaches
 * that tag from the story text's clickable span, and counts the result tiles on each page of the
 * pager.
 */
package com.ixnerio.app.discover

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixnerio.app.profile.Api
import com.ixnerio.app.profile.awaitTab
import com.ixnerio.app.profile.withText
import com.ixnerio.app.ui.adapters.FilterHashTagsAdapter
import com.ixnerio.app.ui.common.hashtags.HashTagFragment
import com.ixnerio.app.ui.common.hashtags.TagsFragment
import com.ixnerio.app.ui.feed.fragment.FeedFragment
import com.ixnerio.app.ui.feed.fragment.FeedStorySeeAllFragment
import androidx.appcompat.widget.SearchView
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewHashTag
import com.ixnerio.app.profile.click
import com.ixnerio.app.profile.row
import com.ixnerio.app.profile.rowOrNull
import com.ixnerio.app.ui.activity.AddHashTagsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** A hashtag's results, and the hashtag picker that the post and event forms open (request 600) with the tags chosen so far. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HashtagTest {

    private fun picker(): AddHashTagsActivity {
        // The home activity is used only as the Context for the picker's intent, but signing in
        // first gives the picker a logged-in session.
        val home = loginThroughUi()
        // An empty "HashTags" list means the picker starts with nothing chosen, so the result
        // holds only what the test adds.
        val intent = Intent(home, AddHashTagsActivity::class.java).putExtra("HashTags", ArrayList<NewHashTag>())
        return Robolectric.buildActivity(AddHashTagsActivity::class.java, intent).setup().get()
    }

    @Test
    fun searchPickAndAddOwnTag() {
        val picker = picker()
        val root = picker.window.decorView
        val search = picker.findViewById<SearchView>(R.id.searchViewAddress)
        // Passing false only changes the query text without submitting, so the search must run
        // from the text-change listener.
        search.setQuery("dri", false)
        val results = picker.findViewById<View>(R.id.search_hashtags)
        // Search results arrive asynchronously, so the row is polled for instead of read at once.
        waitUntil("drift found") { results.rowOrNull("drift") != null }
        // A tag that does not match "dri" must be filtered out of the results.
        assertNull(results.rowOrNull("jdm"))
        results.row("drift").performClick()
        search.setQuery("myownrally", false)
        // The add button is polled until shown after the new query, since clicking it before then
        // would do nothing.
        waitUntil("the add button") { picker.findViewById<View>(R.id.addHashTagButton).isShown }
        root.click(R.id.addHashTagButton)
        root.click(R.id.btn_addHashTags)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val chosen = shadowOf(picker).resultIntent.getParcelableArrayListExtra<NewHashTag>("results")!!
        // The order is the picked tag, then the typed one, then a third entry named "Add HashTag",
        // all as the result list holds them.
        assertEquals(listOf("drift", "myownrally", "Add HashTag"), chosen.map { it.name })
    }

    @Test
    fun hashtagResultsFromAStory() {
        val me = Api.newAccount("tagger")
        // Adding the account id makes the tag unique per run, so tiles from earlier runs never
        // match it.
        val tag = "drift${me.id}"
        val pic = """{"url":"https://cdn.example/$tag.jpg","mediaType":"P"}"""
        // 86400000 ms is one day, so the event starts tomorrow and ends 3600000 ms, one hour,
        // later.
        val later = System.currentTimeMillis() + 86400000
        // The car is posted without the tag, which is why the vehicle page below must show no
        // tiles.
        Api.call("POST", "cars", me.token, """{"model":{"id":1001},"year":1990}""")
        Api.call("POST", "posts", me.token, """{"description":"sideways #$tag","hashTags":["$tag"],"media":[$pic]}""")
        Api.call("POST", "events", me.token, """{"name":"Drift day","startDateTime":"$later","endDateTime":"${later + 3600000}","hashTags":["$tag"],"coverImage":$pic}""")
        Api.call("POST", "groups", me.token, """{"name":"Drifters","description":"d","hashTags":["$tag"],"avatar":$pic}""")
        val home = loginThroughUi(me.name, "demo1234")
        home.awaitTab<FeedFragment>().requireView().click(R.id.buttonFeedStoriesSeeAll)
        val stories = home.awaitTab<FeedStorySeeAllFragment> { it.requireView().withText("sideways #$tag") != null }
        val text = stories.requireView().withText("sideways #$tag")!!
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).single().onClick(text)
        val results = home.awaitTab<HashTagFragment>()
        fun tiles(type: String): Int {
            // Each page is a TagsFragment told apart by its "type" argument; first() throws if no
            // page of that type has been created.
            val page = results.childFragmentManager.fragments.filterIsInstance<TagsFragment>().first { it.arguments?.getString("type") == type }
            // A page whose view is not built yet yields -1, so waitUntil keeps polling instead of
            // failing.
            val grid = page.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return -1
            // Only children holding a HashTagsViewHolder count, so other kinds of row in the grid
            // are ignored.
            return (0 until grid.childCount).count { grid.getChildViewHolder(grid.getChildAt(it)) is FilterHashTagsAdapter.HashTagsViewHolder }
        }
        val pager = results.requireView().findViewById<ViewPager>(R.id.viewPagerHashTag)
        waitUntil("the post") { tiles("feed") == 1 }
        // Moving the pager to a page makes it build that page, which the following poll needs.
        pager.currentItem = 2
        waitUntil("the event") { tiles("event") == 1 }
        pager.currentItem = 3
        waitUntil("the group") { tiles("group") == 1 }
        // Expecting 0 rather than -1 also requires the vehicle page's grid to exist at this point.
        assertEquals(0, tiles("vehicle"))
    }
}

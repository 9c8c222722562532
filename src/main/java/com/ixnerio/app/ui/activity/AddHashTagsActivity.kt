/*
 * Lets the user pick hashtags: it receives a starting list under the "HashTags" extra, shows the
 * chosen tags in a horizontal list and search results in a vertical one, and returns a list under
 * "results". Each query change or submit asks ProfileViewModel for matching tags. The observer
 * then fills the result list, marks results already chosen, and shows the add button only when no
 * result name equals the query exactly. Tapping a result toggles its addedToList flag and adds or
 * removes it on the chosen list, while tapping a chosen tag removes it. Both exits set RESULT_OK
 * and finish.
 */
package com.ixnerio.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewHashTag
import com.ixnerio.app.di.component.ActivityComponent
import com.ixnerio.app.ui.base.BaseActivity
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.event.adapter.NewHashTagAdapter
import com.ixnerio.app.ui.social.event.adapter.NewHashTagSearchAdapter
import com.ixnerio.app.video.trimmer.AndroidUtilities
import javax.inject.Inject

class AddHashTagsActivity: BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var shareManage: ShareManager

    private var searchText: String? = null
    private var newHashTaglist = ArrayList<NewHashTag>()
    private var newHashTagpagelist = ArrayList<NewHashTag>()
    private var newHashTagSearchlist = ArrayList<NewHashTag>()
    private var receivedHashTags = ArrayList<NewHashTag>()
    private var listHashtags = ArrayList<NewHashTag>()

    val TAG = "Thd/addHTActi"

    /**
     * Back-arrow exit: returns receivedHashTags with a NewHashTag named "Add HashTag" appended. If
     * the incoming list was non-empty, receivedHashTags is that same list object, so it carries
     * any adds and removes made through newHashTagpagelist.
     */
    private fun backButton() {
        val intent = Intent()
        val hash = NewHashTag(0,"Add HashTag",1,true)
        receivedHashTags.add(hash)
        intent.putExtra("results", receivedHashTags)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The caller reads the list from the "results" extra.
     */
    private fun doneButton(hashTags:ArrayList<NewHashTag>) {
        val intent = Intent()
        intent.putExtra("results", hashTags)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Removes the tapped chosen tag from the page list and its adapter and clears its addedToList
     * flag. The search adapter is then redrawn so a row holding the same object shows the cleared
     * flag.
     */
    private val newHashTagPageClickList = object : OnRecycleItemClick<NewHashTag> {
        override fun onClick(data: NewHashTag, view: View) {
            newHashTagpagelist.remove(data)
            newHashTagpageAdapter.removeItem(data)

            newHashTagpageAdapter.notifyDataSetChanged()
            data.addedToList = false
            newHashTagSearchAdapter.notifyDataSetChanged()
        }
    }

    private val newHashTagpageAdapter: NewHashTagAdapter by lazy {
        NewHashTagAdapter(newHashTagPageClickList)
    }

    /**
     * Toggles a search result on addedToList: a chosen result is taken off the page list and
     * adapter, and an unchosen one is appended to both. In either case the search list is redrawn
     * to show the new flag.
     */
    private val newHashTagSearchClickList = object : OnRecycleItemClick<NewHashTag> {
        override fun onClick(data: NewHashTag, view: View) {
            if (data.addedToList==true) {
                newHashTagpagelist.remove(data)
                newHashTagpageAdapter.removeItem(data)
                data.addedToList = false
                newHashTagSearchAdapter.notifyDataSetChanged()
            }
            else {
                newHashTagpagelist.add(data)
                newHashTagpageAdapter.addItem(data)
                data.addedToList = true
                newHashTagSearchAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Lazy, so the click listeners declared above can refer to it before this property is first
     * read.
     */
    private val newHashTagSearchAdapter: NewHashTagSearchAdapter by lazy {
        NewHashTagSearchAdapter(newHashTagSearchClickList)
    }

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun findContentView(): Int {
        return R.layout.fragment_add_hastags
    }

    override fun findFragmentPlaceHolder(): Int {
        return 0
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v(TAG, "onCreate")
            // The caller must supply the "HashTags" extra; the !! throws if it is absent.
            listHashtags = intent.getParcelableArrayListExtra<NewHashTag>("HashTags")!!
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_add_hastags)

        // With a non-empty incoming list, both adapters start from it. The three fields below then
        // point at that same list object, so adding to or removing from one also changes the other
        // two.
        if (listHashtags.size > 0) {
            newHashTagpageAdapter.clearAllItem()
            newHashTagpageAdapter.setItems(listHashtags, 1)
            newHashTagpageAdapter.notifyDataSetChanged()
            newHashTagSearchAdapter.clearAllItem()
            newHashTagSearchAdapter.setItems(listHashtags, 1)
            newHashTagSearchAdapter.notifyDataSetChanged()
            newHashTagpagelist = listHashtags
            newHashTagSearchlist = listHashtags
            receivedHashTags =listHashtags
        }

            if (newHashTagpageAdapter.getItems() != null) {
                newHashTaglist = newHashTagpageAdapter.getItems() as ArrayList<NewHashTag>
            }
        profileViewModel.newHashTagLiveData.observe(this) { data ->
            if (data.throwable == null) {
                // A result that arrives before the query listener sets searchText is skipped.
                // The local tags matching the text are listed when the server finds none.
                val query = searchText ?: return@observe
                // contains is case-sensitive, so for the query "fo" the tag "food" matches but
                // "Food" does not.
                val list = newHashTagSearchlist.filter { x -> x.name!!.contains(query) }
                newHashTagSearchAdapter.clearAllItem()
                // This is true only when results is non-null and non-empty. A null data or null
                // results falls through to the local matches.
                if (data.data?.results?.isEmpty() == false) {
                    newHashTagSearchAdapter.setItems(data.data!!.results, 1)
                    // Mark results that are already chosen on the page
                    newHashTagSearchAdapter.getItems()?.forEach { tag ->
                        newHashTagpageAdapter.getItems()?.forEach { dbTag ->
                            if (tag.name.equals(dbTag.name)) {
                                tag.addedToList=true
                            }
                        }
                    }
                } else newHashTagSearchAdapter.setItems(list, 1)
                // The add button is hidden when a listed name equals the query exactly. For
                // example, if the query is "fo" and the list shows only "food" and "fox", the
                // button becomes visible.
                if (newHashTagSearchAdapter.getItems()?.any { it.name == searchText } == true) {
                    findViewById<AppCompatTextView>(R.id.addHashTagButton).visibility = View.GONE
                } else {
                    findViewById<AppCompatTextView>(R.id.addHashTagButton).visibility =
                        View.VISIBLE
                }
                newHashTagSearchAdapter.notifyDataSetChanged()
            }
        }



        // Leaving by the back arrow still returns RESULT_OK, through backButton.
        findViewById<AppCompatImageView>(R.id.backArrowHash).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                backButton()
            }
        })

        // Done exit: sends the page adapter's current items, plus a NewHashTag named "Add HashTag"
        // appended last. An empty list is used if the adapter returns null.
        findViewById<MaterialButton>(R.id.btn_addHashTags).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                var list = ArrayList<NewHashTag>()
                if(newHashTagpageAdapter.getItems() != null) {
                    list = newHashTagpageAdapter.getItems() as ArrayList<NewHashTag>
                }
                val hash = NewHashTag(0,"Add HashTag",1,true)
                list.add(hash)
                doneButton(list)
            }
        })

        // Chosen tags scroll horizontally and search results vertically, each with its own layout
        // manager.
        val linearLayoutManager = LinearLayoutManager(AndroidUtilities.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.added_hashTags).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.added_hashTags).adapter = newHashTagpageAdapter
        val linearLayoutManager1 = LinearLayoutManager(AndroidUtilities.context)
        linearLayoutManager1.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.search_hashtags).layoutManager = linearLayoutManager1
        findViewById<RecyclerView>(R.id.search_hashtags).adapter = newHashTagSearchAdapter

        // The add button starts hidden until a search result decides whether it is needed.
        findViewById<AppCompatTextView>(R.id.addHashTagButton).visibility = View.GONE
        val searchView = findViewById<SearchView>(R.id.searchViewAddress)
        searchView.queryHint = resources.getText(R.string.search)

        findViewById<AppCompatTextView>(R.id.addHashTagButton).setOnClickListener {
            // The tag is built from the current query text. It is skipped when a tag with the same
            // name is already in newHashTagSearchlist. It goes into both adapters but not into
            // newHashTagpagelist, so only adapter reads such as the done button see it.
            val newHashTag = NewHashTag(1, searchText, 0, false,true)
            if (!newHashTagSearchlist.any { it.name == newHashTag.name }) {
                newHashTagSearchlist.add(newHashTag)

                newHashTagpageAdapter.addItem(newHashTag)
                newHashTagSearchAdapter.addItem(newHashTag)
                newHashTagpageAdapter.notifyDataSetChanged()
            }

        }

        findViewById<SearchView>(R.id.searchViewAddress).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // A submit sends the same request as a change; returning true marks the submit as
            // handled by this listener.
            override fun onQueryTextSubmit(p0: String?): Boolean {
                searchText = p0
                profileViewModel.getNewHashTags(0, 10, searchText!!)

                return true
            }

            // Every keystroke triggers a request with 0, 10 and the current text. The observer
            // uses searchText at the time the reply arrives, not the text that produced it.
            override fun onQueryTextChange(p0: String?): Boolean {
                searchText = p0
                profileViewModel.getNewHashTags(0, 10, searchText!!)
                return false
            }
        })

    }
}

package com.ixnerio.app.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import com.ixnerio.app.ui.activity.DiscoverSearchUsers
import com.ixnerio.app.ui.discover.fragment.DiscoverFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.base.HomeFragment
import stubs.backend.BackendServer
import java.util.concurrent.atomic.AtomicInteger

/** What the tests ask stubs/backend directly: new accounts of their own, and what the backend now holds. */
object Api {
    class Account(val id: Int, val name: String, val token: String)

    private val count = AtomicInteger()

    fun call(method: String, path: String, token: String? = null, body: String? = null) = AppTestSupport.api(method, path, body, token)

    /** Signs up and confirms a new account (password demo1234), named [prefix] plus a number. */
    fun newAccount(prefix: String, extra: String = ""): Account {
        val name = prefix + count.incrementAndGet() + System.nanoTime() % 100000
        call("POST", "users", body = """{"username":"$name","email":"$name@test.example","password":"demo1234",
            "firstName":"${prefix.capitalize()}","lastName":"Tester"$extra}""")
        val s = call("POST", "login", body = """{"username":"$name","confirmationCode":"${BackendServer.otp(name)}"}""")!!.asJsonObject
        return Account(s["userId"].asInt, name, s["access_token"].asString)
    }

    fun user(of: Account, id: Int = of.id): JsonObject = call("GET", "users/$id", of.token)!!.asJsonObject
}

/** Lets the main looper and the app's background work run for [ms]. */
fun settle(ms: Long = 1500) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Taps a bottom-navigation tab of HomeActivity. */
fun HomeActivity.tab(item: Int) {
    findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = item
}

/** The innermost fragment of type [T] shown in the tab now selected. */
inline fun <reified T : Fragment> HomeActivity.onTab(): T? = tabFragments().filterIsInstance<T>().lastOrNull()

/** The fragments shown in the selected tab, innermost last. */
fun HomeActivity.tabFragments(): List<Fragment> {
    val tab = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.isResumed } ?: return emptyList()
    val out = mutableListOf<Fragment>()
    fun walk(fs: List<Fragment>) {
        fs.filter { it.isAdded && it.isVisible }.forEach { out.add(it); walk(it.childFragmentManager.fragments) }
    }
    walk(tab.childFragmentManager.fragments)
    return out
}

inline fun <reified T : Fragment> HomeActivity.awaitTab(what: String = T::class.java.simpleName, crossinline ready: (T) -> Boolean = { true }): T {
    waitUntil(what) { onTab<T>()?.let { it.view != null && ready(it) } == true }
    return onTab()!!
}

/** The shown TextView under [this] whose text is [text], or null. */
fun View.withText(text: String): TextView? {
    if (this is TextView && isShown && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}

/** The list row that shows [text]. */
fun View.row(text: String): View = rowOrNull(text) ?: error("no row shows \"$text\"")

private val scrolledTo = java.util.WeakHashMap<RecyclerView, Int>()

fun View.rowOrNull(text: String): View? {
    if (this is RecyclerView) {
        for (i in 0 until childCount) if (getChildAt(i).withText(text) != null) return getChildAt(i)
        // Rows out of sight are not laid out: each look scrolls the list one row further, round and round.
        val n = adapter?.itemCount ?: 0
        if (n > childCount) scrollToPosition(((scrolledTo[this] ?: 0) + 1).rem(n).also { scrolledTo[this] = it })
        return null
    }
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).rowOrNull(text)?.let { return it }
    return null
}

fun View.click(id: Int) = check(findViewById<View>(id).performClick()) { "nothing handles a tap on ${resources.getResourceEntryName(id)}" }

/** Discover → People → search → the user's row → their profile. */
fun profileOf(home: HomeActivity, name: String): ProfileFragment {
    home.tab(R.id.navigation_action_discover)
    val discover = home.awaitTab<DiscoverFragment>()
    discover.requireView().findViewById<ViewPager>(R.id.viewPagerDiscoverList).currentItem = DiscoverFragment.PEOPLE_POSITION
    discover.requireView().click(R.id.discover_search)
    val search = home.awaitTab<DiscoverSearchUsers>()
    // the first page (empty query) must land first, or it may replace the searched one
    waitUntil("first page") { (search.requireView().findViewById<RecyclerView>(R.id.nearByUsers).adapter?.itemCount ?: 0) > 1 }
    search.requireView().findViewById<SearchView>(R.id.searchViewAdmin).setQuery(name, true)
    waitUntil("$name in the results") { search.requireView().rowOrNull(name) != null }
    search.requireView().row(name).performClick()
    return home.awaitTab("$name's profile") { it.view?.findViewById<View>(R.id.loadingProfile)?.visibility == View.GONE && it.requireView().withText(name) != null }
}

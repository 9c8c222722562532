/*
 * Base for the app's screens. It builds and injects its Dagger component, inflates the subclass
 * layout, sets an optional toolbar as the action bar, and adds a hidden progress bar to the
 * layout. Fragments reach the toolbar, message and loader methods through HasToolbar and
 * Navigator. Back and up presses go first to the fragment in the placeholder given by
 * findFragmentPlaceHolder. onCreate calls inject before super.onCreate, so injected fields are
 * ready before fragments restored by the framework use them.
 */
package com.ixnerio.app.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.Explode
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.core.Session
import com.ixnerio.app.di.HasComponent
import com.ixnerio.app.di.Injector
import com.ixnerio.app.di.component.ActivityComponent
import com.ixnerio.app.di.component.DaggerActivityComponent
import com.ixnerio.app.ui.manager.ActivityBuilder
import com.ixnerio.app.ui.manager.ActivityStarter
import com.ixnerio.app.ui.manager.FragmentActionPerformer
import com.ixnerio.app.ui.manager.FragmentNavigationFactory
import com.ixnerio.app.ui.manager.Navigator
import com.ixnerio.app.ui.views.NonSwipingViewPager

import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasComponent<ActivityComponent>, HasToolbar, Navigator {

    private val TAG = "Thd/BaseActi"

    @Inject
    lateinit var navigationFactory: FragmentNavigationFactory
    @Inject
    lateinit var activityStarter: ActivityStarter
    @Inject
    open lateinit var session: Session

    /**
     * Created at the end of onCreate, so calling toggleLoader before then throws an
     * uninitialized-property error.
     */
    private lateinit var progress: ProgressBar

    var appToolbar: Toolbar? = null

    private var alertDialog: androidx.appcompat.app.AlertDialog? = null

    abstract fun inject(activityComponent: ActivityComponent)

    /**
     * Always true and not open, so in onBackPressed the fragment alone decides whether back goes
     * through.
     */
    protected fun shouldGoBack() = true


    private fun setUpAlertDialog(){
        alertDialog = androidx.appcompat.app.AlertDialog.Builder(this)
                .setPositiveButton(android.R.string.ok, null)
                .setTitle(R.string.app_name)
                .create()
    }

    override fun showToolbar(show: Boolean) {

        supportActionBar?.run {
            if(show) show() else hide()
        }
    }

    /**
     * Returning 0 means there is no fragment container; getCurrentFragment then returns null and
     * back and up presses skip fragment handling.
     */
    @IdRes
    abstract fun findFragmentPlaceHolder(): Int

    override fun setToolbarElevation(isVisible: Boolean) {
        supportActionBar?.apply {
            elevation = if(isVisible) 8F else 0F
        }
    }
    override fun setToolbarTitle(title: String?) {
        if(supportActionBar != null)
            supportActionBar!!.title = title
    }

    override fun setToolbarTitle(@StringRes title: Int) {
        if(supportActionBar != null)
            supportActionBar!!.setTitle(title)
    }

    /**
     * Returns the placeholder fragment only when it is a BaseFragment. The cast to T is unchecked,
     * so asking for the wrong subtype fails at the call site, not here.
     */
    fun <T: BaseFragment> getCurrentFragment(): T? {
        return if(findFragmentPlaceHolder() != 0) {
            if(supportFragmentManager.findFragmentById(findFragmentPlaceHolder()) is BaseFragment)
                supportFragmentManager.findFragmentById(findFragmentPlaceHolder()) as T
            else
                null
        } else
            null
    }

    @LayoutRes
    abstract fun findContentView(): Int


    // Activity creation
    override fun onCreate(savedInstanceState: Bundle?) {
        // Built first so that inject can fill navigationFactory, activityStarter and session,
        // which later methods use.
        activityComponent = DaggerActivityComponent
                .builder()
                .bindApplicationComponent(Injector.INSTANCE.applicationComponent)
                .bindActivity(this)
                .build()

        inject(activityComponent)
        super.onCreate(savedInstanceState)

        // A theme passed in the intent replaces the manifest theme. It is applied before
        // setContentView so views are inflated with it. A value of 0 counts as absent.
        if (intent.hasExtra("theme_color")) {
            val themeId = intent.getIntExtra("theme_color", 0)
            if (themeId != 0) {
                setTheme(themeId)
            }
        }

        with(window) {
            // Window features must be requested before content is set, so this block has to stay
            // ahead of setContentView.
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            exitTransition = Explode()

        }
        setContentView(findContentView())



        // Layouts without an appToolbar view may leave supportActionBar null, which is why the
        // toolbar methods check it first.
        appToolbar = findViewById(R.id.appToolbar)
        if(appToolbar != null) {
            setSupportActionBar(appToolbar)
        }

        setUpAlertDialog()

        // The bar goes into coordinatorLayout if the layout has one, otherwise into placeHolder.
        // If neither exists, the !! throws and creation fails.
        progress = ProgressBar(this, null, 0, R.style.AppTheme_Progress)
        progress.visibility = View.GONE
        (findViewById<ViewGroup?>(R.id.coordinatorLayout) ?: findViewById<ViewGroup>(R.id.placeHolder))!!.addView(progress)
    }

    override fun showErrorMessage(message: String?) {
        val navigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        if(navigation != null)
            // When a bottom navigation bar exists, the snackbar is anchored to it so it shows
            // above the bar. A null message throws.
            Snackbar.make(findViewById(android.R.id.content), message!!, Snackbar.LENGTH_SHORT).setAnchorView(navigation).show()
        else
            Snackbar.make(findViewById(android.R.id.content), message!!, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Handles the 'up' button
     * (top start navigation button)
     */
    fun onHome() = getCurrentFragment<BaseFragment>()?.consumeHomeNavigation() ?: true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // onHome is true unless the current fragment's consumeHomeNavigation returns false.
            // When true, up is handled like back; otherwise the press is reported as not consumed.
            return if (onHome()) {
                onBackPressed()
                true
            } else {
                false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setToolbarColor(@ColorRes color: Int) {
        appToolbar?.run {
            setBackgroundResource(color)
            // Only the primary colour gets the main text colour and the standard back arrow. Any
            // other colour switches to the secondary text colour and keeps the current indicator.
            if(color == R.color.colorPrimary) {
                setTitleTextColor(ContextCompat.getColor(this@BaseActivity, R.color.textColor))
                supportActionBar!!.setHomeAsUpIndicator(getDrawable(R.drawable.abc_ic_ab_back_material))
            }else{
                setTitleTextColor(ContextCompat.getColor(this@BaseActivity, R.color.secondaryTextColor))
            }

        }
    }
    override fun showTab(isVisible: Boolean) {
        // nothing to do
    }

    override fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }

    override fun showBackButton(show: Boolean) {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(show)
            setDisplayShowHomeEnabled(show)
        }
    }

    override fun getTabLayout(): TabLayout? {
        return null
    }

    override fun showSearchView(isVisible: Boolean) {
        // nothing to do
    }

    override fun setNavigationIcon(@DrawableRes resId: Int) {
        appToolbar?.run {
            setNavigationIcon(resId)
        }
    }

    override fun setHomeAsUpIndicator(@DrawableRes res: Int) {
        if (appToolbar != null) {
            supportActionBar?.setHomeAsUpIndicator(res)
        }
    }

    override fun setSearchHint(hint: String) {
        // nothing to do
    }
    override fun setSearchQueryTextListener(listener: SearchView.OnQueryTextListener) {
        // nothing to do
    }

    override fun goBack() = onBackPressed()

    override fun onBackPressed() {
        // Enabled callbacks on the back dispatcher take precedence. The default path runs them,
        // and the fragment hook below is skipped.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
            return
        }
        hideKeyboard()
        val fragment = getCurrentFragment<BaseFragment>()
        Log.v(TAG, "onBackPressed currentFragment=$fragment")
        if (fragment == null)
            super.onBackPressed()
         else {
            // The fragment decides first: false from onBackActionPerform keeps the user on this
            // screen, and true runs the default back handling.
            val doBack = fragment.onBackActionPerform()
            if (doBack && shouldGoBack())
                super.onBackPressed()
        }
    }

    fun hideKeyboard(){
        currentFocus?.apply {
            val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Does nothing when no view has focus; otherwise hides the keyboard using the focused
            // view's window token.
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun showKeyboard(){
        currentFocus?.apply {
            val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /// App Fragment Navigation
    /**
     * Use this to redirect to our application fragments
     */
    override fun <T : BaseFragment> load(tClass: Class<T>): FragmentActionPerformer<T> {
        return navigationFactory.make(tClass)
    }

    /**
     * Showing hides the viewPager and blocks touches on the whole window. The isShown checks make
     * a repeated show a no-op.
     */
    override fun toggleLoader(show: Boolean) {
        val viewPager = findViewById<NonSwipingViewPager>(R.id.viewPager)
        if (show) {
            if (!progress.isShown) {
                progress.visibility = View.VISIBLE
                viewPager?.visibility = View.GONE
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        } else {
            // Hiding restores the viewPager and touch input. If the bar is not shown, nothing
            // changes, including the touch flag.
            if (progress.isShown) {
                progress.visibility = View.GONE
                viewPager?.visibility = View.VISIBLE
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when the layout has no bottom_navigation view.
     */
    fun toggleBottomNavigation(show: Boolean){
        findViewById<FrameLayout?>(R.id.bottom_navigation)?.run {
            this.visibility = if(show) View.VISIBLE else View.GONE
        }
    }

    private lateinit var activityComponent: ActivityComponent

    /**
     * Valid only once onCreate has run; reading it earlier throws because activityComponent is
     * lateinit.
     */
    override val component: ActivityComponent get() {
        return activityComponent
    }

    override fun loadActivity(aClass: Class<out BaseActivity>): ActivityBuilder {
        return activityStarter.make(aClass)
    }

    /**
     * Same as the single-class loadActivity, but also passes the fragment class to setPage on the
     * builder.
     */
    override fun <T : BaseFragment> loadActivity(aClass: Class<out BaseActivity>, pageTClass: Class<T>): ActivityBuilder {
        return activityStarter.make(aClass)
                .setPage(pageTClass)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Also sets the SwipeRefreshLayout's refreshing state, so its spinner starts and stops with
     * the loader.
     */
    fun toggleLoader(show: Boolean, swipeRefresh: SwipeRefreshLayout) {
        toggleLoader(show)
        swipeRefresh.isRefreshing = show
    }

}

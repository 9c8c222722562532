package com.ixnerio.app.ui.manager

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.ixnerio.app.ui.base.BaseActivity
import com.ixnerio.app.ui.base.BaseFragment

/**
 * Starts activity aClass from context. The page class and the bundle travel as intent extras; an
 * IsolatedActivity shows the page with the extras as its arguments.
 */
class ActivityBuilder(private val context: BaseActivity, aClass: Class<out BaseActivity>) {

    companion object {
        const val KEY_PAGE = "activity_builder_page"
    }

    private val intent = Intent(context, aClass)
    private var requestCode: Int? = null
    private var sharedElements: List<Pair<View, String>> = emptyList()

    fun setPage(pageTClass: Class<out BaseFragment>): ActivityBuilder {
        intent.putExtra(KEY_PAGE, pageTClass)
        return this
    }

    fun addBundle(bundle: Bundle): ActivityBuilder {
        intent.putExtras(bundle)
        return this
    }

    fun forResult(requestCode: Int): ActivityBuilder {
        this.requestCode = requestCode
        return this
    }

    /**
     * The started activity becomes the only one of the task.
     */
    fun byFinishingAll(): ActivityBuilder {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return this
    }

    fun addSharedElements(sharedElements: List<Pair<View, String>>): ActivityBuilder {
        this.sharedElements = sharedElements
        return this
    }

    fun start() {
        val code = requestCode
        if (code != null) context.startActivityForResult(intent, code, options())
        else context.startActivity(intent, options())
    }

    /**
     * Starts from fragment, so that the result of forResult goes to its onActivityResult.
     */
    fun start(fragment: Fragment) {
        val code = requestCode
        if (code != null) fragment.startActivityForResult(intent, code, options())
        else fragment.startActivity(intent, options())
    }

    private fun options(): Bundle? =
            if (sharedElements.isEmpty()) null
            else ActivityOptionsCompat.makeSceneTransitionAnimation(context, *sharedElements.toTypedArray()).toBundle()
}

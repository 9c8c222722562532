package com.ixnerio.app.ui.activity

import android.os.Bundle
import com.ixnerio.app.R
import com.ixnerio.app.di.component.ActivityComponent
import com.ixnerio.app.ui.base.BaseActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.manager.ActivityBuilder

/**
 * Hosts one screen on its own: the page class given through ActivityBuilder.setPage, with the
 * intent's extras as its arguments.
 */
open class IsolatedActivity : BaseActivity() {

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun findContentView(): Int = R.layout.activity_plain_main

    override fun findFragmentPlaceHolder(): Int = R.id.placeHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST")
            val page = intent.getSerializableExtra(ActivityBuilder.KEY_PAGE) as Class<BaseFragment>?
            if (page != null) load(page).setBundle(intent.extras ?: Bundle()).add(false)
        }
    }
}

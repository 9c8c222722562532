/*
 * Supplies IsolatedActivity with its injection step, content layout and placeholder view id, and
 * stays open so subclasses inherit all three.
 */
package com.ixnerio.app.ui.activity

import com.ixnerio.app.R
import com.ixnerio.app.di.component.ActivityComponent

open class PlainActivity : IsolatedActivity() {
    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun findContentView(): Int = R.layout.activity_plain_main

    override fun findFragmentPlaceHolder(): Int  = R.id.placeHolder
}

package com.ixnerio.app.ui.manager

import com.ixnerio.app.ui.base.BaseActivity

/**
 * Makes the activity launchers of one activity (BaseActivity.loadActivity).
 */
class ActivityStarter(private val context: BaseActivity) {

    fun make(aClass: Class<out BaseActivity>): ActivityBuilder = ActivityBuilder(context, aClass)
}

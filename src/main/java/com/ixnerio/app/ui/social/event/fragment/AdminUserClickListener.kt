/*
 * Receives item clicks on NewUser entries in a recycler list, passing the tapped user and its
 * view.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.view.View
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick

class AdminUserClickListener internal constructor() : OnRecycleItemClick<NewUser> {
    override fun onClick(adminUser: NewUser, view: View) {

    }
}

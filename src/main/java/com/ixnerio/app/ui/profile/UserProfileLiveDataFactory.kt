/*
 * Creates a fresh APILiveData<User> on every call, so each caller gets its own instance.
 */
package com.ixnerio.app.ui.profile

import com.ixnerio.app.data.model.User
import com.ixnerio.app.ui.base.APILiveData

internal object UserProfileLiveDataFactory : Function0<APILiveData<User>> {
    override fun invoke(): APILiveData<User> {
        return APILiveData()
    }
}

/*
 * Singleton broadcast point for User updates; the lazily created PublishProcessor keeps no last
 * value, so late subscribers miss earlier users.
 */
package com.ixnerio.app.data.channels

import com.ixnerio.app.data.model.User
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserProfileChannel @Inject constructor() {

    val userSubject: PublishProcessor<User> by lazy {
        PublishProcessor.create<User>()
    }
}

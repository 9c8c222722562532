/*
 * Holds one app-wide hot stream of skill lists; the PublishProcessor hands each list only to
 * subscribers already attached, with no replay.
 */
package com.ixnerio.app.data.channels

import com.ixnerio.app.data.model.Skill
import io.reactivex.processors.PublishProcessor
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticationChannels @Inject constructor() {

    val skillsSubject: PublishProcessor<ArrayList<Skill>> by lazy {
        PublishProcessor.create<ArrayList<Skill>>()
    }
}

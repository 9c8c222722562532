/*
 * Plays a video from the app's own resources: bindData builds its resource Uri, fillData gives it
 * to the VideoView and starts playback, and onPause pauses playback if it is running.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.net.Uri
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_onboarding_video.*

@Deprecated(message = "This is not being used in the new version of the app.")
class OnboardingVideoFragment : BaseFragment() {

    override fun createLayout(): Int {
        return R.layout.fragment_onboarding_video
    }

    private var videoUrl: Uri? = null

    override fun bindData() {
        videoUrl = Uri.parse("android.resource://com.ixnerio.app/2131886119")
    }

    override fun fillData() {
        // Uses whatever videoUrl holds at this point, so bindData must run before this.
        videoView.setVideoURI(videoUrl)
        videoView.start()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onPause() {
        super.onPause()
        if(videoView.isPlaying) {
            videoView.pause()
        }
    }
}

package com.ixnerio.app.video.trimmer

import android.os.Bundle
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.common.VideoCutterFragment
import com.ixnerio.app.ui.manager.ActivityBuilder

/**
 * Trims a video that is too long for a post. It is started with a plain intent carrying the
 * video's path under "EXTRA_VIDEO_PATH", shows VideoCutterFragment with those extras, and finishes
 * with the result the fragment sets: RESULT_OK and the trimmed file's Uri as the intent data.
 */
class TrimmerActivity : PlainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page IsolatedActivity loads; the caller's intent does not name one.
        intent.putExtra(ActivityBuilder.KEY_PAGE, VideoCutterFragment::class.java)
        super.onCreate(savedInstanceState)
    }
}

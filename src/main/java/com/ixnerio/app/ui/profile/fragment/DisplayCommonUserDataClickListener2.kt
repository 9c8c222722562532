package com.ixnerio.app.ui.profile.fragment

import android.view.View
import com.ixnerio.app.data.model.SocialMedia
import com.ixnerio.app.utils.extention.loadUrl
import kotlin.jvm.internal.Ref

class DisplayCommonUserDataClickListener2(val socialMedia: Ref.ObjectRef<SocialMedia?>, val fragment: ProfileFragment): View.OnClickListener {
        override fun onClick(view: View?) {
            // Reads the element at click time, so it opens the link the shared reference holds at
            // that moment.
            if(!socialMedia.element!!.url!!.startsWith("http://") && !socialMedia.element!!.url!!.startsWith("https://")){
                fragment.loadUrl("https://"+socialMedia.element!!.url!!)
            }
            else{
                fragment.loadUrl(socialMedia.element!!.url!!)
            }
        }
    }

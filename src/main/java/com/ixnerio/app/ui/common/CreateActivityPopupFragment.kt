/*
 * Bottom sheet with three buttons, each of which opens PlainActivity hosting a creation screen for
 * a post, a group or an event, for a result, and then closes the sheet. onResume wires the button
 * listeners and takes navigator from the host activity when that activity implements Navigator.
 * onClick matches the tapped view against the three buttons, starts the matching screen with its
 * own request code, and dismisses.
 */
package com.ixnerio.app.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.feed.fragment.CreateFeedFragment
import com.ixnerio.app.ui.manager.Navigator
import com.ixnerio.app.ui.social.event.fragment.CreateEventFragment
import com.ixnerio.app.ui.social.group.fragment.CreateGroupFragment
import kotlinx.android.synthetic.main.fragment_create_activity_popup.view.*

@Deprecated("old app")
/**
 * Bottom sheet offering to create a post, a group or an event
 * @property navigator Navigator
 */
class CreateActivityPopupFragment : BottomSheetDialogFragment(), View.OnClickListener {

    // Assigned only in onResume and only when the host implements Navigator; otherwise the first
    // button tap throws UninitializedPropertyAccessException.
    lateinit var navigator: Navigator

    override fun onClick(v: View?) {
        // The clicked view is matched against the three buttons; a view that matches none starts
        // nothing but still dismisses the sheet.
        when (v) {
            // Each branch passes a different RequestCode, so the result that comes back can be
            // told apart by which creation screen produced it.
            requireView().buttonCreatePost -> {
                navigator.loadActivity(PlainActivity::class.java, CreateFeedFragment::class.java)
                    .forResult(RequestCode.CREATE_POST)
                    .start()
            }
            requireView().buttonCreateGroup -> {
                navigator.loadActivity(PlainActivity::class.java, CreateGroupFragment::class.java)
                    .forResult(RequestCode.CREATE_GROUP)
                    .start()
            }
            requireView().buttonCreateEvent -> {
                navigator.loadActivity(PlainActivity::class.java, CreateEventFragment::class.java)
                    .forResult(RequestCode.CREATE_EVENT)
                    .start()
            }
        }
        // The sheet closes after every click, once the screen has been launched.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_create_activity_popup, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The listeners are set again on every resume, and each call replaces the one set before.
        requireView().buttonCreatePost.setOnClickListener(this)
        requireView().buttonCreateGroup.setOnClickListener(this)
        requireView().buttonCreateEvent.setOnClickListener(this)

        if (activity is Navigator) {
            navigator = activity as Navigator
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment CreateActivityPopupFragment.
         */
        fun newInstance(): CreateActivityPopupFragment {
            val fragment = CreateActivityPopupFragment()
            // The bundle is empty, but it is still attached so that arguments is non-null on the
            // new instance.
            val bundle = Bundle().apply {
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}

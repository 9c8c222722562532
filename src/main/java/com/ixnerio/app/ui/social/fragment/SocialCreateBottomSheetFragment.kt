/*
 * Offers a bottom sheet of create actions: start a discussion, create an event or create a post.
 * Starting a discussion opens SelectMyEventsGroupsBottomSheetFragment with this fragment as its
 * listener. When an item comes back, its id and name go to CreateDiscussionBottomSheetFragment and
 * this sheet closes. Creating an event is handed to the caller's callback together with the
 * origin, while creating a post navigates to the post creation destination. The origin decides
 * whether groups or events are offered, and isEvent hides the post and event buttons.
 */
package com.ixnerio.app.ui.social.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup

/**
 * isEvent defaults to false, which leaves the event button visible.
 */
class SocialCreateBottomSheetFragment(
    var userId: Int,
    var viewModelFactory: ViewModelProvider.Factory,
    var validator: Validator,
    var origin: Int,
    var callback: SocialCreateBottomSheetFragmentCallback,
    var isEvent: Boolean = false
) : BottomSheetDialogFragment(),
        SelectMyEventsGroupsBottomSheetFragment.SelectSocialItemActionListener{

    val TAG = "Thd/SocCreatBSFr"

    companion object{
        const val GROUPS = 1
        const val EVENTS = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_social_create_bottom_sheet, container)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.v(TAG,"onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Both branches bind the same button and differ only in the origin passed to the selection
        // sheet.
        if(origin == GROUPS){
            requireView().findViewById<MaterialTextView>(R.id.buttonCreateDiscussion).setOnClickListener {
                openSelectSocialItemBottomSheet(
                    GROUPS
                )
            }
        }else{
            requireView().findViewById<MaterialTextView>(R.id.buttonCreateDiscussion).setOnClickListener {
                openSelectSocialItemBottomSheet(
                    EVENTS
                )
            }
        }

        // When isEvent is false, only the event button is made visible; the post button keeps
        // whatever visibility the layout gives it.
        if(isEvent){
            requireView().findViewById<TextView>(R.id.buttonCreatePost).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.buttonCreateEvent).visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.buttonCreateEvent).visibility = View.VISIBLE
        }

        requireView().findViewById<MaterialTextView>(R.id.buttonCreateEvent).setOnClickListener {
            navigateToCreateEvent()
        }
        // Navigates to the post creation destination, then closes this sheet.
        requireView().findViewById<TextView>(R.id.buttonCreatePost).setOnClickListener {
            findNavController().navigate(R.id.dest_postCreateMethodFragment)
            dismiss()
        }
    }

    fun openSelectSocialItemBottomSheet(nOrigin: Int){
        Log.v(TAG,"openSelectSocialItemBottomSheet")

        // This sheet stays open behind the selection sheet, which is shown on the same parent
        // manager and reports back through this fragment's onClick overloads.
        val bSheet = SelectMyEventsGroupsBottomSheetFragment(userId,viewModelFactory,validator,this,nOrigin)
        bSheet.show(this.parentFragmentManager,"origin")
    }

    /**
     * Closes the sheet before the callback runs, and passes this sheet's own origin rather than a
     * fixed value.
     */
    fun navigateToCreateEvent(){
        Log.v(TAG,"openCreateSocialItem")
        dismiss()
        callback.openCreateEventFragment(origin)
    }

    override fun onClick(group: NewGroup) {
        Log.v(TAG,"onClick group")

        // The group's id and name must be non-null, or the !! operator throws a
        // NullPointerException. The discussion sheet is shown on the manager holding this one, and
        // only then is this sheet dismissed.
        val bSheet = CreateDiscussionBottomSheetFragment(
            userId = userId,
            viewModelFactory = viewModelFactory,
            validator = validator,
            item = group.id!!,
            origin = GROUPS,
            itemName = group.name!!
        )

        bSheet.show(parentFragmentManager,"origin")
        dismiss()
    }

    override fun onClick(event: NewEvent) {
        Log.v(TAG,"onClick event")
        // Mirrors the group case, with the event's id and name and origin EVENTS.
        val bSheet = CreateDiscussionBottomSheetFragment(
            userId = userId,
            viewModelFactory = viewModelFactory,
            validator = validator,
            item = event.id!!,
            origin = EVENTS,
            itemName = event.name!!
        )
        bSheet.show(parentFragmentManager,"origin")
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Lets the caller that built this sheet carry out screen changes, receiving the origin this
     * sheet was built with.
     */
    interface SocialCreateBottomSheetFragmentCallback{
        fun openCreateEventFragment(origin: Int)
        fun openCreateGroupFragment(origin: Int)
    }

}

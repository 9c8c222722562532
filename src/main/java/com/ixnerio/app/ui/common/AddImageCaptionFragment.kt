/*
 * Shows the image of the Media passed in the arguments and lets the user type a caption for it.
 * Tapping the Save menu action writes the typed text into that same Media, hands it back to the
 * hosting activity as an OK result under the "media" extra, and closes the screen. While the
 * fragment is started, the window resizes for the soft keyboard instead of panning.
 */
package com.ixnerio.app.ui.common

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.transition.TransitionManager

import com.ixnerio.app.R
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.utils.extention.load

class AddImageCaptionFragment : BaseFragment() {


    /**
     * Read lazily from the "media" argument on first use; the cast throws if the argument is
     * missing, so the fragment must always be created with it.
     */
    val media by lazy { arguments?.getParcelable<Media>("media") as Media }
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }
    override fun bindData() {
        setHasOptionsMenu(true)
        toolbar.setToolbarTitle("Add a Caption")
        requireView().findViewById<AppCompatEditText>(R.id.editTextCaption).setOnClickListener {

            // Animates the next layout change under rootView, such as the layout shrinking when
            // the keyboard opens after the caption field is tapped.
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<LinearLayout>(R.id.rootView)
            )
        }


    }

    override fun fillData() {

        requireView().findViewById<AppCompatImageView>(R.id.imageView).load(media.path)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The item is added in code rather than from a menu resource; its id R.id.menu_save is the
        // one matched in onOptionsItemSelected.
        menu.add(
            Menu.NONE,
            R.id.menu_save,
            Menu.NONE,
            R.string.save
        )?.setShowAsAction(
            MenuItem.SHOW_AS_ACTION_ALWAYS
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_save -> {

                // The caption becomes null if the field has no text; the Media from the arguments
                // is changed in place and then returned.
                media.caption=requireView().findViewById<AppCompatEditText>(R.id.editTextCaption).text?.toString()
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra("media", media))
                navigator.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // With resize mode, the layout shrinks above the keyboard so the caption field stays
        // visible; onStop sets the window back to pan mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
    override fun onStop() {
        super.onStop()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    override fun createLayout(): Int {
        return R.layout.common_fragment_add_caption
    }
}

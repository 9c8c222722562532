/*
 * Shows the Moment array received through navigation safe args, lets the user share a moment or
 * open its detail screen, and, when isMy is true, add moments. bindData wires the toolbar to the
 * nav controller, routes its menu clicks to this fragment and fills the adapter. createOptionsMenu
 * adds the add item only for the owner. Tapping that item starts AddMomentsFragment in
 * PlainActivity for a result, passing vehicleId. An OK result replaces the list with the returned
 * "moments".
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.Moment
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.motorshow.adapter.MomentListAdapter

import javax.inject.Inject

class MomentsFragment : BaseFragment(), MomentListAdapter.ActivityActionListener,
    Toolbar.OnMenuItemClickListener {

    private val momentsAdapter: MomentListAdapter
            by lazy {
                MomentListAdapter(this)
            }

    /**
     * Read lazily, so safe args are first touched on first use rather than at construction.
     */
    private val moments: Array<Moment> by lazy {
        safeArgs.moments
    }

    private val isMy: Boolean by lazy {
        safeArgs.isMy
    }

    private val vehicleId: String by lazy {
        safeArgs.vehicleId
    }

    private val safeArgs: MomentsFragmentArgs by navArgs()

    /**
     * Created only when isMy is true, in createOptionsMenu.
     */
    lateinit var menuAdd: MenuItem

    @Inject
    lateinit var shareManage: ShareManager

    override fun createLayout(): Int {
        return R.layout.fragment_moments
    }

    override fun fillData() {

    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        requireView().findViewById<Toolbar>(R.id.toolbarMoments).apply {
            // The fallback lambda returns false, so an up action the nav controller cannot handle
            // is reported as not handled.
            setupWithNavController(findNavController(), AppBarConfiguration(findNavController().graph) {
                false
            })
            title = getString(R.string.moments_and_awards)
        }

        // Menu clicks on this toolbar go to onMenuItemClick, where the add item is matched.
        requireView().findViewById<Toolbar>(R.id.toolbarMoments).setOnMenuItemClickListener(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = momentsAdapter
        }
        // The adapter takes a mutable list, so the array is copied into one.
        momentsAdapter.setItems(moments.toMutableList())
        Log.d("mdksmcksmck", vehicleId.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.ADD_MOMENT) {
            // The returned list replaces the current items entirely. The view then scrolls to the
            // last index, itemCount - 1; for example, 5 items gives position 4.
            momentsAdapter.setItems(data?.getParcelableArrayListExtra<Moment>("moments"))
            requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(momentsAdapter.itemCount - 1)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRemove(moment: Moment?, position: Int) {

    }

    override fun onShare(moment: Moment?) {
        // The moment must be non-null here, or the !! throws.
        shareManage.shareMoment(moment!!)
    }

    override fun onClick(t: Moment, view: View) {
        // Uses the global action to open the detail screen carrying the tapped moment.
        val action = MotorShowDetailFragmentDirections.actionGlobalMotorShowDetailMoment(t)
        findNavController().navigate(action)
    }

    override fun createOptionsMenu() {
        if (isMy) {
            menuAdd = requireView().findViewById<Toolbar>(R.id.toolbarMoments).menu.add(R.string.add)
            menuAdd.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item) {
            // Matches by equality against the item created in createOptionsMenu. The launched
            // screen's result comes back to onActivityResult under ADD_MOMENT.
            menuAdd -> {
                navigator.loadActivity(PlainActivity::class.java, AddMomentsFragment::class.java)
                    .forResult(RequestCode.ADD_MOMENT)
                    .addBundle(bundleOf("vehicleId" to vehicleId))
                    .start(this)
                true
            }
            else -> false
        }
    }

}

package com.ixnerio.app.ui.business.fragment

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment

/**
 * The business owner's partnership screen. It holds the toolbar and shows the partnership list of
 * the "user" argument (PartnershipActiveFragment without its own toolbar) below it.
 */
class PartnershipFragment : BaseFragment() {

    private val user: User by lazy { requireArguments().getParcelable<User>("user")!! }

    override fun createLayout(): Int = R.layout.fragment_partnership

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        hideBottomNavigation()
        requireView().findViewById<Toolbar>(R.id.toolbarPartnerships).apply {
            setupWithNavController(findNavController(), AppBarConfiguration.Builder(findNavController().graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build())
            title = getString(R.string.partnership)
        }
    }

    override fun fillData() {
        // Added once; after a configuration change the restored child is kept.
        if (childFragmentManager.findFragmentById(R.id.partnershipContainer) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.partnershipContainer, PartnershipActiveFragment().apply {
                    arguments = PartnershipActiveFragmentArgs.Builder(user).setToolbar(false).build().toBundle()
                })
                .commit()
        }
    }
}

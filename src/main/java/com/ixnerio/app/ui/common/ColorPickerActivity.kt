/*
 * Shows a searchable list of colors and hands the tapped one back to the calling activity as its
 * result. onCreate subscribes to the view model's colorLiveData, and fillData then asks it to load
 * colors. Each emission builds a fresh ColorAdapter and attaches it to the list. Typing in the
 * search view filters that adapter. A tap puts the chosen Color under "color", sets RESULT_OK on
 * the host activity and finishes through navigator.
 */
package com.ixnerio.app.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Color
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.utils.extention.inflate
import kotlinx.android.synthetic.main.common_activity_color_picker.view.*
import kotlinx.android.synthetic.main.common_adapter_row_color.view.*
import javax.inject.Inject

/**
 * In charge to show color list according to the filter, and return the picked color as result
 */
class ColorPickerActivity : BaseFragment() {
    /**
     * Stays null until the first colorLiveData emission, so the safe calls in the search and click
     * handlers do nothing before data has arrived.
     */
    private var colorAdapter: ColorAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which happens in onCreate; viewModelFactory must already be injected
     * by then, or the lateinit access throws.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(AuthenticationViewModel::class.java)
    }

    override fun createLayout(): Int {
        return R.layout.common_activity_color_picker
    }

    override fun bindData() {
        toolbar.setToolbar(requireView().colorPickerToolbar)
        toolbar.showBackButton(true)
        requireView().searchViewColor.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling, since filtering
            // already runs on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // ArrayAdapter's built-in filter runs asynchronously and matches on each item's
                // toString(), then updates the list with the filtered items.
                colorAdapter?.filter?.filter(newText)
                return true
            }
        })
        // position indexes the adapter's current, possibly filtered items, so getItem returns the
        // color in the row that was tapped.
        requireView().listViewColors.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val color = colorAdapter?.getItem(position)
            val intent = Intent()
            intent.putExtra("color", color)
            // The result is set on the host activity before it finishes, so the caller receives
            // RESULT_OK with the color extra.
            activity!!.setResult(Activity.RESULT_OK, intent)
            navigator.finish()
        }
    }

    override fun fillData() {
        // Only starts the load; the colors come back through the colorLiveData observer registered
        // in onCreate.
        authenticationViewModel.getCarColor()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer follows the fragment's lifecycle, and each emission replaces the adapter,
        // which drops any active search filter; a null data field throws at the !! below.
        authenticationViewModel.colorLiveData
            .observe(this, { body ->
                colorAdapter = ColorAdapter(requireContext(), body.data!!)
                requireView().listViewColors.adapter = colorAdapter
            })
    }

    /**
     * Adapter to manage color list
     * @property list ArrayList<Color>
     */
    class ColorAdapter(context: Context, val list: ArrayList<Color>) : ArrayAdapter<Color>(context, 0, list) {

        /**
         * Rows are recycled: the given convertView is reused, and a row is inflated only when none
         * is passed in.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            @Suppress("NAME_SHADOWING") var convertView = convertView
            if (convertView == null) {
                convertView = parent.inflate(R.layout.common_adapter_row_color)
            }
            // Get the data item for this position
            val color = getItem(position)
            // Lookup view for data population
            val textViewName = convertView!!.textViewName
            val imageViewColor = convertView.imageViewColor
            // Populate the data into the template view using the data object
            textViewName.text = color?.name
            // A missing or blank code falls back to the accent color; otherwise parseColor reads
            // strings such as "#FF0000" and throws IllegalArgumentException on text it cannot
            // parse.
            if (color?.code.isNullOrBlank()) {
                imageViewColor.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent))
            } else {
                imageViewColor.imageTintList = ColorStateList.valueOf(android.graphics.Color.parseColor(color!!.code))
            }
            return convertView
        }
    }
}

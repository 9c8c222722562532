/*
 * Collects a vehicle make, model and optional year, and sends them to the authentication view
 * model as a suggestion. When the view model's save-suggestion live data emits, it opens the
 * success screen with the returned suggestion. A "brand" argument switches the form into model
 * mode: the make field is prefilled and locked, and the title changes. The year spinner is filled
 * in bindData before the button handler reads it, and that handler depends on the hint sitting at
 * position 0.
 */
package com.ixnerio.app.ui.motorshow.fragment

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ixnerio.app.R
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Brand
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.adapters.SpinnerAdapter
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.HasToolbar
import java.util.Calendar
import javax.inject.Inject

class SuggestVehicleFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, so viewModelFactory must already be injected by the time bindData
     * touches this.
     */
    val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)
    }

    /**
     * Null when there are no arguments or the "brand" entry is missing or not a Brand, and that
     * null chooses make mode over model mode.
     */
    private val brand: Brand? by lazy { arguments?.getParcelable("brand") as? Brand }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int = R.layout.fragment_suggest_vehicle

    override fun fillData() {

    }

    override fun bindData() {
        // Each emission opens the success screen with is_suggested true and the emitted data under
        // "suggestion", the two keys that screen passes back to the activity.
        authenticationViewModel.saveSuggestionLiveData.observe(this, {
            navigator.load(SuggestVehicleSuccessFragment::class.java)
                .setBundle(bundleOf("is_suggested" to true, "suggestion" to it.data))
                .replace(true)
        })

        (toolbar as HasToolbar).setToolbar(requireView().findViewById(R.id.toolbarSuggest))

        toolbar.showBackButton(true)
        toolbar.setToolbarTitle(if (brand != null) R.string.suggest_model else R.string.suggest_make)

        // In model mode the make comes from the brand and is disabled, so the submitted
        // manufacturer is always the brand name.
        if (brand != null) {
            requireView().findViewById<TextInputEditText>(R.id.editTextAutomaker).run {
                setText(brand?.name)
            }

            requireView().findViewById<TextInputEditText>(R.id.editTextAutomaker).run {
                isEnabled = false
            }
        }

        // Years run from 1925 through the current year: for a current year Y, endYear is Y+1 and
        // the list holds Y-1924 entries.
        val startYear = 1925 // Start year
        // Exclusive bound, so the current year is included
        val endYear: Int = Calendar.getInstance().get(Calendar.YEAR) + 1

        val mutableYears: MutableList<String> = ArrayList(endYear - startYear)
        for (year in startYear until endYear) {
            mutableYears.add(year.toString())
        }

        // Newest year comes first, and the hint is then inserted at index 0, so real years take
        // positions 1 and up.
        val years: MutableList<String> = ArrayList(mutableYears.sortedDescending())
        years.add(0, getString(R.string.hint_year))

        requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).run { adapter = SpinnerAdapter(years) }

        requireView().findViewById<MaterialButton>(R.id.buttonSuggest).setOnClickListener {
            // The loader is shown before the request and is not hidden in this handler.
            showLoader()

            authenticationViewModel.saveSuggestion(BodyBuilder(
                manufacturer = requireView().findViewById<AppCompatEditText>(R.id.editTextAutomaker).text.toString(),
                model = requireView().findViewById<AppCompatEditText>(R.id.editTextModel).text.toString(),
                year = if (requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).run { selectedItemPosition > 0 }) {
                    requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).run { selectedItem.toString() }
                } else {
                    null
                }
            ))
        }
    }
}

/*
 * Runs a sign-up form. bindData wires the views and observes the view model's sign-up result, and
 * the sign-up button runs validateForm, which checks each field through the injected Validator,
 * builds a NewUser and hands it to the view model. A check that fails throws ValidationException,
 * which validateForm catches to scroll to the failing view. The location comes from a place-search
 * activity whose result is resolved through the Places client into newAddress, which NewUser then
 * carries. Facebook login reports back through this fragment's FacebookCallback methods, and
 * setSocialUser prefills the form and sets socialUser, which turns off the password checks.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.segment.analytics.Analytics
import com.segment.analytics.Traits
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.core.Session
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.URLFactory
import com.ixnerio.app.data.model.Address
import com.ixnerio.app.data.model.Geolocation
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.utils.NoSpaceTextWatcher
import com.ixnerio.app.utils.extention.loadUrl
import com.ixnerio.app.utils.extention.showAlert
import com.ixnerio.app.utils.kodly.ClearErrorTextWatcher
import com.ixnerio.app.utils.kodly.NoEmojiTextWatcher
import com.ixnerio.app.utils.kodly.NoNumberTextWatcher
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import kotlinx.android.synthetic.main.fragment_sign_up.*
import java.util.TimeZone
import javax.inject.Inject

/**
 * Implements TextWatcher so that any edit to the fields it is attached to can enable the sign-up
 * button. Implements FacebookCallback so that LoginManager results registered in bindViews land in
 * onSuccess, onCancel and onError.
 */
class SignUpFragment : BaseFragment(), TextWatcher, FacebookCallback<LoginResult>{
  /**
   * Non-null only after setSocialUser. validateForm then skips the password rules.
   */
  private var socialUser: User? = null
  /**
   * Stays null until a place fetch in onActivityResult succeeds, and is passed as-is into NewUser.
   */
  private var newAddress: Address? = null
  /**
   * The checkboxes are image views that swap drawables, so these flags hold the real checked
   * state. The terms flag gates submission in validateForm.
   */
  private var checkboxTermIsChecked: Boolean = false
  private var checkboxMarketingIsChecked: Boolean = false

  @Inject lateinit var validator: Validator
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  private var callbackManager: CallbackManager? = null
  /**
   * Lazy so that viewModelFactory, a lateinit injected field, is only read on first use after
   * injection. Reading it earlier throws UninitializedPropertyAccessException.
   */
  private val authenticationViewModel: AuthenticationViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)
  }

  override fun createLayout(): Int {
    return R.layout.fragment_sign_up
  }

  override fun fillData() {}

  private fun bindViews() {
    toolbar.showToolbar(true)
    toolbar.showBackButton(true)
    toolbar.setToolbarElevation(true)
    toolbar.setToolbarTitle(" ")

   // A new CallbackManager is created each time bindViews runs, and this fragment is registered as
   // its FacebookCallback.
   this.callbackManager = CallbackManager.Factory.create()
   LoginManager.getInstance().registerCallback(callbackManager, this@SignUpFragment)


    // Both legal buttons share legalDetails, which picks the URL from the clicked view's id.
    buttonTermsService.setOnClickListener(::legalDetails)

    buttonPrivacyPolicy.setOnClickListener(::legalDetails)

    buttonSignUp.setOnClickListener {
      validateForm()
    }

    // Each field collects several watchers, and Android calls them in the order they were added.
    editTextUsername.addTextChangedListener(ClearErrorTextWatcher(inputLayoutUsername))

    editTextFirstName.addTextChangedListener(ClearErrorTextWatcher(inputLayoutFirstName))

    editTextLastName.addTextChangedListener(ClearErrorTextWatcher(inputLayoutLastName))

    editTextPassword.addTextChangedListener(ClearErrorTextWatcher(inputLayoutPassword))
    editTextPassword.addTextChangedListener(NoEmojiTextWatcher())
    editTextPassword.addTextChangedListener(NoSpaceTextWatcher())

    editTextEmail.addTextChangedListener(ClearErrorTextWatcher(inputLayoutEmail))
    editTextEmail.addTextChangedListener(NoEmojiTextWatcher())
    editTextEmail.addTextChangedListener(NoSpaceTextWatcher())

    editTextUsername.addTextChangedListener(NoSpaceTextWatcher())
    editTextUsername.addTextChangedListener(NoEmojiTextWatcher())

    editTextFirstName.addTextChangedListener(NoSpaceTextWatcher())
    editTextFirstName.addTextChangedListener(NoEmojiTextWatcher())

    editTextConfirmPassword.addTextChangedListener(ClearErrorTextWatcher(inputLayoutConfirmPassword))
    editTextConfirmPassword.addTextChangedListener(NoSpaceTextWatcher())
    editTextConfirmPassword.addTextChangedListener(NoEmojiTextWatcher())

    editTextFirstName.addTextChangedListener(NoNumberTextWatcher())

    editTextLastName.addTextChangedListener(NoSpaceTextWatcher())
    editTextLastName.addTextChangedListener(NoEmojiTextWatcher())
    editTextLastName.addTextChangedListener(NoNumberTextWatcher())

    // Location can only be chosen through PlaceSearchActivity. The result comes back in
    // onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE.
    editTextLocation.setOnClickListener {
      startActivityForResult(Intent(context, PlaceSearchActivity::class.java), RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
    }

    // Registers the fragment itself on these five fields, so the first edit to any of them enables
    // buttonSignUp through afterTextChanged.
    editTextUsername.addTextChangedListener(this)
    editTextFirstName.addTextChangedListener(this)
    editTextLastName.addTextChangedListener(this)
    editTextEmail.addTextChangedListener(this)
    editTextPassword.addTextChangedListener(this)
    editTextPassword.addTextChangedListener(NoEmojiTextWatcher())
    editTextLastName.addTextChangedListener(NoEmojiTextWatcher())
    editTextEmail.addTextChangedListener(NoEmojiTextWatcher())
    editTextEmail.addTextChangedListener(NoSpaceTextWatcher())

    // Sends every email edit to changeEmailChangedState for live validation.
    editTextEmail.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }

      override fun afterTextChanged(p0: Editable?) {
        changeEmailChangedState()
      }

    })
    // Flips the flag first, then shows the drawable that matches the new value.
    checkboxTerm.setOnClickListener{
      checkboxTermIsChecked = !checkboxTermIsChecked
      if(checkboxTermIsChecked){
        checkboxTerm.setImageDrawable(requireContext().let { it1 ->
          ContextCompat.getDrawable(
            it1,
            R.drawable.ic_checked
          )
        })
      }else{
        checkboxTerm.setImageDrawable(requireContext().let { it1 ->
          ContextCompat.getDrawable(
            it1,
            R.drawable.ic_uncheck
          )
        })
      }
    }
    // Toggles the marketing flag and its drawable the same way as the terms checkbox.
    checkBoxEmailReceive.setOnClickListener{
      checkboxMarketingIsChecked = !checkboxMarketingIsChecked
      if(checkboxMarketingIsChecked){
        checkBoxEmailReceive.setImageDrawable(requireContext().let { it1 ->
          ContextCompat.getDrawable(
            it1,
            R.drawable.ic_checked
          )
        })
      }else{
        checkBoxEmailReceive.setImageDrawable(requireContext().let { it1 ->
          ContextCompat.getDrawable(
            it1,
            R.drawable.ic_uncheck
          )
        })
      }
    }
  }

  private var emailChanged :Boolean = false

/**
 * On the first call emailChanged is false, so the check is skipped. Every call ends with
 * emailChanged set to true, so each later change validates the email while the field is enabled. A
 * failed check is swallowed by the catch, so nothing is thrown back to the text watcher.
 */
private fun changeEmailChangedState(){
  try {
    if(emailChanged && editTextEmail.isEnabled){
      validator.submit(inputLayoutEmail)
        .checkValidEmail()
        .errorMessage(R.string.error_enter_valid_email)
        .check()
    }
    emailChanged = false
  }catch (e:ValidationException){

  }
  emailChanged = true
}

  /**
   * Ids other than the two legal buttons do nothing.
   */
  private fun legalDetails(v: View) {

    when (v.id) {

      R.id.buttonTermsService -> {

        this.loadUrl(URLFactory.TERMS_SERVICE)
      }

      R.id.buttonPrivacyPolicy -> {

        loadUrl(URLFactory.PRIVACY_POLICY)
      }
    }
  }

  /**
   * Hides the password layout and prefills names from the social profile. Email is copied and
   * locked only when it is non-blank, otherwise the user can still type one. A disabled email
   * field makes both validateForm and changeEmailChangedState skip email checks.
   */
  private fun setSocialUser(user: User) {
    socialUser = user
    inputLayoutPassword.visibility = View.GONE
    if (!socialUser?.email.isNullOrBlank()) {
      editTextEmail.setText(socialUser?.email)
      editTextEmail.isEnabled = false
    }
    editTextFirstName.setText(socialUser?.firstName)
    editTextLastName.setText(socialUser?.lastName)
  }

  /**
   * Checks run in a fixed order: username, first name, email, password, location, terms, then
   * password match. The first failure throws ValidationException and stops the rest, so no request
   * is sent.
   */
  private fun validateForm() {
  try {

      // An empty username gets the empty-field message. A non-empty one must match lowercase
      // letters, digits, dot, underscore or hyphen: "john.doe" passes, but "John" fails on the
      // capital letter even though NewUser lowercases it later.
      if (inputLayoutUsername.editText?.text.isNullOrEmpty()) {
        validator.submit(inputLayoutUsername)
                .checkEmpty()
                .errorMessage(getString(R.string.error_enter_username))
                .check()
      }else{
        validator.submit(inputLayoutUsername)
          .matchPatter("^[a-z0-9._-]+$")
          .errorMessage(getString(R.string.error_enter_valid_username))
          .check()
      }

      validator.submit(inputLayoutFirstName)
              .checkEmpty()
              .errorMessage(getString(R.string.error_enter_first_name))
              .check()


      // Skipped when setSocialUser has locked the email field.
      if(editTextEmail.isEnabled) {
        validator.submit(inputLayoutEmail)
                .checkEmpty()
                .errorMessage(R.string.error_enter_email)
                .checkValidEmail()
                .errorMessage(R.string.error_enter_valid_email)
                .check()
      }
      // Each errorMessage in the chain goes with the check just before it.
      if (socialUser == null) {
        validator.submit(inputLayoutPassword)
                .checkEmpty()
                .errorMessage(getString(R.string.error_enter_password))
                .checkMinDigits(8)
                .errorMessage(R.string.error_enter_min_password_)
                .checkPasswordFormat()
                .errorMessage(R.string.error_enter_format_password)
                .check()
      }
    validator.submit(inputLocation)
      .checkEmpty()
      .errorMessage(getString(R.string.error_your_location))
      .check()

    // Shows an alert, then throws so that control jumps to the catch block like any other failed
    // check.
    if (!checkboxTermIsChecked) {
      this.showAlert(
        R.string.terms_condition,
        R.string.error_agree_terms_condition,
        android.R.string.ok
      )
      throw ValidationException(getString(R.string.error_agree_terms_condition))
    }

      // Compares both fields as plain strings, and does so even when socialUser is set.
      if (editTextPassword.text.toString() != editTextConfirmPassword.text.toString()) {

        this.showAlert(
          R.string.title_password_not_match,
          R.string.message_password_missmatch,
          android.R.string.ok
        )

        throw ValidationException(getString(R.string.error_message_password_missmatch))
      }

      // The username is lowercased and the timezone is the device's default id, for example
      // "Europe/Berlin".
      val user = NewUser(
        userName = editTextUsername.text.toString().toLowerCase(),
        password = editTextPassword.text.toString(),
        firstName = editTextFirstName.text.toString(),
        lastName = editTextLastName.text.toString(),
        address = newAddress, email = editTextEmail.text.toString(),timezone = TimeZone.getDefault().id
      )
      showLoader()
      // The result arrives later on signUpLiveData, whose observer in bindData hides the loader.
      authenticationViewModel.signUp(user)

      // Identifies the user by the email text as soon as the request is sent, before the sign-up
      // result is known.
      Analytics.with(context).identify(editTextEmail.text.toString(),
          Traits().putEmail(editTextEmail.text.toString()).putValue("usertype","carUser"),null)
    showLoader()
    } catch (ex: ValidationException) {

      // A failing check may carry the view that caused it. The scroll is posted to the main loop
      // and casts the fragment's root view to ScrollView. For a view whose top is 250 it scrolls
      // to 240, leaving a 10-pixel margin above the field.
      val view = ex.view

      if (view != null) {

        Handler().post {

          (this@SignUpFragment.view as ScrollView).smoothScrollTo(0, view.top - 10)
        }
      }
    }
  }

  /**
   * bindViews runs before the observer is attached. On success, the observer reads username and
   * email from the fields again, lowercasing the username as NewUser does, and passes them to
   * OTPVerificationFragment.
   */
  override fun bindData() {
    bindViews()
    authenticationViewModel.signUpLiveData.observe(this, Observer {
      hideLoader()
      if(it.throwable==null){
        val mBundle = Bundle()
        val userName = editTextUsername.text.toString().toLowerCase()
        mBundle.putString("username", userName)
        mBundle.putInt("navigationOrigin", 2)
        mBundle.putString("email", editTextEmail.text.toString())
        navigator.load(OTPVerificationFragment::class.java)
          .setBundle(mBundle).replace(true)
      }else{
       // Any throwable gets the same generic sign-up error snackbar.
       showCustomSnackbar(
          getString(R.string.error),
          getString(R.string.n_error_signup),
          layoutInflater,
          requireActivity(),
          resources,
          position = 1,
          snackBarType = SnackBarType.ERROR
        )
      }
    })
  }

  /**
   * Requests public_profile and email read permissions. The outcome is delivered to the
   * FacebookCallback methods below.
   */
  fun FBLogin() {
    LoginManager.getInstance().logInWithReadPermissions(
      this, arrayListOf("public_profile","email")
    )
  }


  private var accessToken: AccessToken? = null

  /**
   * Keeps the token and shows the loader, then asks the view model to verify the token along with
   * this device's id and type.
   */
  override fun onSuccess(loginResult: LoginResult?) {
    accessToken = loginResult?.accessToken
    showLoader()

    authenticationViewModel.verifyFBLogin(
            loginResult?.accessToken,
            session.deviceId,
            Session.DEVICE_TYPE)
  }

  /**
   * Cancelling leaves the form unchanged.
   */
  override fun onCancel() {
  }

  /**
   * Errors are only printed, with no message shown to the user.
   */
  override fun onError(exception: FacebookException?) {
    exception?.printStackTrace()
  }

  override fun inject(fragmentComponent: FragmentComponent) {
    component.inject(this)
  }

  /**
   * Enables the button after any edit. Nothing here disables it again.
   */
  override fun afterTextChanged(s: Editable?) {
    if(!buttonSignUp.isEnabled){
      buttonSignUp.isEnabled = true
    }
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

  }
  /**
   * Handles only a successful place-search result. super is called in every case.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
        val id:String = data?.getStringExtra("place_id") ?: ""
        // Specify the fields to return.
        val placeFields: List<Place.Field> =
          listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
        // Asks only for name, coordinates and address.
        val request = FetchPlaceRequest.builder(id,placeFields).build()

        // Creates a new Places client for each result.
        val placesClient = Places.createClient(requireContext())
        // Runs asynchronously. The place name fills both the field and newAddress.city. If latLng
        // is null, the Kotlin safe call plus toString stores the text "null" as each coordinate.
        placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
          editTextLocation.setText(response.place.name.toString())
          newAddress = Address()
          newAddress?.geolocation = Geolocation()
          newAddress?.city = response.place.name.toString()
          newAddress?.geolocation?.longitude = response.place.latLng?.longitude.toString()
          newAddress?.geolocation?.latitude = response.place.latLng?.latitude.toString()
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }
}

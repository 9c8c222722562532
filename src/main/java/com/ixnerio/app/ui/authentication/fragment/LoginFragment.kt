/*
 * Runs the login screen, where a username and password form and a Facebook button both send an
 * authentication request through AuthenticationViewModel. The answer comes back on one of two
 * LiveData streams, observed in bindData, and decides between opening HomeActivity and restoring
 * the form with an error snackbar. Facebook results reach this fragment only by the route
 * onActivityResult, then callbackManager, then onSuccess, onCancel or onError. On success the
 * fields of session are copied into a SessionModel and handed to insertAsyncTask. The views
 * progressbar, pbLogin and ccLogin change together: both loaders are shown and the form is hidden
 * while a request runs, and this is reversed on failure.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.database.SessionModel
import com.ixnerio.app.data.database.SessionRoomDatabase
import com.ixnerio.app.data.database.insertAsyncTask
import com.ixnerio.app.data.model.LoginRequest
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ApplicationException
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.NoSpaceTextWatcher
import com.ixnerio.app.utils.kodly.NoEmojiTextWatcher
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_login.*

class LoginFragment : BaseFragment(), FacebookCallback<LoginResult> {

    // Tag shared by every Log call in this fragment.
    val TAG = "ixnerio/LoginFragm"

    // Filled by component.inject(this), and reading it earlier throws
    // UninitializedPropertyAccessException; validateForm uses it to check each input layout.
    @Inject
    lateinit var validator: Validator

    // Used by both lazy ViewModel delegates, so it must be injected before either of them is first
    // read.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Created on first access and scoped to this fragment through ViewModelProvider(this, ...), so
    // the same instance survives configuration changes while the fragment lives.
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)
    }

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    // Global variables to capture Google and Facebook data
    var mGoogleSignInClient: GoogleSignInClient? = null
    // Created and registered with LoginManager in onCreate and again in bindData; onActivityResult
    // forwards Facebook results to whichever instance is held here.
    private var callbackManager: CallbackManager? = null
    // Written in onSuccess; the token string itself is passed straight to socialAuthentication.
    private var facebookAccessToken: AccessToken? = null

    // onActivityResult matches CODE_SIGN_IN_GOOGLE, and treats every other request code as a
    // Facebook result.
    companion object {
        // Especial codes to choose in activityresult
        const val CODE_SIGN_IN_GOOGLE = 1
        // Facebook network indentificator
        const val SIGN_UP_FACEBOOK_TYPE_LOGIN = "F"
        const val SIGN_UP_GOOGLE_TYPE_LOGIN = "G"
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

        // Registering this fragment as the FacebookCallback makes LoginManager call onSuccess,
        // onCancel or onError once callbackManager is fed the activity result.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, this)
    }

    override fun createLayout(): Int = R.layout.fragment_login

    override fun fillData() {}

    override fun bindData() {
        Log.v(TAG, "bindData")
        toolbar.showToolbar(false)

        editTextEmail.addTextChangedListener(NoSpaceTextWatcher())

        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, this)
        login_facebook.setOnClickListener {
            fbLogin()
        }

        // Room rejects queries on the main thread by default, so the stored session table is
        // cleared on AsyncTask's executor each time the view binds.
        AsyncTask.execute {
            SessionRoomDatabase.getDatabase(requireContext()).sessionDao().clearDatabase()
        }
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is not
        // stacked when the view is recreated. A null throwable counts as success.
        authenticationViewModel.loginLiveData.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { response ->
                if (response.throwable == null) {
                    // Every field is read from session, not from response; a missing newUser or
                    // userName becomes an empty string.
                    val sessionModel = SessionModel(
                        0,
                        null,
                        session.token,
                        session.refreshToken,
                        session.userId,
                        session.userSessionId,
                        session.newUser?.userName.orEmpty()
                    )
                    val dao = SessionRoomDatabase.getDatabase(requireContext()).sessionDao()
                    insertAsyncTask(dao).execute(sessionModel)
                    navigator.loadActivity(HomeActivity::class.java)
                        .byFinishingAll()
                        .start()
                } else {
                    Log.i(TAG, "login errorrrr ${response.throwable?.message}, ${response.throwable?.localizedMessage},")
                    // Restores the form by undoing what validateForm did: both loaders are hidden
                    // and ccLogin is shown again.
                    progressbar.visibility = View.GONE
                    pbLogin.visibility = View.GONE
                    ccLogin.visibility = View.VISIBLE
                    showCustomSnackbar(
                        getString(R.string.error_during_login),
                        getString(R.string.n_error_login),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                    )
                }
            }
        )

        // Unlike the password login, success here also needs a non-null access_token in
        // response.data. A response with no error but no token takes the error branch.
        authenticationViewModel.socialAuthenticationLiveData.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { response ->
                if (response.throwable == null && response.data?.access_token != null) {
                    val sessionModel = SessionModel(
                        0,
                        null,
                        session.token,
                        session.refreshToken,
                        session.userId,
                        session.userSessionId,
                        session.newUser?.userName.orEmpty()
                    )
                    val dao = SessionRoomDatabase.getDatabase(requireContext()).sessionDao()
                    insertAsyncTask(dao).execute(sessionModel)
                    navigator.loadActivity(HomeActivity::class.java)
                        .byFinishingAll()
                        .start()
                } else {
                    progressbar.visibility = View.GONE
                    pbLogin.visibility = View.GONE
                    ccLogin.visibility = View.VISIBLE
                    showCustomSnackbar(
                        getString(R.string.error_during_login),
                        getString(R.string.n_error_login),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                    )
                }
            }
        )

        // setOnClickListener keeps only one listener per view, so these assignments replace any
        // earlier ones on the same views.
        login.setOnClickListener {
            validateForm()
        }
        login_facebook.setOnClickListener {
            fbLogin()
        }

        signup.setOnClickListener {
            navigator.load(SignUpChooseTypeAccountFragment::class.java).replace(true)
        }

        forgot_password.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("navigationOrigin", 3)
            navigator.load(ForgotPasswordFragment::class.java)
                .setBundle(bundle)
                .replace(true)
        }

        signup_business.setOnClickListener {
            navigator.load(CreateBusinessProfileFragment::class.java).replace(true)
        }

        editTextEmail.addTextChangedListener(NoEmojiTextWatcher())
        editTextEmail.addTextChangedListener(NoSpaceTextWatcher())
        editTextPassword.addTextChangedListener(NoEmojiTextWatcher())
        editTextPassword.addTextChangedListener(NoSpaceTextWatcher())
    }

    // Starts Facebook login asking for public_profile and email. The outcome returns through
    // onActivityResult and callbackManager to the FacebookCallback methods below.
    private fun fbLogin() {
        Log.v(TAG, "fbLogin")
        LoginManager.getInstance()
            .logInWithReadPermissions(this, arrayListOf("public_profile", "email"))
    }

    // The loaders are shown before validation, so the catch block must hide them again. An
    // ApplicationException thrown by the checks skips the login call and brings back the form.
    private fun validateForm() {
        try {
            progressbar.visibility = View.VISIBLE
            pbLogin.visibility = View.VISIBLE
            ccLogin.visibility = View.GONE

            editTextEmail.hideKeyboard()
            editTextPassword.hideKeyboard()
            // Email is checked first. If its check throws, the password check never runs.
            validator.submit(inputLayoutEmail).checkEmpty().errorMessage(getString(R.string.email_or_username)).check()
            validator.submit(inputLayoutPassword).checkEmpty().errorMessage(getString(R.string.error_password_invalid)).check()
            Log.v(TAG, "validateForm calling authenticationViewModel.login")
            // This only sends the request; the result arrives through loginLiveData, observed in
            // bindData.
            authenticationViewModel.login(
                LoginRequest(
                    username = editTextEmail.text.toString(),
                    password = editTextPassword.text.toString()
                )
            )
        } catch (exception: ApplicationException) {
            progressbar.visibility = View.GONE
            pbLogin.visibility = View.GONE
            ccLogin.visibility = View.VISIBLE
        }
    }

    // Facebook's login result is delivered only if it is forwarded here to callbackManager.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG, "onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            CODE_SIGN_IN_GOOGLE -> {
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            }
            else -> {
                // If callbackManager is null, it is created and registered again so the forwarded
                // result still reaches this fragment's callbacks.
                if (callbackManager == null) {
                    callbackManager = CallbackManager.Factory.create()
                    LoginManager.getInstance().registerCallback(callbackManager, this)
                }
                callbackManager?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    // Facebook callback
    override fun onCancel() {
        Log.v(TAG, "onCancel (facebook)")
    }

    // Only logs and prints the stack trace; the loaders and form are left as they are.
    override fun onError(error: FacebookException?) {
        Log.v(TAG, "onError (facebook)")
        error?.printStackTrace()
    }

    // Sends the token string with provider type F to socialAuthentication; the
    // socialAuthenticationLiveData observer in bindData handles the reply. result!! throws
    // NullPointerException if result is null.
    override fun onSuccess(result: LoginResult?) {
        Log.v(TAG, "onSuccess (facebook)")
        facebookAccessToken = result?.accessToken
        showLoader()

        authenticationViewModel.socialAuthentication(result!!.accessToken.token, SIGN_UP_FACEBOOK_TYPE_LOGIN)
    }

    // Hides the soft keyboard for the window holding this view; flag 0 sets no extra hide
    // conditions.
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

}

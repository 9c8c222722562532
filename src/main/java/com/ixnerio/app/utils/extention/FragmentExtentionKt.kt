/*
 * Extension helpers that let fragments and activities share content, resolve mentions, show themed
 * dialogs and snackbars, keep a vehicle-creation draft and upload its media. inviteSponsor builds
 * a send intent whose type and body depend on the role taken from the title. The two mention
 * loaders clear a view model's LiveData, attach a one-shot observer and then start the load, so
 * only the new result reaches onResult. The draft lives in the "CreateVehicle" preferences file:
 * saveCreateVehicleForm writes the vehicle, moments and media keys together, each read function
 * decodes one key, and clearCreateVehicleForm empties the file. collectCreateVehicleMedia flattens
 * a vehicle's media so uploadMediaImages can push local files to S3 and count completions before
 * calling onComplete.
 */
package com.ixnerio.app.utils.extention

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.esafirm.imagepicker.model.Image
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.URLFactory
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.data.model.Moment
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.utils.S3Util
import java.io.File
import java.util.ArrayList

/**
 * Log tag for the mention-group lookup in this file.
 */
private val TAG = "Thd/FragmExt"


/**
 * Every argument is optional; a missing title or model name falls back to the fragment's arguments
 * bundle.
 */
fun BaseFragment.inviteSponsor(title: String? = null, modelName: String? = null, vehicleId: String? = null) {
    // The role is the title with every "Add" or "ADD" removed and trimmed, and "sponsors" in any
    // case becomes "sponsor". For example "Add Sponsors" gives "Sponsors", then "sponsor"; the
    // default "Invite Friends" is kept unchanged.
    val role = (title ?: arguments?.getString("title") ?: "Invite Friends").replace("Add", "").replace("ADD", "").trim().let {
        if (it.toLowerCase() == "sponsors") {
            "sponsor"
        } else it
    }
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/html"
        putExtra(Intent.EXTRA_SUBJECT, "Approve my request to promote your business in the Ixnerio App")


        // The first and last name are joined with a space; a missing part is left empty.
        val plainMsg = if (session.token.isNotEmpty()) {
            "You’ve been invited by ${session.newUser?.firstName ?: ""} ${session.newUser?.lastName ?: ""} to join his profile as a $role"
        }else{
            "You’ve been invited as a $role."
        }

        // Only the exact role "sponsor" gets the HTML business invite; every other role gets the
        // plain message.
        if(role == "sponsor"){
            Log.d("kmasckcmaskcm", "vehicleId $vehicleId")
            // A null or blank vehicleId leaves the link empty, so the invite text ends without a
            // completeInvite URL.
            val profileUrl = if (vehicleId != null && vehicleId.isNotBlank()) {
                "${URLFactory.BASE}/account/completeInvite/$vehicleId"
            }else{
                ""
            }
            // The model name comes from the argument, then the "modelName" argument in the bundle,
            // then an empty string.
            val inviteMsg = "<html><body><p>Hi! <strong> \"${session.newUser?.userName}\"</strong> invited your Business to join their <strong> \"${modelName ?: arguments?.getString("modelName") ?: ""}\" Car</strong> Profile as their Auto Partner on the Ixnerio App.</p><p>How will your Business benefit?</p><ul><li><b><strong>Free Advertising</strong> </b></li><li><b>Increased brand recognition </b>&ndash; your linked Business Logo appears in your client’s profile</li><li><b>Increased sales</b> &ndash; details on the parts and services your Business provided are displayed</li><li><b>New followers = more sales leads</li></ul><p>Ixnerio is a community that drives real connections between car influencers, enthusiasts and auto businesses.</p><p>Click the link to accept your invite from ${session.newUser?.userName} and check out the Ixnerio App. ${profileUrl} </p> <p>Thanks!</p><p>-Ixnerio Team</p></body></html>"
            type = "text/html"
            // FROM_HTML_MODE_LEGACY needs API 24. Only on that branch is the intent limited to the
            // Gmail package; older devices use the deprecated single-argument fromHtml and get no
            // package restriction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Log.d("asdadad123", "1")
                setPackage("com.google.android.gm") // Allow only Gmail apps to open it
                putExtra(Intent.EXTRA_TEXT, Html.fromHtml(inviteMsg, Html.FROM_HTML_MODE_LEGACY))
            } else {
                Log.d("asdadad123", "2")
                putExtra(Intent.EXTRA_TEXT, Html.fromHtml(inviteMsg))
            }
        }else{
            // Non-sponsor roles are sent as an email MIME type carrying the plain text from
            // plainMsg.
            type = "message/rfc822"
            putExtra(Intent.EXTRA_TEXT, plainMsg)
        }


    }
    // The intent is wrapped in a chooser whose title is the send_email string.
    startActivity(Intent.createChooser(sendIntent, getString(R.string.send_email)))

}

/**
 * Looks up a user by username and passes the matching User, or null, to onResult once.
 */
fun BaseFragment.loadMentionUserId(
    username: String,
    viewModel: ProfileViewModel,
    onResult: (User?) -> Unit
) {
    // Resets the shared LiveData before observing, so the value left by an earlier lookup is
    // replaced first.
    viewModel.userProfileIdLiveData.value = null
    viewModel.userProfileIdLiveData.observeOwner(
        this,
        {
            // After the first delivery, every observer this fragment has on userProfileIdLiveData
            // is removed. A later load therefore reports nothing until this function is called
            // again.
            onResult(it.data)
            viewModel.userProfileIdLiveData.removeObservers(this)
        }
    )
    // The load starts only after the observer is attached, so its result is not missed.
    viewModel.loadProfileIdByUsername(username)
}

/**
 * Works like loadMentionUserId, but fetches group details by id and passes the Group, or null, to
 * onResult.
 */
fun BaseFragment.loadMentionGroupId(
    groupId: String,
    groupViewModel: GroupViewModel,
    onResult: (Group?) -> Unit
) {
    groupViewModel.groupProfileDetailLiveData.value = null
    Log.v(TAG, "loadMentionGroupId $groupId")
    // Removes every observer this fragment holds on this LiveData after the first result, not
    // just the one added here.
    groupViewModel.groupProfileDetailLiveData.observe(
        this,
        {
            Log.v(TAG, "groupProfileDetailLiveData.observe id=${it.data?.id}, name=${it.data?.name}")
            onResult(it.data)
            groupViewModel.groupProfileDetailLiveData.removeObservers(this)
        }
    )
    groupViewModel.getGroupInfo(groupId)
}



/**
 * requireContext throws IllegalStateException if the fragment is not attached, and so does
 * getDrawable below.
 */
fun Fragment.getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(requireContext(), colorRes)

fun Fragment.getDrawable(@DrawableRes drawableRes: Int) =
    ContextCompat.getDrawable(requireContext(), drawableRes)

/**
 * Returns a watcher for the caller to attach. The editText's tag, when it is an Int, is the offset
 * where the search for '@' starts; otherwise the search starts at 0.
 */
fun findLastMention(editText: SocialAutoCompleteTextView, onMention: (String) -> Unit): TextWatcher {
    return object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()

            if (text.isNotEmpty()) {
                // An offset past the end of the text finds no '@', so nothing fires.
                val end = (editText.tag as? Int) ?: 0
                // Only the first '@' at or after the offset is used, and the username runs from
                // just after it to the end of the text.
                val atCharIndex = text.indexOf("@", end)
                if (atCharIndex != -1) {
                    val username = text.substring(atCharIndex + 1)
                    // Fires only when the remainder is at least three characters and does not end
                    // in a space. With offset 0, "hi @bob" gives "bob"; "hi @bo" and "hi @bob "
                    // give nothing. Spaces inside the remainder are kept, so "@bob x" gives "bob
                    // x".
                    if (username.isNotBlank() && username.length >= 3 && username.last() != ' ')
                        onMention.invoke(username)
                }
            }
        }
    }
}

/**
 * Opens the URL in a Custom Tab whose toolbar uses colorPrimary; the string is parsed as given,
 * with no check.
 */
fun Fragment.loadUrl(url: String) {
    val customTabs = CustomTabsIntent.Builder().setToolbarColor(getColor(R.color.colorPrimary)).build()
    customTabs.launchUrl(requireContext(), Uri.parse(url))
}

/**
 * Each showAlert overload inflates dialog_title with no parent as a custom title view. That
 * layout's root must be an AppCompatTextView, or the cast throws.
 */
fun Fragment.showAlert(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveButton: Int,
    onPositive: () -> Unit = { }
) {
    val titleView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_title, null) as AppCompatTextView
    titleView.setText(title)
    AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
        .setCustomTitle(titleView)
        .setMessage(message)
        .setPositiveButton(positiveButton) { _, _ -> onPositive() }
        .create()
        .show()
}

/**
 * The title and message are plain strings, but positiveButton is still a string resource id.
 */
fun Fragment.showAlert(
    title: String,
    message: String,
    positiveButton: Int,
    onPositive: () -> Unit = { }
) {
    val titleView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_title, null) as AppCompatTextView
    titleView.setText(title)
    AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
        .setCustomTitle(titleView)
        .setMessage(message)
        .setPositiveButton(positiveButton) { _, _ -> onPositive() }
        .create()
        .show()
}

/**
 * Adds a negative button; its callback runs when that button is tapped.
 */
fun Fragment.showAlert(
    title: String,
    message: String,
    positiveButton: Int,
    onPositive: () -> Unit,
    negativeButton: Int,
    negativeCallback: () -> Unit
) {
    val titleView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_title, null) as AppCompatTextView
    titleView.setText(title)
    AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
        .setCustomTitle(titleView)
        .setMessage(message)
        .setPositiveButton(positiveButton) { _, _ -> onPositive() }
        .setNegativeButton(negativeButton) { _, _ -> negativeCallback() }
        .create()
        .show()
}

/**
 * Activity versions use the activity itself as the context, so they do not depend on a fragment
 * being attached.
 */
fun AppCompatActivity.showAlert(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveButton: Int,
    onPositive: () -> Unit = { }
) {
    val titleView = LayoutInflater.from(this).inflate(R.layout.dialog_title, null) as AppCompatTextView
    titleView.setText(title)
    AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
        .setCustomTitle(titleView)
        .setMessage(message)
        .setPositiveButton(positiveButton) { _, _ -> onPositive() }
        .create()
        .show()
}

fun AppCompatActivity.showAlert(
    title: String,
    message: String,
    positiveButton: Int,
    onPositive: () -> Unit = { }
) {
    val titleView = LayoutInflater.from(this).inflate(R.layout.dialog_title, null) as AppCompatTextView
    titleView.setText(title)
    AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
        .setCustomTitle(titleView)
        .setMessage(message)
        .setPositiveButton(positiveButton) { _, _ -> onPositive() }
        .create()
        .show()
}

fun Fragment.showAlert(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveButton: Int,
    onPositive: () -> Unit,
    @StringRes negativeButton: Int,
    negativeCallback: () -> Unit
) {
    val titleView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_title, null) as AppCompatTextView
    titleView.setText(title)
    AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
        .setCustomTitle(titleView)
        .setMessage(message)
        .setPositiveButton(positiveButton) { _, _ -> onPositive() }
        .setNegativeButton(negativeButton) { _, _ -> negativeCallback() }
        .create()
        .show()
}

fun AppCompatActivity.showAlert(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveButton: Int,
    positiveCallback: () -> Unit,
    @StringRes negativeButton: Int,
    negativeCallback: () -> Unit
) {
    // Resolves all four string resources and delegates to the all-String overload below.
    showAlert(getString(title), getString(message), getString(positiveButton), positiveCallback, getString(negativeButton), negativeCallback)
}

fun AppCompatActivity.showAlert(
    title: String,
    message: String,
    positiveButton: String,
    onPositive: () -> Unit,
    negativeButton: String,
    negativeCallback: () -> Unit
) {
    val titleView = LayoutInflater.from(this).inflate(R.layout.dialog_title, null) as AppCompatTextView
    titleView.setText(title)
    AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
        .setCustomTitle(titleView)
        .setMessage(message)
        .setPositiveButton(positiveButton) { _, _ -> onPositive() }
        .setNegativeButton(negativeButton) { _, _ -> negativeCallback() }
        .create()
        .show()
}

/**
 * activity!! and view!! throw if the fragment is detached, or if it has no view when the
 * coordinator layout is absent.
 */
fun Fragment.showSnackbar(
    message: String,
    actionText: String,
    duration: Int = Snackbar.LENGTH_LONG,
    onAction: () -> Unit
) {
    // Prefer the activity's coordinator layout, fall back to the fragment's root view
    val rootLayout = activity!!.findViewById<View>(R.id.coordinatorLayout) ?: view!!
    val snackbar = Snackbar.make(rootLayout, message, duration)
    // Tapping the action runs onAction first and then dismisses the snackbar.
    snackbar.setAction(actionText) {
        onAction()
        snackbar.dismiss()
    }
    snackbar.duration = duration
    snackbar.setActionTextColor(getColor(R.color.colorAccent))
    snackbar.view.backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorPrimary))
    // Elevation and translationZ both use the triple_elevation dimension.
    snackbar.view.elevation = resources.getDimensionPixelOffset(R.dimen.triple_elevation).toFloat()
    snackbar.view.translationZ = resources.getDimensionPixelOffset(R.dimen.triple_elevation).toFloat()
    snackbar.setTextColor(getColor(R.color.textColor))
    snackbar.show()
}

/**
 * Three-button variant; the neutral button gets its own callback.
 */
fun Fragment.showAlert(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveButton: Int,
    onPositive: () -> Unit,
    @StringRes negativeButton: Int,
    negativeCallback: () -> Unit,
    @StringRes neutralButton: Int,
    neutralCallback: () -> Unit
) {
    val titleView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_title, null) as AppCompatTextView
    titleView.setText(title)
    AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
        .setCustomTitle(titleView)
        .setMessage(message)
        .setPositiveButton(positiveButton) { _, _ -> onPositive() }
        .setNegativeButton(negativeButton) { _, _ -> negativeCallback() }
        .setNeutralButton(neutralButton) { _, _ -> neutralCallback() }
        .create()
        .show()
}

/**
 * Returns null when there is no activity, when the "vehicle" key is missing, or when it holds an
 * empty string. Gson throws a JsonSyntaxException if the stored text is malformed.
 */
fun BaseFragment.readCreateVehicleForm(): Vehicle? {
    val sharedPref = activity?.getSharedPreferences("CreateVehicle", Context.MODE_PRIVATE)
    val vehicleString = sharedPref?.getString("vehicle", "")
    if (vehicleString.isNullOrEmpty()) {
        return null
    }

    return Gson().fromJson(vehicleString, Vehicle::class.java)
}

/**
 * Reads the "moments" key written by saveCreateVehicleForm, with the same null cases as
 * readCreateVehicleForm.
 */
fun BaseFragment.readCreateVehicleRemoveMoments(): ArrayList<Moment>? {
    val sharedPref = activity?.getSharedPreferences("CreateVehicle", Context.MODE_PRIVATE)
    val vehicleString = sharedPref?.getString("moments", "")
    if (vehicleString.isNullOrEmpty()) {
        return null
    }

    // A TypeToken is needed because the Moment element type of the generic list is erased at
    // runtime.
    val type = object : TypeToken<ArrayList<Moment>?>() {
        }.type

    return Gson().fromJson<ArrayList<Moment>>(vehicleString, type)
}

/**
 * Reads the "media" key, which saveCreateVehicleForm fills from removeImages.
 */
fun BaseFragment.readCreateVehicleRemoveMomentsImage(): ArrayList<Media>? {
    val sharedPref = activity?.getSharedPreferences("CreateVehicle", Context.MODE_PRIVATE)
    val vehicleString = sharedPref?.getString("media", "")
    if (vehicleString.isNullOrEmpty()) {
        return null
    }

    val type = object : TypeToken<ArrayList<Media>?>() {
    }.type

    return Gson().fromJson<ArrayList<Media>>(vehicleString, type)
}

/**
 * Writes all three keys in one edit, replacing any earlier draft. If the activity is null, nothing
 * is saved.
 */
fun BaseFragment.saveCreateVehicleForm(vehicle: Vehicle,moments: ArrayList<Moment>,removeImages: ArrayList<Media>) {
    val sharedPref = activity?.getSharedPreferences("CreateVehicle", Context.MODE_PRIVATE)
    val sharedPreferences = sharedPref?.edit()
    val jsonString = Gson().toJson(vehicle)
    val momentsString = Gson().toJson(moments)
    val removeMediaString = Gson().toJson(removeImages)
    sharedPreferences?.putString("vehicle", jsonString)
    sharedPreferences?.putString("moments", momentsString)
    sharedPreferences?.putString("media", removeMediaString)
    // commit writes synchronously on the calling thread, so the draft is on disk when this
    // returns.
    sharedPreferences?.commit()
}

fun BaseFragment.clearCreateVehicleForm() {
    val pref = activity?.getSharedPreferences("CreateVehicle", Context.MODE_PRIVATE)
    // clear removes every key in the CreateVehicle file, not just the three draft keys; apply
    // writes in the background.
    pref?.edit()?.let {
        it.clear()
        it.apply()
    }
}

/**
 * Builds a new list with the vehicle's own media first, then each moment's media in moment order,
 * skipping null lists. For example, vehicle media [a] with moments holding [b, c] and null gives
 * [a, b, c]. The Media objects themselves are the same instances held by the vehicle.
 */
fun BaseFragment.collectCreateVehicleMedia(vehicle: Vehicle): ArrayList<Media> {
    val momentsMedia = vehicle.moments?.let {
        ArrayList<Media>().apply {
            it.forEach { moment ->
                moment.media?.let {
                    addAll(it)
                }
            }
        }
    }

    return ArrayList<Media>().apply {
        vehicle.media?.let { addAll(it) }
        momentsMedia?.let { addAll(it) }
    }
}


/**
 * One counter tracks finished items across the loop and the upload callbacks. onComplete runs when
 * the count reaches mediaList.size. With three items, one a network URL and two local files, the
 * count is 1 after the loop and reaches 3 after both uploads complete. An empty list never calls
 * onComplete.
 */
fun BaseFragment.uploadMediaImages(
    mediaList: ArrayList<Media>,
    bucket: String =S3Util.BUCKET_VEHICLE_IMAGE,
    onComplete: () -> Unit =  {}
) {
    var mediaUploadSize = 0
    mediaList.forEach { media ->
        if (URLUtil.isNetworkUrl(media.path)) {
            // A path that is already a network URL counts as done at once. If every item is a URL,
            // onComplete runs synchronously inside this loop.
            mediaUploadSize++
            if (mediaList.size == mediaUploadSize) {

                onComplete()
            }
        } else {
            // Any non-URL item must have a non-null path, or this throws.
            val file = File(media.path!!)
            // Each object is stored in the given bucket under the file's bare name with a
            // public-read ACL.
            S3Util.getTransferUtility(activity)
                .upload(
                    bucket,
                    file.name,
                    file,
                    CannedAccessControlList.PublicRead
                )
                .setTransferListener(object : TransferListener {
                    // A failed upload only hides the loader and is never counted, so onComplete
                    // does not run for that batch.
                    override fun onError(id: Int, ex: java.lang.Exception?) {
                        ex?.printStackTrace()
                        hideLoader()
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        Log.e("onProgressChanged", " " + id)
                    }

                    override fun onStateChanged(id: Int, state: TransferState?) {
                        Log.e("onStateChanged", " " + state?.name)
                        // Only the COMPLETED state counts. The item's media field then takes the
                        // uploaded object's name, which is what the rest of the program sees after
                        // onComplete.
                        if (state == TransferState.COMPLETED) {
                            mediaUploadSize++
                            media.media = file.name
                            if (mediaList.size == mediaUploadSize) {
                                onComplete.invoke()
                            }
                        }
                    }
                })
        }
    }
}

/**
 * Turns each picked image into a Media of type "I" carrying the image path; a null list gives an
 * empty list.
 */
fun convertMultiselectToMedia(imageStringList: MutableList<Image>?): ArrayList<Media> {
    val finalList = ArrayList<Media>()
    imageStringList?.let { list->
        list.forEach {
            finalList.add(Media(type = "I", path = it.path))
        }
    }
    return finalList
}

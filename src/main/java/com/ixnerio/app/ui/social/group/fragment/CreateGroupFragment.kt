/*
 * Runs one screen that both creates a new group and edits an existing one, switching to edit mode
 * when the fragment is attached with arguments. fillData asks for the interest catalogue and, in
 * edit mode, the group; the LiveData observers set up in bindData fill the form, mark chosen
 * interests and react to the results of post, edit and delete calls. Avatar and cover images go
 * through a picker and a crop screen and come back in onActivityResult. They are uploaded to S3
 * only when the form is submitted. validateForm counts pending uploads, and the upload listener
 * sends the group when the last one completes; with nothing pending, validateForm sends it itself.
 * The group, the image flags, the upload counters and the loading flag are fields shared by these
 * steps, and validateForm resets the counters before any upload starts.
 */
package com.ixnerio.app.ui.social.group.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.bumptech.glide.Glide
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.Address
import com.ixnerio.app.data.model.Geolocation
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.NewMedia
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.activity.AddAdminActivity
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.authentication.adapter.AdminAdapter
import com.ixnerio.app.ui.authentication.adapter.InterestAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.dialog.CustomDialogSimple
import com.ixnerio.app.ui.dialog.SuccessAlertDialog
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.S3Util
import com.ixnerio.app.utils.extention.getColor
import com.ixnerio.app.utils.extention.showAlert
import com.ixnerio.app.utils.imagePicker.ImagePicker
import com.ixnerio.app.utils.kodly.NoEmojiTextWatcher
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.setClickWithDebounce
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.yalantis.ucrop.UCrop

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

/**
 * Acts as its own one-button dialog listener, passed to customDialogSimple when that dialog is
 * first built.
 */
class CreateGroupFragment : BaseFragment(), CustomDialogSimple.OnAlertOneButtonClickListener {


    /**
     * Log tag shared by every Log.v call in this class.
     */
    val TAG = "Thd/CreatGrpFrag"

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, using the context attached at that moment and this fragment as the
     * listener.
     */
    private val customDialogSimple: CustomDialogSimple by lazy { CustomDialogSimple(context, this) }

    /**
     * Set in onAttach whenever arguments exist. validateForm uses it to choose editGroup or
     * postGroup when no images are pending, while the upload listener checks groupIdToDisplay
     * instead.
     */
    private var editMode = false
    /**
     * Id read from arguments under TYPE_GROUP_ID. When non-null it switches the title and button
     * text, triggers getSingleGroup in fillData and is the id passed to editGroup.
     */
    private var groupIdToDisplay : Int? = null
    /**
     * Object built up for submission. In edit mode setUIEditMode replaces it with a fresh NewGroup
     * that holds only the loaded avatar and cover. validateForm fills the other fields, and the
     * upload listener swaps in uploaded media. The delete observer reads its image URLs.
     */
    private var group: NewGroup? = null
    /**
     * Cropped files saved by onActivityResult. validateForm uploads each one only while its
     * matching changed flag is set.
     */
    private var coverImagePath : File? = null
    private var profileImagePath : File? = null
    /**
     * Holds the latest confirmation sheet so closeDeleteBottomSheet can dismiss it. Each call to
     * deleteBottomSheet(itemId) builds a new sheet and replaces it.
     */
    private var deleteBottomSheet: BottomSheetDialog? = null
    /**
     * Set when a crop result arrives. Each set flag adds one to imagesNeededUpload and stops
     * setUIEditMode from overwriting the fresh preview with the stored image. The create-mode
     * trash button clears both flags.
     */
    private var coverImageChanged: Boolean = false
    private var profileImageChanged: Boolean = false
    /**
     * Image URLs the group was loaded with. They are removed from S3 only after an edit that
     * replaced them is saved.
     */
    private var storedAvatarUrl: String? = null
    private var storedCoverUrl: String? = null
    /**
     * Keeps validateForm from sending the same post or edit twice while a request is running. Only
     * the post and edit error branches reset it to false. Submissions made from the upload
     * listener neither check it nor set it.
     */
    private var loading: Boolean = false

    /**
     * Interests sent with the group, stored as copies that carry only id and name. setUIEditMode
     * appends the loaded group's interests, and the chip click handler adds or removes entries as
     * chips toggle.
     */
    private var interestList = ArrayList<Interest>()
    /**
     * Address sent with the group. A place pick or the loaded group's address replaces it, and the
     * create-mode trash button resets it to an empty Address.
     */
    private var location: Address = Address()
    /**
     * A single instance is reused for every place pick. Its latitude and longitude are overwritten
     * and it is attached to each new Address, so earlier Address objects see the new values as
     * well.
     */
    private var locationGeolocation: Geolocation = Geolocation()

    /**
     * Null until bindData sets it to true. validateForm negates it into isPrivate with !!, so
     * bindData must have run before any submission.
     */
    private var isPublic : Boolean?=null

    /**
     * Selected interest ids as Int. The interests observer marks them again after reloading the
     * catalogue, and the click handler keeps this list in step with interestList.
     */
    private var listOfSelectedInterestsEdit : ArrayList<Int> = arrayListOf()
    /**
     * Lazy, so the adapter is built on first use, by which time interestClickList below has been
     * initialised.
     */
    private val interestAdapter: InterestAdapter by lazy { InterestAdapter(interestClickList) }
    /**
     * Toggles a chip. The adapter's added state decides whether the item is removed from or added
     * to both interestList and listOfSelectedInterestsEdit, and then the state flips. Example:
     * tapping an unselected chip with id 7 appends an Interest carrying 7 and its name, appends 7
     * to the id list and marks the position as added; a second tap removes both entries.
     */
    private val interestClickList = object : OnRecycleItemClick<Interest> {
        override fun onClick(item: Interest, view: View) {
            val adapterPos = interestAdapter.getAdapterPos(item)

            if (interestAdapter.getItemAddedState(adapterPos)) {
                // Removal builds a fresh Interest with the same id and name, so it finds the
                // stored entry only through Interest's equality, not by identity.
                interestList.remove(Interest(item.id, item.name, null, null ))
                // On a list of Int, remove with an Int argument removes by value, not by index.
                item.id?.let { listOfSelectedInterestsEdit.remove(it.toInt()) }
                interestAdapter.changeItemAddedState(adapterPos, false)
            } else {
                interestList.add(Interest(item.id, item.name, null, null ))
                item.id?.let { listOfSelectedInterestsEdit.add(it.toInt()) }
                interestAdapter.changeItemAddedState(adapterPos, true)
            }

        }
    }

    /**
     * Shows the group's administrators. bindData seeds it with the session user, the admin picker
     * result replaces its contents, and validateForm sends its items as the group's
     * administrators.
     */
    private val adminAdapter by lazy { AdminAdapter(adminUserClickList, session) }
    private val adminUserClickList = object : OnRecycleItemClick<NewUser> {
        override fun onClick(item: NewUser, view: View) {
        }
    }

    /**
     * Last NewMedia built by the upload listener. The listener also assigns it straight into
     * group, and group is what gets sent.
     */
    private var media: NewMedia? = null
    /**
     * Number of images validateForm queued for this submission: 0, 1 or 2. The upload listener
     * sends the group when imagesUploaded reaches this number.
     */
    private var imagesNeededUpload: Int = 0
    /**
     * Incremented once per completed upload. It is reset in validateForm before each submission.
     */
    private var imagesUploaded: Int = 0
    private var isAdmin : Boolean = false

    /**
     * Both view models are scoped to this fragment through the injected factory. Reading either
     * one before inject has set viewModelFactory throws, because the lateinit field is still
     * unset.
     */
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    private val groupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GroupViewModel::class.java)
    }

    /**
     * Expects deleteBottomSheet(itemId) to have built a sheet already; it is called only from that
     * sheet's buttons.
     */
    private fun closeDeleteBottomSheet() {
        deleteBottomSheet!!.dismiss()
    }

    /**
     * Builds and shows a rounded confirmation sheet. The confirm action is relabelled with the
     * group-deletion text, calls deleteGroup and closes the sheet, while cancel only closes it.
     * The result of the delete arrives through groupDeleteLiveData.
     */
    private fun deleteBottomSheet(itemId: Int) {
        deleteBottomSheet = RoundedBottomSheetDialog(requireContext())

        val view: View = layoutInflater.inflate(R.layout.delete_group_or_event_bottomsheet, null)
        deleteBottomSheet!!.setContentView(view)
        deleteBottomSheet!!.show()

        deleteBottomSheet!!.findViewById<MaterialTextView>(R.id.delete_action).text =
            getString(R.string.yes_group_deleted)

        deleteBottomSheet!!.findViewById<MaterialTextView>(R.id.delete_action)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    deleteGroup(itemId)
                    closeDeleteBottomSheet()
                }
            })

        deleteBottomSheet!!.findViewById<MaterialTextView>(R.id.cancel_action)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    closeDeleteBottomSheet()
                }
            })
    }

    /**
     * Sends the delete request. The groupDeleteLiveData observer in bindData handles both success
     * and failure.
     */
    private fun deleteGroup(itemId: Int) {
        groupViewModel.groupDelete(itemId)
    }

    /** Removes oldUrl from S3 on a background thread unless it is still currentUrl. */
    private fun deleteReplacedImage(oldUrl: String?, currentUrl: String?) {
        // Example: old A with current B removes A, while old A with current A, or a null old URL,
        // does nothing. The delete runs on its own thread, and any exception is only printed.
        if (oldUrl != null && oldUrl != currentUrl) {
            Thread(Runnable {
                try {
                    S3Util.deleteImage(context, S3Util.BUCKET_GROUP_IMAGE, oldUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }).start()
        }
    }

    /**
     * Connects every view listener and LiveData observer once the view exists. The observers use
     * this fragment as the lifecycle owner and reach views through requireView.
     */
    override fun bindData() {
        toolbar.setToolbar(requireView().findViewById(R.id.toolbarCreateGroup))
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle(R.string.create_group)


        // NoEmojiTextWatcher is attached to all four free-text fields.
        requireView().findViewById<TextInputEditText>(R.id.editGroupName)
            .addTextChangedListener(NoEmojiTextWatcher())
        requireView().findViewById<TextInputEditText>(R.id.editGroupBio)
            .addTextChangedListener(NoEmojiTextWatcher())
        requireView().findViewById<TextInputEditText>(R.id.editTextInstagram)
            .addTextChangedListener(NoEmojiTextWatcher())
        requireView().findViewById<TextInputEditText>(R.id.editTextYoutube)
            .addTextChangedListener(NoEmojiTextWatcher())

        // In create mode the trash button resets the whole form: both images go back to
        // placeholders, text fields clear, location and interests empty, Public is selected and
        // the session user becomes the only admin. setUIEditMode later replaces this listener with
        // the delete prompt.
        requireView().findViewById<MaterialButton>(R.id.creategroupTrash).setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(v: View?) {
                    Glide.with(requireContext())
                        .load(v)
                        .placeholder(R.drawable.garage_first_car)
                        .into(requireView().findViewById<AppCompatImageView>(R.id.frameImage))

                    Glide.with(requireContext())
                        .load(v)
                        .placeholder(R.drawable.placeholder_profile_avatar)
                        .into(requireView().findViewById<CircleImageView>(R.id.profileImaged))

                    requireView().findViewById<TextInputEditText>(R.id.editGroupBio).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.editGroupName).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.editTextInstagram).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.editTextYoutube).setText("")
                    requireView().findViewById<MaterialTextView>(R.id.editGroupLocation).setText("")
                    location = Address()
                    coverImageChanged = false
                    profileImageChanged = false
                    coverImagePath = null
                    profileImagePath = null
                    // With group cleared, validateForm builds a new NewGroup on the next
                    // submission, so any uploaded media the old object held is dropped.
                    group = null
                    interestList.clear()
                    listOfSelectedInterestsEdit.clear()
                    interestAdapter.clearInterestsSelected()
                    requireView().findViewById<AppCompatTextView>(R.id.tvPublic).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0);
                    requireView().findViewById<AppCompatTextView>(R.id.tvPrivate).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locationunselect, 0, 0, 0);
                    isPublic = true


                    // Admins go back to only the session user. session.newUser must be set, or !!
                    // throws.
                    adminAdapter.clearAllItem()
                    adminAdapter.addItem(session.newUser!!)
                    adminAdapter.notifyItemChanged(adminAdapter.itemCount - 1)


                }

            }
        )


        //setup
        if (groupIdToDisplay != null)
        {
            // Title and button switch to edit wording as soon as an id came in the arguments;
            // setUIEditMode fills in the data later.
            toolbar.setToolbarTitle(R.string.edit_group)
            requireView().findViewById<MaterialButton>(R.id.buttonCreateGroup).text = getString(R.string.edit_group)
        }


        // Submission starts here. validateForm shows the loader immediately and then either
        // uploads images or sends the group.
        requireView().findViewById<MaterialButton>(R.id.buttonCreateGroup).setClickWithDebounce{

            validateForm()

        }

        // 230: cover image crop request
        requireView().findViewById<CircleImageView>(R.id.buttonChangeCoverImage).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // This request code travels through pickAndCrop to UCrop and comes back in
                // onActivityResult, where it selects the cover branch.
                pickAndCrop(RequestCode.COVER_IMAGE)
            }
        })


        // 69: avatar crop request
        requireView().findViewById<CircleImageView>(R.id.buttonChangeProfileImage).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // pickAndCrop uses 69 to choose the circular square crop, and the matching branch
                // in onActivityResult stores the result as the profile image.
                pickAndCrop(69)
            }
        })


        // 6: place search request
        requireView().findViewById<MaterialTextView>(R.id.editGroupLocation).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // onActivityResult reads a place_id extra from this activity's result and resolves
                // it through the Places SDK.
                val intent = Intent(context, PlaceSearchActivity::class.java)
                startActivityForResult(intent, RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
            }
        })

        //set default value
        requireView().findViewById<AppCompatTextView>(R.id.tvPublic).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0);
        // Public stays selected until a loaded group or a tap on Private changes it.
        isPublic = true


        // Public and Private work as a two-way toggle: each tap swaps the two icons and sets
        // isPublic.
        requireView().findViewById<AppCompatTextView>(R.id.tvPublic).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<AppCompatTextView>(R.id.tvPublic).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0);
                requireView().findViewById<AppCompatTextView>(R.id.tvPrivate).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locationunselect, 0, 0, 0);
                isPublic = true
            }


        })


        requireView().findViewById<AppCompatTextView>(R.id.tvPrivate).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<AppCompatTextView>(R.id.tvPublic).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locationunselect, 0, 0, 0);
                requireView().findViewById<AppCompatTextView>(R.id.tvPrivate).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0);
                isPublic = false
            }

        })



        requireView().findViewById<RecyclerView>(R.id.interestsGroupRecyclerView).apply {
            // FlexboxLayoutManager lets the interest chips wrap across lines.
            layoutManager = FlexboxLayoutManager(context)
            adapter = interestAdapter
        }

        // The membership-question switch only shows or hides the question title, list and add
        // button. validateForm copies nothing from them into the group.
        requireView().findViewById<SwitchMaterial>(R.id.switchMembershioQuestion).setOnCheckedChangeListener(
            object : CompoundButton.OnCheckedChangeListener{
                override fun onCheckedChanged(p0: CompoundButton?, isCheck: Boolean) {
                    if(isCheck){
                        requireView().findViewById<AppCompatTextView>(R.id.tvCreteEventEvery).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rvQuestionList).visibility = View.VISIBLE
                        requireView().findViewById<AppCompatTextView>(R.id.buttonAddAnotherQuestion).visibility = View.VISIBLE
                    }else{
                        requireView().findViewById<AppCompatTextView>(R.id.tvCreteEventEvery).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rvQuestionList).visibility = View.GONE
                        requireView().findViewById<AppCompatTextView>(R.id.buttonAddAnotherQuestion).visibility = View.GONE
                    }
                }

            }
        )

        // The session user is the first admin. notifyItemChanged targets the last position, which
        // is the row just added.
        adminAdapter.addItem(session.newUser!!)
        adminAdapter.notifyItemChanged(adminAdapter.itemCount - 1)

        // 800: admin picker request
        requireView().findViewById<AppCompatTextView>(R.id.buttonAddAnotherAdmin).setOnClickListener(object :
            View.OnClickListener {

            override fun onClick(v: View?) {

                // The current admins and the session user's id go to AddAdminActivity. Its results
                // list replaces the adapter contents in onActivityResult. The cast needs the
                // adapter's items to be an ArrayList at runtime.
                val intent = Intent(context, AddAdminActivity::class.java)
                intent.putExtra("admins",adminAdapter.items as ArrayList<NewUser>)
                intent.putExtra("currentAdminID",session.userId)
                startActivityForResult(intent, 800)

            }

        })

        requireView().findViewById<RecyclerView>(R.id.recyclerViewCreateGroupAdmin).apply {
            adapter = adminAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }




        // Fills the form when the group fetch succeeds; a failed fetch leaves the create-style
        // form in place. On success, data must be non-null.
        groupViewModel.getSingleGroupLiveData.observe(this, Observer { groupwrapper ->
            if(groupwrapper.throwable == null) {
                setUIEditMode(groupwrapper.data!!)
            }
        })

        // With a non-empty list, reloads the adapter and marks again every id already in
        // listOfSelectedInterestsEdit. An empty list or an error hides the whole interests
        // section: title, description, list and divider.
        profileViewModel.getInterestsLiveData.observe(this, Observer { interestwrapper ->
            if(interestwrapper.throwable==null){
                if (interestwrapper.data?.isNotEmpty() == true) {

                    interestAdapter.clearAllItem()
                    interestAdapter.setItems(interestwrapper.data, 1)
                    interestAdapter.notifyDataSetChanged()

                    // clearAllItem drops the adapter's marked states, so each stored id is looked
                    // up by position and marked again.
                    if(listOfSelectedInterestsEdit.size>0){
                        for(i in listOfSelectedInterestsEdit){
                            interestAdapter.changeItemAddedState(
                                interestAdapter.getAdapterPos(
                                    Interest(
                                        i.toInt(),null,null
                                    )
                                ),true)
                        }
                    }
                }
                else {
                    requireView().findViewById<AppCompatTextView>(R.id.tvInterestTitle).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.tvChooseInterestDes).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.interestsGroupRecyclerView).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.div).visibility = View.GONE
                }
            }else{
                requireView().findViewById<AppCompatTextView>(R.id.tvInterestTitle).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvChooseInterestDes).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.interestsGroupRecyclerView).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.div).visibility = View.GONE
            }
        })

        // On success, shows a confirmation, removes this fragment, pops the back stack and opens
        // group details with the new id, ORIGIN set to CREATE_GROUP and groupLanding set to true.
        // On failure, loading is cleared so the button can send again.
        groupViewModel.postGroupLiveData.observe(this, Observer { postGroupWrapper ->
            if (postGroupWrapper.throwable == null) {
                showCustomSnackbar(
                    getString(R.string.saved),
                    getString(R.string.v_success_create_group),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                )

                val bundle = Bundle().apply {
                    // The id is put only when the response carries one; otherwise the bundle has
                    // no TYPE_GROUP_ID.
                    postGroupWrapper.data?.id?.toInt()
                        ?.let {
                            putInt(
                                TYPE_GROUP_ID,
                                it
                            )
                        }
                }

                bundle.putString("ORIGIN","CREATE_GROUP")

                parentFragmentManager.beginTransaction()
                    .remove(this@CreateGroupFragment).commit();
                parentFragmentManager.popBackStack();

                //start Group Overview
                bundle.putBoolean("groupLanding", true)
                Navigation.findNavController(requireView()).navigate(R.id.dest_groupDetailsFragment, bundle)
            }else {
                loading = false
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_create_group),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )

            }
            // The loader is cleared on both the success and the failure path.
            setIsLoading(false)
        })

        // On success, S3 images the group was loaded with are deleted if an upload replaced them,
        // and the user is taken to group details for the returned id. On failure, loading is
        // reset, and the uploaded media stays in group for the next attempt.
        groupViewModel.editGroupLiveData.observe(this, Observer { editGroupWrapper ->
            if (editGroupWrapper.throwable == null) {
                // Example: loaded avatar A and uploaded avatar B. storedAvatarUrl A differs from
                // group.avatar.url B, so A is removed. With no new avatar, both are A and nothing
                // is removed.
                deleteReplacedImage(storedAvatarUrl, group?.avatar?.url)
                deleteReplacedImage(storedCoverUrl, group?.cover?.url)
                showCustomSnackbar(
                    getString(R.string.group_details_updated),
                    getString(R.string.v_success_update_your_group_details),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                )

                showCustomSnackbar(
                    getString(R.string.update_details),
                    getString(R.string.v_success_update_your_group_details),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                )
                val bundle = Bundle().apply {
                    editGroupWrapper.data?.id?.toInt()
                        ?.let {
                            putInt(
                                TYPE_GROUP_ID,
                                it
                            )
                        }
                }

                Navigation.findNavController(requireView())
                    .navigate(R.id.dest_groupDetailsFragment,bundle)

            }else {
                loading = false
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_edit_group),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
            setIsLoading(false)
        })

        // Stored images are removed from S3 on a background thread when a cover or avatar URL
        // exists. Delete failures are printed and do not block the success message.
        groupViewModel.groupDeleteLiveData.observe(this, Observer { groupDeleteLiveData ->
            if (groupDeleteLiveData.throwable == null) {

                // group here is the object setUIEditMode built, holding the loaded or most
                // recently uploaded media, so those are the URLs removed.
                if (group!=null)
                {
                    if (group?.cover?.url != null || group?.avatar?.url != null)
                    {
                        // Both deletes share one thread and one try, so an exception from the
                        // avatar delete skips the cover delete.
                        val deleteImageThread = Thread(Runnable {
                            try {

                                if (group?.avatar?.url != null)
                                {
                                    S3Util.deleteImage(
                                        context,
                                        S3Util.BUCKET_GROUP_IMAGE,
                                        group?.avatar?.url!!
                                    )
                                }

                                if (group?.cover?.url != null)
                                {
                                    S3Util.deleteImage(
                                        context,
                                        S3Util.BUCKET_GROUP_IMAGE,
                                        group?.cover?.url!!
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        })
                        deleteImageThread.start()
                    }
                }

                showCustomSnackbar(
                    getString(R.string.update_details),
                    getString(R.string.deleted_group_success),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                )

                // After a deletion the user goes to the group landing screen, not to the details
                // screen.
                Navigation.findNavController(requireView())
                    .navigate(R.id.dest_groupLandingMainFragment)

            }else{
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.deleted_group_error),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
            setIsLoading(false)
        })
    }

    /**
     * With true, hides the trash button, disables the submit button and shows the progress bar;
     * false reverses all three.
     */
    private fun setIsLoading(isLoading: Boolean) {
        requireView().findViewById<MaterialButton>(R.id.creategroupTrash).visibility =
            if (isLoading) View.GONE else View.VISIBLE

        requireView().findViewById<MaterialButton>(R.id.buttonCreateGroup).isEnabled = !isLoading
        requireView().findViewById<View>(R.id.pbCreateGroup).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Copies a fetched group into the form and turns the trash button into the delete prompt.
     * Preview images load only when the user has not already picked a replacement, so a crop made
     * before the fetch returned is kept.
     */
    private fun setUIEditMode(group: NewGroup){
        // In edit mode the trash button asks to delete the group
        requireView().findViewById<MaterialButton>(R.id.creategroupTrash).setOnClickListener(object :
        View.OnClickListener {
            override fun onClick(v: View?) {
                deleteBottomSheet(group?.id!!)
            }
            })

        // Only media is carried over. validateForm reads text, privacy, interests and admins back
        // from the views and fields, and the stored URLs kept below drive the S3 cleanup after a
        // save.
        this.group = NewGroup().apply {
            avatar = group.avatar
            cover = group.cover
        }
        storedAvatarUrl = group.avatar?.url
        storedCoverUrl = group.cover?.url

        if (!coverImageChanged)
        {
            Glide.with(requireContext())
                .load(group.cover?.url)
                .placeholder(R.drawable.garage_first_car)
                .into(requireView().findViewById<AppCompatImageView>(R.id.frameImage))
        }


        if (!profileImageChanged)
        {
            Glide.with(requireContext())
                .load(group.avatar?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(requireView().findViewById<CircleImageView>(R.id.profileImaged))
        }

        requireView().findViewById<TextInputEditText>(R.id.editGroupBio).setText(group.description)

        // A missing address becomes an empty Address, the same as the create-mode default.
        location = group.address ?: Address()
        requireView().findViewById<MaterialTextView>(R.id.editGroupLocation).text = group.address?.addressLineOne
        requireView().findViewById<TextInputEditText>(R.id.editGroupName).setText(group.name)
        requireView().findViewById<TextInputEditText>(R.id.editTextInstagram).setText(group.instagramProfile)
        requireView().findViewById<TextInputEditText>(R.id.editTextYoutube).setText(group.youtubeChannel)

        // isPrivate must be non-null, or !! throws. false selects Public and true selects Private,
        // the same icon states the tap handlers set.
        isPublic = if (!group.isPrivate!!) {
            requireView().findViewById<AppCompatTextView>(R.id.tvPublic).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0);
            requireView().findViewById<AppCompatTextView>(R.id.tvPrivate).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locationunselect, 0, 0, 0);
            true
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvPublic).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locationunselect, 0, 0, 0);
            requireView().findViewById<AppCompatTextView>(R.id.tvPrivate).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0);
            false
        }

        // Loaded interests are appended without clearing, so interestList keeps whatever it
        // already held.
        group.interests?.forEach { interestList.add(Interest(it.id, it.name, null, null)) }
        // Chips are marked, and their ids recorded in listOfSelectedInterestsEdit, only when the
        // adapter already holds the catalogue.
        if (interestAdapter.items!=null && interestAdapter.items!!.size>0){

            group.interests?.forEach {
                val adapterPos = interestAdapter.getAdapterPos(it)
                interestAdapter.changeItemAddedState(adapterPos, true)
                it.id?.let { it1 -> listOfSelectedInterestsEdit.add(it1.toInt()) }
                interestAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Checks the form, copies its values into group, then either uploads changed images or sends
     * the group directly. Name and bio must be non-empty. Instagram and YouTube may be empty;
     * otherwise they must match Patterns.WEB_URL. Any ValidationException from the try block
     * re-enables the form and returns before anything is sent.
     */
    fun validateForm() {
        Log.v(TAG, "Validator")

        setIsLoading(true)

        try {
            validator.submit(requireView().findViewById<TextInputLayout>(R.id.inputLayoutNameGroup)).checkEmpty().errorMessage(getString(R.string.error_group_name_empty)).check()
            validator.submit(requireView().findViewById<TextInputLayout>(R.id.inputLayoutBioGroup)).checkEmpty().errorMessage(getString(R.string.error_enter_bio)).check()


            if (requireView().findViewById<AppCompatEditText>(R.id.editTextInstagram).text.isNullOrEmpty() || Patterns.WEB_URL.matcher(requireView().findViewById<AppCompatEditText>(R.id.editTextInstagram).text.toString()).matches()) {
            }else{
                showAlert(title = R.string.instagram , message = R.string.invalid_url,
                    positiveButton = android.R.string.ok)
                throw ValidationException(getString(R.string.error_event_end_date)) 
            }
            
            if (requireView().findViewById<AppCompatEditText>(R.id.editTextYoutube).text.isNullOrEmpty() || Patterns.WEB_URL.matcher(requireView().findViewById<AppCompatEditText>(R.id.editTextYoutube).text.toString()).matches()) {

                // group is null in create mode until the first submission and again after a trash
                // reset; in edit mode setUIEditMode provides it.
                if (group == null) {
                    group = NewGroup()
                }

                group?.let {
                    it.description = requireView().findViewById<AppCompatEditText>(R.id.editGroupBio).text.toString();
                    it.address = location
                    it.name = requireView().findViewById<AppCompatEditText>(R.id.editGroupName).text.toString();
                    it.instagramProfile = requireView().findViewById<AppCompatEditText>(R.id.editTextInstagram).text.toString();
                    it.youtubeChannel = requireView().findViewById<AppCompatEditText>(R.id.editTextYoutube).text.toString();
                    // isPublic is non-null once bindData has run, and isPrivate is its negation.
                    it.isPrivate = !isPublic!!
                    it.userid = session.userId.toInt()
                    it.interests = interestList
                    it.administrators = adminAdapter.items as ArrayList<NewUser>?
                }


            }else{
                showAlert(title = R.string.youtube , message = R.string.invalid_url,
                    positiveButton = android.R.string.ok)
                throw ValidationException(getString(R.string.error_event_end_date)) 
            }

        } catch (e: ValidationException) {
            setIsLoading(false)
            return
        }


        // The counters are reset for each submission. Example: a new cover and a new avatar give
        // imagesNeededUpload 2; with neither, it is 0 and the group is sent below without any
        // upload.
        imagesNeededUpload = 0
        imagesUploaded = 0
        if (coverImageChanged) {
            imagesNeededUpload++
        }
        if (profileImageChanged) {
            imagesNeededUpload++
        }

        if (coverImageChanged)
        {
            if (coverImagePath!=null)
            {
                upload(coverImagePath!!,RequestCode.COVER_IMAGE)
            }else{
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.error_cover_image_required),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        }

        if (profileImageChanged)
        {
            if (profileImagePath!=null)
            {
                // Any request code other than RequestCode.COVER_IMAGE makes the upload listener
                // treat the file as the avatar.
                upload(profileImagePath!!,210)
            }else{
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.error_avatar_image_required),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        }

        if (imagesNeededUpload == 0) {
            // With nothing to upload, a create is posted only when no request is already running.
            if (!editMode && !loading)
            {
                //Post Group Here
                groupViewModel.postGroup(group!!)
                loading = true
            }
        }

        // An edit with images pending is sent by the upload callback instead.
        if (imagesNeededUpload == 0 && editMode && !loading)
        {

            groupIdToDisplay?.toInt()?.let { groupViewModel.editGroup(it, group!!) }
            loading = true
        }


    }

    /**
     * Member injection fills validator and viewModelFactory. The lazy view models read
     * viewModelFactory, so they must not be accessed before this runs.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    /**
     * Starts both fetches; the results arrive through the observers that bindData registered.
     */
    override fun fillData() {
        profileViewModel.getInterests()

        if (groupIdToDisplay != null)
        {
            groupViewModel.getSingleGroup(groupIdToDisplay!!)
        }
    }

    /**
     * Shows the image picker. UCrop crops the chosen file into a new temporary JPEG in the cache
     * directory and delivers the result to this fragment's onActivityResult under the same
     * requestCode.
     */
    private fun pickAndCrop(requestCode: Int) {
        Log.v(TAG, "pickAndCrop")
        ImagePicker().setImagePickerResult(object : ImagePicker.ImagePickerResult {
            override fun onResult(path: String) {

                val options: UCrop.Options = UCrop.Options()

                options.setHideBottomControls(true)
                options.setToolbarColor(getColor(R.color.colorPrimary))
                options.setStatusBarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimaryDark
                    )
                )
                options.setToolbarWidgetColor(getColor(R.color.colorAccent))
                options.setToolbarTitle(getString(R.string.empty_title))

                // Avatar crops are circular and square, cover crops are wide
                if (requestCode == 69)
                {
                    options.setCircleDimmedLayer(true)
                    options.withAspectRatio(1f, 1f)
                }else
                {
                    // The cover ratio is 1 to 0.58, so a crop 1000 pixels wide is 580 pixels high.
                    options.withAspectRatio(1f, 0.58f)
                }

                options.setCropGridColor(getColor(android.R.color.white))
                options.setCropGridStrokeWidth(1)
                options.setCropFrameColor(getColor(R.color.colorPrimary))

                val sourceUri = Uri.fromFile(File(path))
                // createTempFile gives a unique name on each call, and upload later uses that file
                // name as the S3 key.
                val destinationUri =
                    Uri.fromFile(
                        File.createTempFile(
                            "image_",
                            ".jpg",
                            requireContext().cacheDir
                        )
                    )
                (UCrop.of(sourceUri, destinationUri)
                    .withOptions(options))
                    .start(requireContext(), this@CreateGroupFragment, requestCode)

            }
        }).show(childFragmentManager, "image")
    }

    /**
     * Uploads the file to the group image bucket under its own file name with public read access.
     * On COMPLETED, it builds the object's URL, wraps it in NewMedia, stores it as cover or avatar
     * according to requestCode, counts it, and sends the group once the count reaches
     * imagesNeededUpload. On error, it hides the loader and re-enables the form.
     */
    private fun upload(file: File, requestCode: Int) {
        Log.v(TAG, "upload Amazon S3")
        val transferUtility: TransferUtility = S3Util.getTransferUtility(activity)
        val transferObserver: TransferObserver = transferUtility.upload(
            S3Util.BUCKET_GROUP_IMAGE,
            file.name,
            file,
            CannedAccessControlList.PublicRead
        )

        transferObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState?) {
                // Every other state is ignored, and progress updates do nothing.
                if (state == TransferState.COMPLETED) {
                    val url: String = S3Util.getS3Client(requireContext())
                        .getResourceUrl(S3Util.BUCKET_GROUP_IMAGE, file.name)

                    if (requestCode == RequestCode.COVER_IMAGE)
                    {
                        media = NewMedia(
                            0,
                            "cover_image",
                            url,
                            10,
                            10,
                            "thumbnail",
                            "caption",
                            "true",
                            "P",
                            null
                        )
                        group?.cover = media
                        imagesUploaded++
                    }
                    else
                    {
                        media = NewMedia(
                            1,
                            "avatar",
                            url,
                            10,
                            10,
                            "thumbnail",
                            "caption",
                            "true",
                            "P",
                            null
                        )
                        group?.avatar = media
                        imagesUploaded++
                    }
                    // Submit the group once every pending image is uploaded
                    if (imagesUploaded == imagesNeededUpload) {
                        // Reached only when the counts match. Example: with two images pending,
                        // the first completion leaves 1 of 2 and waits, and the second makes 2 of
                        // 2 and sends. The id check, not editMode, chooses edit or post here.
                        if (groupIdToDisplay != null) {
                            groupViewModel.editGroup(
                                groupIdToDisplay!!,
                                group!!
                            )
                        } else {
                            groupViewModel.postGroup(
                                group!!
                            )
                        }
                    }
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            // imagesUploaded is not rolled back here; validateForm resets both counters on the
            // next tap.
            override fun onError(id: Int, ex: Exception?) {
                ex?.printStackTrace()

                hideLoader()
                setIsLoading(false)
            }
        })
    }

    /**
     * Acts only on RESULT_OK: crop results for the avatar and the cover, a picked place, and the
     * admin picker list. Every result, including cancelled ones, still goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG, "onActivityResult")

        if (resultCode == Activity.RESULT_OK) {
            when(requestCode){

                69 -> {
                    // An uploaded avatar that was never saved is removed from S3 as soon as a new
                    // crop arrives. The stored avatar is removed only after the edit is saved.
                    // group holds media only after setUIEditMode or an earlier submission.
                    deleteReplacedImage(group?.avatar?.url, storedAvatarUrl)

                    // data must be non-null here. The crop output becomes both the preview and the
                    // file uploaded on submit.
                    val resultUri = UCrop.getOutput(data!!)

                    Glide.with(requireContext())
                        .load(resultUri)
                        .into(requireView().findViewById<CircleImageView>(R.id.profileImaged))

                    profileImagePath = resultUri?.toFile()
                    profileImageChanged = true

                    // Auto-dismissing confirmation that the crop was accepted; nothing is uploaded
                    // yet.
                    val dialog = SuccessAlertDialog(requireContext())
                    dialog.setTitle(R.string.saved)
                    dialog.setMessage(getString(R.string.image_added_to_profile))
                    dialog.setAutoDismissEnable(true)
                    dialog.show()
                }

                RequestCode.COVER_IMAGE-> {
                    // An uploaded cover that was never saved is removed from S3 as soon as a new
                    // crop arrives. The stored cover is removed only after the edit is saved.
                    deleteReplacedImage(group?.cover?.url, storedCoverUrl)
                    // The cover branch mirrors the avatar branch and saves the result into
                    // coverImagePath and coverImageChanged.
                    val resultUri = UCrop.getOutput(data!!)

                    Glide.with(requireContext())
                        .load(resultUri)
                        .into(requireView().findViewById<AppCompatImageView>(R.id.frameImage))

                    coverImagePath = resultUri?.toFile()
                    coverImageChanged = true

                    val dialog = SuccessAlertDialog(requireContext())
                    dialog.setTitle(R.string.saved)
                    dialog.setMessage(getString(R.string.image_added_to_profile))
                    dialog.setAutoDismissEnable(true)
                    dialog.show()
                }

                RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE -> {
                    // A missing extra becomes an empty place id, which is still sent to
                    // fetchPlace.
                    val placeId = data?.getStringExtra("place_id") ?: ""
                    val placeFields: List<Place.Field> = listOf(
                        Place.Field.NAME,
                        Place.Field.LAT_LNG,
                        Place.Field.ADDRESS
                    )
                    val placeRequest =
                        FetchPlaceRequest.builder(placeId, placeFields).build()
                    // A new Places client is created for each result.
                    val placesClient = Places.createClient(requireContext())


                    placesClient.fetchPlace(placeRequest)
                        .addOnSuccessListener(object : OnSuccessListener<FetchPlaceResponse> {
                            override fun onSuccess(response: FetchPlaceResponse) {
                                // The fetch finishes asynchronously, so the view may already be
                                // destroyed, and requireView would then throw.
                                if (view == null) return
                                requireView().findViewById<MaterialTextView>(R.id.editGroupLocation).text = response.place.name.toString()

                                // When latLng is null, the safe call gives null and toString
                                // stores the text "null".
                                locationGeolocation.latitude =  response.place.latLng?.latitude.toString()
                                locationGeolocation.longitude = response.place.latLng?.longitude.toString()
                                location = Address().apply {
                                    city = response.place.name.toString()
                                    geolocation = locationGeolocation
                                    // Country is the part after the last space of the address, for
                                    // example "1 Main St, Paris, France" gives "France". An
                                    // address without spaces is kept whole.
                                    country = response.place.address.toString().substringAfterLast(" ")
                                    addressLineOne = response.place.address.toString()
                                    addressLineTwo = response.place.address.toString()
                                    addressLineThree = response.place.address.toString()
                                }

                            }
                        })
                }
                800 ->{
                    // The results list replaces the whole admin list; data must be non-null.
                    val admins = data!!.getParcelableArrayListExtra<NewUser?>("results")
                    adminAdapter.clearAllItem()
                    adminAdapter.setItems(admins, 1)
                    adminAdapter.notifyDataSetChanged()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun okClickListener() {
    }

    /**
     * Any arguments bundle turns on edit mode. getInt returns 0 when TYPE_GROUP_ID is absent, so
     * the id is then 0, not null.
     */
    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)

        this.arguments?.let {

            groupIdToDisplay = it.getInt(TYPE_GROUP_ID)

            editMode = true
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_create_group
    }

    companion object {
        /**
         * Argument key for the group id. onAttach reads it, and it is written into the bundles
         * passed to the details screen.
         */
        const val TYPE_GROUP_ID = "groupId"
    }
}

/*
 * Shows a list of HashTag values inside a ChipGroup and keeps the tags list in step with the child
 * views. When isRemovable is true, each tag becomes a chip with a close icon; otherwise it becomes
 * a plain clickable text view. Both kinds of view store their HashTag in the view's tag, so
 * listeners can recover it and pass it to removeCallback or clickCallback. On save, the list goes
 * into SavedState as a JSON string; on restore, the views are rebuilt from the decoded list.
 */
package com.ixnerio.app.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixnerio.app.R
import com.ixnerio.app.data.model.HashTag

class TagLayout(context: Context?, attrs: AttributeSet?) : ChipGroup(context, attrs) {

    /**
     * Holds the tags in display order. Assigning it directly does not rebuild the views, so use
     * addTag, setTagList or removeAllTags to keep the list and the views in step.
     */
    var tags: ArrayList<HashTag> = ArrayList()
    /**
     * Read once per tag at the moment it is added, so set it before adding tags; changing it later
     * leaves existing views unchanged.
     */
    var isRemovable = true
    /**
     * This and tagTextColor are color resource ids that only addChip reads, so they affect chips
     * created afterwards and never the plain text views.
     */
    var tagStrokeColor = R.color.ntd_tag_textColor
    var tagTextColor = R.color.ntd_tag_textColor
    var removeCallback: (HashTag) -> Unit = {}
    var clickCallback: (HashTag) -> Unit = {}

    private fun addChip(tag: HashTag) {
        val chip = Chip(context).apply {
            setChipBackgroundColorResource(android.R.color.transparent)
            setChipStrokeWidthResource(R.dimen.form_eight_padding)
            setChipStrokeColorResource(tagStrokeColor)
            setChipBackgroundColorResource(R.color.ntd_tag_background)
            isCloseIconVisible = isRemovable
            setCloseIconTintResource(tagStrokeColor)
            text = tag.hashtag
            this.tag = tag
            setTextColor(ContextCompat.getColor(context, tagTextColor))
            setOnCloseIconClickListener {
                this@TagLayout.removeView(it)
                // The view is removed first. Then its HashTag is read back from the view's tag,
                // and the first equal element is dropped from tags before removeCallback runs.
                val tagObj = (it as Chip).tag as HashTag
                tags.remove(tagObj)
                removeCallback.invoke(tagObj)
            }
            setOnClickListener {
                val chipObj = (it as Chip).tag as HashTag
                clickCallback.invoke(chipObj)
            }
        }
        addView(chip)
    }

    private fun addHashTag(tag: HashTag) {
        val textView = MaterialTextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            val value = TypedValue()
            resources.getValue(R.dimen.textMediumSizeAbs, value, false)
            textSize = value.float
            text = tag.hashtag
            this.tag = tag
            setOnClickListener {
                val tagObj = (it as MaterialTextView).tag as HashTag
                clickCallback.invoke(tagObj)
            }
        }
        addView(textView)
    }

    fun setStrokeColor(@ColorRes colorId: Int) {}

    fun setTextColor(@ColorRes textColor: Int) {}

    /**
     * Carries the tag list through the Parcel as a single Gson JSON string, so HashTag needs no
     * Parcelable support of its own.
     */
    class SavedState : View.BaseSavedState {
        var tagList: ArrayList<HashTag> = ArrayList()

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : super(source) {
            val json: String? = source.readString()
            // The TypeToken keeps the generic element type, so Gson builds HashTag objects rather
            // than plain maps.
            val listType = object : TypeToken<ArrayList<HashTag>>() {}.type
            tagList = Gson().fromJson(json, listType)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(Gson().toJson(tagList))
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery
             * looks up by name.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(
                        source
                    )
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    fun addTag(tag: HashTag) {
        if (isRemovable)
            addChip(tag)
        else
            addHashTag(tag)
        // The tag is appended after its view is added, so tags and the child views share the same
        // order.
        tags.add(tag)
    }

    fun addTags(tags: ArrayList<HashTag>) {
        for (tag in tags) {
            addTag(tag)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // The restored list replaces tags before the views are rebuilt below.
            tags = state.tagList
        } else {
            super.onRestoreInstanceState(state)
        }
        // Restored tags are rebuilt with addChip or addHashTag, which do not append them to tags
        // a second time.
        removeAllViews()
        for (tag in tags) {
            if (isRemovable)
                addChip(tag)
            else
                addHashTag(tag)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundled = SavedState(super.onSaveInstanceState()!!)
        // Stores a reference to the live list, which is serialized only when the state is written
        // to a Parcel.
        bundled.tagList = tags
        return bundled
    }

    fun removeAllTags() {
        removeAllViews()
        tags.clear()
    }

    fun setTagList(tags: ArrayList<HashTag>) {
        this.tags.clear()
        removeAllViews()
        for (tag in tags) {
            addTag(tag)
        }
    }
}

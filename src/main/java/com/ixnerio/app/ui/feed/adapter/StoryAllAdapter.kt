/*
 * Binds Story items into feed rows for a RecyclerView and turns taps on those rows into
 * StoryActionListener calls. The adapter builds a StoryAllHolder for each row from
 * feed_adapter_row. On every bind it fills the author, age, counters, like and bookmark state,
 * description, media preview and a dot indicator from the Story. Each holder looks up its views
 * once, registers itself as their click listener, and maps the tapped view to a listener call with
 * the Story it currently shows (current, from BaseHolder). The listener is handed to each holder
 * when it is created, so reassigning listner later only reaches holders created after that.
 */
package com.ixnerio.app.ui.feed.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.data.model.Story
import com.ixnerio.app.data.model.User
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.ImageUtil
import com.ixnerio.app.utils.ellipsizelines.limitVisibleLines
import com.ixnerio.app.utils.extention.load
import com.ixnerio.app.utils.extention.loadProfilePicture
import com.ixnerio.app.utils.extention.default_
import com.ixnerio.app.utils.extention.toDuration
import kotlinx.android.extensions.LayoutContainer
import java.util.Locale

/**
 * context is used only for the like icon drawable; every other resource lookup goes through the
 * holder's own view context.
 */
class StoryAllAdapter(
    val context: Context,
    var listner: StoryActionListener
) :
    AdvanceRecycleViewAdapter<StoryAllAdapter.StoryAllHolder, Story>() {

    /**
     * Every row inflates the same layout, whatever the viewType.
     */
    override fun createDataHolder(parent: ViewGroup, viewType: Int): StoryAllHolder {
        return StoryAllHolder(makeView(parent, R.layout.feed_adapter_row), listner)
    }

    /**
     * Views are recycled, so each visibility and state is set on every bind. The exception is the
     * duration text, which is written only when insertdate carries a time.
     */
    override fun onBindDataHolder(holder: StoryAllHolder, position: Int, item: Story) {
        holder.textViewName?.text = item.username
        holder.profileImage?.loadProfilePicture(item.profileImage)

        if (item.insertdate?.time != null) {
            holder.textViewDuration?.text = item.insertdate.toDuration()
        }

        // A non-empty media list hides the no-image block, block2 and its follow button. A null or
        // empty list shows all three.
        if (!item.media.isNullOrEmpty()) {
            holder.llNoImage.visibility = View.GONE
            holder.blockAuthorNew.visibility = View.GONE
            holder.btnBtn.visibility = View.GONE
        } else {
            holder.llNoImage.visibility = View.VISIBLE
            holder.blockAuthorNew.visibility = View.VISIBLE
            holder.btnBtn.visibility = View.VISIBLE
        }

        holder.imageViewPlay?.visibility = View.VISIBLE

        holder.textViewFeaturedPost.visibility = View.VISIBLE

        // Only the first media thumbnail drives the preview. A URL ending in "/" is handled like a
        // missing one: the view gets the fixed feed_empty_item_height instead of the image's
        // aspect ratio, and the !! throws if the layout has no layoutMediaImg.
        var firstImage = item.media?.firstOrNull()?.thumb
        if(firstImage != null && !firstImage.endsWith("/")) {
            ImageUtil.forceAspectRatioFromImage(holder.layoutMedia, firstImage)
        }
        else {
            ImageUtil.forceHeight(holder.layoutMedia!!, holder.layoutMedia!!.resources.getDimension(R.dimen.feed_empty_item_height))
        }

        holder.layoutMedia?.load(firstImage)

        // Counts below 999 are shown as numbers, with null read as 0. For example, 998 shows
        // "998", while 999 or more shows the counterOverValue string. Comments follow the same
        // rule.
        holder.textViewLike?.text =
            if ((item.vehiclesDetail?.likeCount ?: 0) < 999) item.vehiclesDetail?.likeCount.default_(
                0
            ).toString() else holder.containerView.resources.getString(R.string.counterOverValue)
        holder.textViewComments?.text =
            if ((item.vehiclesDetail?.commentCount ?: 0) < 999) item.vehiclesDetail?.commentCount.default_(
                0
            ).toString() else holder.containerView.resources.getString(R.string.counterOverValue)


        // The tint and the drawable both depend on isLike == true, so a null vehiclesDetail or a
        // null isLike renders as not liked.
        holder.textViewLike?.iconTint =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    holder.containerView.context,
                    if (item?.vehiclesDetail?.isLike == true) R.color.colorAccent else R.color.iconColor
                )
            )
        holder.textViewLike!!.icon = ContextCompat.getDrawable(
            context,
            if (item?.vehiclesDetail?.isLike == true) R.drawable.ntd_icon_like_filled else R.drawable.ntd_icon_like
        )

        // Bookmark
        holder.imageButtonBookmark?.isActivated = item?.isFavorite ?: false
        // The activated state and the star icon both follow isFavorite, with null treated as not
        // favorite. They are set even though init hides this button.
        holder.imageButtonBookmark?.icon = holder.containerView.context.getDrawable(
            if (item?.isFavorite == true) R.drawable.ic_star_white else R.drawable.ic_star_border_white
        )

        // A null or empty description hides the message view. Otherwise the text is set and
        // limited to three visible lines.
        holder.textViewMessage?.visibility =
            if (item?.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.textViewMessage?.text = item?.description
        holder.textViewMessage?.limitVisibleLines(3)

        // The dot count comes from vehiclesDetail.media, not from item.media used for the preview,
        // plus one for a non-blank youtube value. For example, 3 media plus a youtube link gives 4
        // and tabindicator_dots_4. A count of 0 or 1 hides the indicator, and 6 or more uses the
        // 5plus drawable.
        var nMedia = item.vehiclesDetail?.media?.size ?: 0
        if (!item.youtube.isNullOrBlank()) nMedia += 1

        if (nMedia <= 1) {
            holder.tabIndicator!!.visibility = View.GONE
        } else {
            holder.tabIndicator!!.visibility = View.VISIBLE
            holder.tabIndicator.setImageResource(
                when (nMedia) {
                    2 -> R.drawable.tabindicator_dots_2
                    3 -> R.drawable.tabindicator_dots_3
                    4 -> R.drawable.tabindicator_dots_4
                    5 -> R.drawable.tabindicator_dots_5
                    else -> R.drawable.tabindicator_dots_5plus
                }
            )
        }
    }

    /**
     * Resolves all row views once at construction and serves as the single click handler for them.
     */
    class StoryAllHolder(override val containerView: View, val listener: StoryActionListener) :
        BaseHolder<Story>(containerView), LayoutContainer, View.OnClickListener {
        var profileImage: CircleImageView? = containerView?.findViewById(R.id.profileImage)
        var textViewName: MaterialTextView? = containerView?.findViewById(R.id.textViewName)
        var textViewDuration: MaterialTextView? =
            containerView?.findViewById(R.id.textViewDuration)
        var textViewComments: MaterialButton? = containerView?.findViewById(R.id.textViewComments)
        var textViewLike: MaterialButton? = containerView?.findViewById(R.id.textViewLike)
        var textViewShare: MaterialButton? = containerView?.findViewById(R.id.textViewShare)
        var layoutMedia: AppCompatImageView? = containerView?.findViewById(R.id.layoutMediaImg)
        var imageViewPlay: AppCompatImageView? = containerView?.findViewById(R.id.imageViewPlay)
        var textViewMessage: SocialTextView? = containerView?.findViewById(R.id.textViewMessage)
        var imageButtonBookmark: MaterialButton? = containerView?.findViewById(R.id.imageButtonBookmark)
        var imageButtonOption: MaterialButton? = containerView?.findViewById(R.id.imageButtonOption)
        /**
         * From here on the lookups are non-null, so the layout must contain blockAuthor, block2,
         * both NoImage buttons, llNoImage, llStoryAdapter, textViewFeaturedPost and
         * block2_btnFollow, or construction fails.
         */
        var blockAuthor: LinearLayout = containerView!!.findViewById(R.id.blockAuthor)
        var blockAuthorNew: LinearLayout = containerView!!.findViewById(R.id.block2)

        var imageButtonBookmarkNoImage: MaterialButton =
            containerView.findViewById(R.id.imageButtonBookmarkNoImage)
        var imageButtonOptionNoImage: MaterialButton =
            containerView.findViewById(R.id.imageButtonOptionNoImage)
        var llNoImage: LinearLayout = containerView.findViewById(R.id.llNoImage)
        var llStoryAdapter: LinearLayout = containerView.findViewById(R.id.llStoryAdapter)
        var textViewFeaturedPost: MaterialTextView =
            containerView.findViewById(R.id.textViewFeaturedPost)

        var btnBtn: MaterialButton = containerView.findViewById(R.id.block2_btnFollow)

        val tabIndicator: AppCompatImageView? = containerView!!.findViewById(R.id.tabIndicator)

        /**
         * The bookmark and option buttons on the image row start hidden and no bind shows them
         * again, so only their NoImage counterparts stay reachable. Click handling is still
         * registered for both sets.
         */
        init {
            imageButtonBookmark?.visibility = View.GONE
            imageButtonOption?.visibility = View.GONE

            profileImage?.setOnClickListener(this)
            textViewName?.setOnClickListener(this)
            textViewComments?.setOnClickListener(this)
            textViewLike?.setOnClickListener(this)
            imageButtonOption?.setOnClickListener(this)
            imageButtonBookmark?.setOnClickListener(this)
            textViewShare?.setOnClickListener(this)


            imageButtonOptionNoImage.setOnClickListener(this)
            imageButtonBookmarkNoImage.setOnClickListener(this)
            llStoryAdapter.setOnClickListener(this)

            // A hashtag tap is wrapped as HashTag(tag = text). A mention is lowercased with the
            // default locale before it reaches the listener.
            textViewMessage?.setOnHashtagClickListener { view, text -> listener.onHashTagClick(HashTag(tag = text)) }
            textViewMessage?.setOnMentionClickListener { view, text -> listener.onMentionClick(text.lowercase(Locale.getDefault()))}
        }

        /**
         * The when matches the tapped view against the fields by equality. A profile picture or
         * name tap both go to onUserClick. A whole-row tap passes imageButtonOption!!, which
         * throws if the layout lacks that button. Views that match nothing fall through to
         * BaseHolder's onClick.
         */
        override fun onClick(v: View) {
            when (v) {
                profileImage, textViewName -> listener.onUserClick(current)
                textViewComments -> listener.onComment(current)
                textViewLike -> listener.onLike(current)
                imageButtonOption -> listener.onOption(imageButtonOption!!, current)
                imageButtonBookmark -> listener.onFavorite(current)
                textViewShare -> listener.onShare(current)
                imageButtonBookmarkNoImage -> listener.onFavorite(current)
                imageButtonOptionNoImage -> listener.onOption(imageButtonOptionNoImage, current)
                llStoryAdapter -> listener.onClick(current, imageButtonOption!!)
                else -> super.onClick(v)
            }
        }
    }


    /**
     * Row taps call onClick(story, view), which is not declared here and so comes from
     * OnRecycleItemClick<Story>.
     */
    interface StoryActionListener : OnRecycleItemClick<Story> {

        fun onComment(story: Story)

        fun onHashTagClick(hashTag: HashTag)

        fun onMentionClick(mentionUsername: String)

        fun onSeeAllMedia(media: ArrayList<Media>)

        fun onLike(story: Story)

        fun onOption(view: View, story: Story)

        fun onFavorite(story: Story)

        fun onShare(story: Story)

        fun onUserClick(story: Story)

        fun onFollow(user: User)

    }

}

/*
 * Binds each Story to a row showing its profile image, title and username, then loads the first
 * media thumbnail with Glide into the same image view. When the thumbnail is ready, a Palette is
 * generated from it and its dark muted colour tints that view's foreground. Each StoryHolder keeps
 * the listener it was created with and forwards row clicks to it with the holder's current item.
 */
package com.ixnerio.app.ui.feed.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Story
import com.ixnerio.app.di.module.GlideApp
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer

/**
 * Each holder captures listner when it is created, so reassigning this property later reaches only
 * holders created afterwards.
 */
class FeedStoriesAdapter(var listner: FeedActionListener) :
    AdvanceRecycleViewAdapter<FeedStoriesAdapter.StoryHolder, Story>() {
    override fun createDataHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoryHolder {
        return parent.inflateHolder(R.layout.item_feed_stories) { StoryHolder(it, listner) }
    }

    override fun onBindDataHolder(
        holder: StoryHolder,
        position: Int,
        item: Story
    ) {
        item.let { it ->
            holder.run {
                imageViewFeedStories.load(item.profileImage)
                textViewFeedStoriesName.text = item.title
                textViewFeedStoriesUsername.text = item.username
                // If media is null or empty, the model passed to Glide is null.
                GlideApp.with(containerView)
                    .load(item.media?.firstOrNull()?.thumb)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.e("Story Detail", "Fail : ", e)
                            // Returning false leaves Glide's own failure handling in place after
                            // the error is logged.
                            return false
                        }

                        // foregroundTintList on View needs API 23; this annotation marks that
                        // requirement but adds no runtime check.
                        @RequiresApi(Build.VERSION_CODES.M)
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Tint the image foreground with the loaded thumbnail's dark muted colour
                            resource?.also { drawable ->
                                Palette.from(drawable.toBitmap()).generate().also { palette ->

                                    val defaultValue =
                                        ContextCompat.getColor(
                                            containerView.context,
                                            R.color.ef_black_alpha_50
                                        )
                                    // If the palette has no dark muted swatch, the
                                    // half-transparent black default from resources is used
                                    // instead.
                                    val darkMutedColor =
                                        palette.getDarkMutedColor(defaultValue)
                                    imageViewFeedStories.foregroundTintList =
                                        ColorStateList.valueOf(darkMutedColor)


                                }

                            }
                            // Returning false lets Glide still set the drawable on the target; the
                            // listener only adds the tint.
                            return false
                        }
                    })
                    .into(imageViewFeedStories)
            }
        }
    }


    /**
     * The listener is a val, so a holder keeps forwarding to the same listener while it is
     * recycled.
     */
    class StoryHolder(override val containerView: View, val listener: FeedActionListener) :
        BaseHolder<Story>(containerView), LayoutContainer, View.OnClickListener {
        override fun onClick(v: View) {
            super.onClick(v)
            // The check limits forwarding to clicks on the whole row, after the base class handles
            // the click.
            if (v == containerView) {
                listener.onClick(current, containerView)
            }
        }

        /**
         * The views are looked up once per holder, so each bind reuses them.
         */
        var imageViewFeedStories: AppCompatImageView = containerView.findViewById(R.id.imageViewFeedStories)
        var textViewFeedStoriesName: AppCompatTextView = containerView.findViewById(R.id.textViewFeedStoriesName)
        var textViewFeedStoriesUsername: AppCompatTextView = containerView.findViewById(R.id.textViewFeedStoriesUsername)

        init {
            // The views above are assigned before this block runs, because property initialisers
            // and init blocks execute in declaration order.
            containerView.setOnClickListener(this::onClick)
        }

    }

    /**
     * It adds no members and narrows OnRecycleItemClick to Story items.
     */
    interface FeedActionListener : OnRecycleItemClick<Story>
}

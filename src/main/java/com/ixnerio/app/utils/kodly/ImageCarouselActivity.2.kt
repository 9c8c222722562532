package com.ixnerio.app.utils.kodly

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.ImagePreviewActivity
import com.ixnerio.app.ui.common.adapter.CarouselPagerAdapter

private const val TAG = "Thd/ImgCrselActi"

/**
 * Returns true whenever the request code is 1400, even on cancel, so the caller knows the result
 * was consumed. Only RESULT_OK with a position moves the pager.
 */
fun ViewPager.activityRecoverCurrentItem(
  activityRequestCode: Int,
  activityResultCode: Int,
  data: Intent?,
): Boolean {
  if (activityRequestCode != 1400) return false
  if (activityResultCode == Activity.RESULT_OK) {
    // -1 stands for a missing extra or null data. The current page is then left unchanged.
    val pageIndex = data?.getIntExtra(ImageCarouselActivity.KEY_POSITION, -1) ?: -1
    Log.v(TAG, "activityRecoverCurrentItem $pageIndex")
    if (pageIndex != -1) {
      setCurrentItem(pageIndex)
    }
  }
  return true
}

/**
 * Preloads the given images and calls [onFinished] once every one of them has loaded or failed.
 */
private fun preload(view: View, imageUrls: List<String>, onFinished: () -> Unit) {
  Log.v(TAG, "glidePreload")
  // Counts down once per finished request. With an empty list it never reaches zero after a
  // decrement, so onFinished is never called.
  var missing = imageUrls.size
  for (imageUrl in imageUrls) {
    Log.v(TAG, "glidePreload url=${imageUrl}")
    Glide.with(view)
      .asBitmap()
      .load(imageUrl)
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .listener(object : RequestListener<Bitmap> {
        private fun decrementRemaining() {
          missing--
          Log.v(TAG, "glidePreload missing=$missing")
          if (missing == 0) onFinished()
        }

        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
          Log.v(TAG, "glidePreload onResourceReady $imageUrl")
          decrementRemaining()
          // Returning true marks the event handled, so Glide does not pass it on to the target.
          return true
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
          Log.v(TAG, "glidePreload onLoadFailed $imageUrl")
          decrementRemaining()
          return true
        }
      }).preload()
  }
}

fun ViewPager.setupWithPreview(
  adapter: CarouselPagerAdapter,
  navigator: BaseFragment,
  youtubeLink:String? =null
) {
  this.adapter = adapter
  // Throws if the adapter has no media list.
  val media = adapter.media!!
  preload(this, media.fold(ArrayList()) { list, m ->
    val url = m.thumb ?: m.media
    if (url != null) list.add(url)
    list
  }) {
    Log.v(TAG, "__preload finished")
  }

  adapter.itemClickListener = { v, media ->
    v.transitionName = "image"
    Log.v(TAG, "clicked image... ${media}")

    if (media.type == "V") {
      // Video items open a single preview without requesting a result, so the pager position is
      // not restored for them.
      navigator.navigator.loadActivity(ImagePreviewActivity::class.java)
        .addBundle(bundleOf("media" to media , "is_preview" to true ,"youtubeLink" to youtubeLink))
        .addSharedElements(arrayListOf(Pair.create(v, "image"))).start()
    } else {
      // The visible page is passed so the carousel opens there. It returns under request code 1400
      // to activityRecoverCurrentItem.
      val pos = this.currentItem
      Log.v(TAG, "pos=$pos")
    navigator.navigator.loadActivity(ImageCarouselActivity::class.java)
      .addBundle(
        bundleOf(
          ImageCarouselActivity.KEY_MEDIAS to adapter.media,
          ImageCarouselActivity.KEY_POSITION to pos,
        )
      )
      .forResult(1400)
      .addSharedElements(arrayListOf(Pair.create(v, "image")))
      .start(navigator)

    }
  }
}

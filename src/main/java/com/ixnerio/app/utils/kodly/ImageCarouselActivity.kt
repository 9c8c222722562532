/*
 * Full-screen image carousel activity plus ViewPager helpers that open it and restore the page it
 * returns. setupWithPreview attaches a CarouselPagerAdapter, warms Glide's cache for each
 * thumbnail, and on a tap opens either ImagePreviewActivity for type "V" media or
 * ImageCarouselActivity with the media list and the current page. The carousel loads all of its
 * bitmaps before it fills its gallery at the requested position, and on back it returns the page
 * being shown as its result. activityRecoverCurrentItem reads that result in the caller and moves
 * the calling pager to the same page.
 */
package com.ixnerio.app.utils.kodly

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.di.component.ActivityComponent
import com.ixnerio.app.ui.base.BaseActivity
import kotlinx.android.synthetic.main.common_activity_image_carousel.*
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.ImagePreviewActivity
import com.ixnerio.app.ui.common.adapter.CarouselPagerAdapter

class ImageCarouselActivity : BaseActivity() {

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun findContentView(): Int {
        return R.layout.common_activity_image_carousel
    }

    override fun findFragmentPlaceHolder(): Int {
        return 0
    }

    /**
     * Sends the page being viewed back to the caller as KEY_POSITION before closing, so the pager
     * that opened the carousel can match it.
     */
    override fun onBackPressed() {
        Log.v(TAG, "onBackPressed")
        val it = Intent()
        it.putExtra(KEY_POSITION, gallery_view.currentItem)
        setResult(Activity.RESULT_OK, it)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setToolbar(appToolbar!!)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Nothing is shown unless the intent carries a KEY_MEDIAS list. KEY_POSITION falls back to
        // 0 when it is absent.
        intent?.extras?.getParcelableArrayList<Media>(KEY_MEDIAS)
            ?.map { it as Media }
            ?.let { medias ->
                val pos = intent?.extras?.getInt(KEY_POSITION) ?: 0
                Log.v(TAG, "pos=${pos}")
                Log.v(TAG, "medias=${medias.size}")

                gallery_view
                    .setThumbnailSize(200)
                    .setZoom(true)
                    .setZoomSize(3)
                    .hideThumbnails(true)
                    .setFragmentManager(supportFragmentManager)
                gallery_view
                    .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {}
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                        override fun onPageSelected(position: Int) {
                            Log.v(TAG, "onPageSelected ${position}")
                            gallery_view.currentItem = position
                        }
                    })

                // Bitmaps can arrive in any order, so they are stored by index and counted down.
                // The gallery is filled once, after every load has reported.
                val map = mutableMapOf<Int, Bitmap>()
                // With an empty media list no load starts, so checkComplete never runs and the
                // gallery stays empty.
                var missing = medias.size
                medias.forEachIndexed { index, it ->
                    Log.v(TAG, "_loading thumb=${it.thumb}, media=${it.media}, path=${it.path}")
                    // The source order is thumb, then media, then path. An earlier one is used
                    // whenever emptyToNull returns a non-null value for it.
                    val file = it.thumb?.emptyToNull() ?: it.media?.emptyToNull() ?: it.path
                    val url = file
                    Log.v(TAG, "loading url=${url}")
                    Glide.with(gallery_view)
                        .asBitmap()
                        .load(url)
                        .centerCrop()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .listener(object : RequestListener<Bitmap> {
                            // Returning true marks the event as handled, so Glide does not pass it
                            // on to a target.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                                Log.v(TAG, "onLoadFailed ${index}")
                                checkComplete()
                                return true
                            }

                            override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                Log.v(TAG, "onResourceReady ${index} ${resource.width}x${resource.height}")
                                map.put(index, resource)
                                checkComplete()
                                return true
                            }

                            // Fills the gallery once every load has either finished or failed
                            fun checkComplete() {
                                // This runs on both success and failure, so one failed image does
                                // not stall the gallery.
                                missing--
                                Log.v(TAG, "missing=${missing}")
                                if (missing == 0) {
                                    Log.v(TAG, "bitmaps=${map.values.size}")
                                    val bitmaps = arrayListOf<Bitmap?>()
                                    // A failed index stays as a null entry, which keeps each
                                    // bitmap at its media's position. For example, with three
                                    // medias where index 1 fails, the list is [bmp0, null, bmp2].
                                    for (n in 0 until medias.size) {
                                        bitmaps.add(map.get(n))
                                    }
                                    gallery_view.addBitmap(bitmaps)
                                    // The starting page is applied only after the bitmaps have
                                    // been added.
                                    gallery_view.currentItem = pos
                                }
                            }
                        })
                        .preload()
                }
            }
    }

    companion object {
        val KEY_MEDIAS = "medias"
        val KEY_POSITION = "pos"
    }
}

private const val TAG = "Thd/ImgCrselActi"

/**
 * Call this from the activity-result path. It returns false for other request codes so the caller
 * can handle them, and true for the carousel's code even when the carousel was cancelled. The page
 * moves only on RESULT_OK when a position is present.
 */
fun ViewPager.activityRecoverCurrentItem(
  activityRequestCode: Int,
  activityResultCode: Int,
  data: Intent?,
): Boolean {
  if (activityRequestCode != RequestCode.IMAGE_CAROUSEL) return false
  if (activityResultCode == Activity.RESULT_OK) {
    // -1 means no position, whether the Intent is null or the extra is missing.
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
  // Each URL reports once, on success or failure, and onFinished runs when the count reaches zero.
  // With an empty list it never runs.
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
  // The adapter must already hold a non-null media list, or the next line throws.
  this.adapter = adapter
  val media = adapter.media!!
  // Takes each item's thumb, or its media when thumb is null, and skips items that have neither,
  // then caches those images to disk ahead of time.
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
      // Type "V" media opens the single preview with the YouTube link, sharing the tapped view as
      // the "image" transition.
      navigator.navigator.loadActivity(ImagePreviewActivity::class.java)
        .addBundle(bundleOf("media" to media , "is_preview" to true ,"youtubeLink" to youtubeLink))
        .addSharedElements(arrayListOf(Pair.create(v, "image"))).start()
    } else {
      // The pager's current page, not the tapped item's own index, becomes the carousel's starting
      // position.
      val pos = this.currentItem
      Log.v(TAG, "pos=$pos")
    // Started for result with IMAGE_CAROUSEL so that activityRecoverCurrentItem can restore the
    // page on return.
    navigator.navigator.loadActivity(ImageCarouselActivity::class.java)
      .addBundle(
        bundleOf(
          ImageCarouselActivity.KEY_MEDIAS to adapter.media,
          ImageCarouselActivity.KEY_POSITION to pos,
        )
      )
      .forResult(RequestCode.IMAGE_CAROUSEL)
      .addSharedElements(arrayListOf(Pair.create(v, "image")))
      .start(navigator)

    }
  }
}

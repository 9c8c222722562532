// Stand-in for ScrollGalleryView (veinhorn; not served): a swipeable gallery of bitmaps, one page each, with pinch zoom up to the zoom size when zoom is on.
package com.veinhorn.scrollgalleryview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ScrollGalleryView extends FrameLayout {
    private final ViewPager pager;
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private boolean zoom;
    private int zoomSize = 2;

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new Pages());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Accepted; the stand-in shows no thumbnail strip. */
    public ScrollGalleryView setThumbnailSize(int size) {
        return this;
    }

    public ScrollGalleryView setZoom(boolean zoom) {
        this.zoom = zoom;
        return this;
    }

    public ScrollGalleryView setZoomSize(int zoomSize) {
        this.zoomSize = zoomSize;
        return this;
    }

    /** Accepted; the stand-in shows no thumbnail strip. */
    public ScrollGalleryView hideThumbnails(boolean hide) {
        return this;
    }

    /** Accepted; the stand-in's pages are plain views, not fragments. */
    public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager) {
        return this;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        if (item != pager.getCurrentItem()) pager.setCurrentItem(item);
    }

    /** Adds one page per bitmap; a null bitmap gives an empty page. */
    public ScrollGalleryView addBitmap(List<Bitmap> list) {
        bitmaps.addAll(list);
        pager.getAdapter().notifyDataSetChanged();
        return this;
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return bitmaps.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressLint("ClickableViewAccessibility")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setImageBitmap(bitmaps.get(position));
            if (zoom) {
                ScaleGestureDetector pinch = new ScaleGestureDetector(container.getContext(),
                        new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                            @Override
                            public boolean onScale(ScaleGestureDetector detector) {
                                float scale = Math.max(1f, Math.min(zoomSize, image.getScaleX() * detector.getScaleFactor()));
                                image.setScaleX(scale);
                                image.setScaleY(scale);
                                return true;
                            }
                        });
                image.setOnTouchListener((v, event) -> {
                    pinch.onTouchEvent(event);
                    return event.getPointerCount() > 1;
                });
            }
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

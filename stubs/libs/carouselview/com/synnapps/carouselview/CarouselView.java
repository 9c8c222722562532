// Stand-in for CarouselView (synnapps): an image view showing one of pageCount pages, filled by the ImageListener; a horizontal swipe moves to the next or previous page.
package com.synnapps.carouselview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A single image view shows one page at a time, with no page indicator and no timed auto-advance,
 * both of which the library's view provides.
 */
public class CarouselView extends AppCompatImageView {
    private final GestureDetector gestures;
    private int pageCount;
    private int currentPage;
    private ImageListener imageListener;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return pageCount > 1;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) return false;
                show(currentPage + (e2.getX() < e1.getX() ? 1 : -1));
                return true;
            }
        });
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        show(0);
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        show(0);
    }

    private void show(int page) {
        if (page < 0 || page >= pageCount) return;
        currentPage = page;
        if (imageListener != null) imageListener.setImageForPosition(page, this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}

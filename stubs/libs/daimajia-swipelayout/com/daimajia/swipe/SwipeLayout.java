// Stand-in for daimajia AndroidSwipeLayout's SwipeLayout (the served 1.2.0 is pre-AndroidX): a FrameLayout whose surface (last child) slides left under the finger to show the view added for the right edge; it opens past half that view's width.
package com.daimajia.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    /**
     * Only the right edge exists; the library also supports left, top and bottom drags.
     */
    public enum DragEdge { Right }

    interface StateListener {
        void onStateChanged(SwipeLayout layout, boolean open);
    }

    private final int touchSlop;
    private View rightView;
    private boolean rightSwipeEnabled = true;
    private boolean open;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    StateListener stateListener;
    int position = -1;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addDrag(DragEdge edge, View child) {
        // The edge argument is ignored: the child is always taken as the right-edge view.
        rightView = child;
    }

    public boolean isRightSwipeEnabled() {
        return rightSwipeEnabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    public void close() {
        setOpen(false, true);
    }

    boolean isOpen() {
        return open;
    }

    void setOpen(boolean toOpen, boolean animate) {
        View surface = surface();
        if (surface != null) {
            float x = toOpen && rightView != null ? -rightView.getWidth() : 0;
            // Only the surface moves and the revealed view stays put; the library's show modes are
            // absent.
            if (animate) surface.animate().translationX(x).start();
            else surface.setTranslationX(x);
        }
        if (toOpen == open) return;
        open = toOpen;
        if (stateListener != null) stateListener.onStateChanged(this, toOpen);
    }

    private View surface() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != rightView) return getChildAt(i);
        }
        return null;
    }

    private boolean swipeable() {
        return rightSwipeEnabled && rightView != null && surface() != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeable()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startTranslation = surface().getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeable()) return super.onTouchEvent(event);
        View surface = surface();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = surface.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = startTranslation + event.getX() - downX;
                surface.setTranslationX(Math.max(-rightView.getWidth(), Math.min(0, x)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release opens on position alone, past half the right view's width; the library
                // also weighs release velocity.
                setOpen(-surface.getTranslationX() > rightView.getWidth() / 2f, true);
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }
}

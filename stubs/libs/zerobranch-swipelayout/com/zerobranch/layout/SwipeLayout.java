// Stand-in for zerobranch SwipeLayout: a FrameLayout whose last child slides left under the finger to show the first child (the actions) behind it; it opens past half the actions' width and tells the listener.
package com.zerobranch.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A move is taken over only when it is mostly horizontal and beyond the touch slop; the last child
 * then follows the finger, clamped between minus the first child's width and zero, and on release
 * snaps fully open or shut, with the listener told only when that state changes.
 */
public class SwipeLayout extends FrameLayout {
    public interface SwipeActionsListener {
        void onOpen(int direction, boolean isContinuous);

        void onClose();
    }

    /** The direction passed to onOpen: the surface went left. */
    private static final int LEFT = 1;

    private final int touchSlop;
    private SwipeActionsListener listener;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnActionsListener(SwipeActionsListener listener) {
        this.listener = listener;
    }

    private View surface() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private int actionsWidth() {
        return getChildAt(0).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (surface() == null) return false;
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
        View surface = surface();
        if (surface == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = surface.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = startTranslation + event.getX() - downX;
                surface.setTranslationX(Math.max(-actionsWidth(), Math.min(0, x)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle(-surface.getTranslationX() > actionsWidth() / 2f);
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void settle(boolean toOpen) {
        surface().animate().translationX(toOpen ? -actionsWidth() : 0).start();
        if (toOpen == open) return;
        open = toOpen;
        if (listener == null) return;
        // The direction is always LEFT and isContinuous is always false here, whereas zerobranch
        // SwipeLayout also swipes right and can report continuous swipes.
        if (toOpen) listener.onOpen(LEFT, false);
        else listener.onClose();
    }
}

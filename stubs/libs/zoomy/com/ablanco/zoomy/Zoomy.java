// Stand-in for Zoomy (ablanco): pinch-to-zoom on a view in place (it scales while two fingers pinch and returns when released), plus tap, long-press and double-tap callbacks.
package com.ablanco.zoomy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * register puts one touch listener on the target that feeds both a pinch detector and a tap
 * detector and consumes every touch. Pinching scales the view itself between 1x and 5x, and
 * lifting or cancelling returns it to 1x, animated or not as the config says. The config is the
 * default at the moment the Builder is made, so a later setDefaultConfig does not reach it.
 */
public class Zoomy {
    private static ZoomyConfig defaultConfig = new ZoomyConfig();

    public static void setDefaultConfig(ZoomyConfig config) {
        defaultConfig = config;
    }

    public static class Builder {
        private final Activity activity;
        private final ZoomyConfig config = defaultConfig;
        private View target;
        private Interpolator interpolator;
        private TapListener tapListener;
        private LongPressListener longPressListener;
        private DoubleTapListener doubleTapListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder interpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder tapListener(TapListener listener) {
            tapListener = listener;
            return this;
        }

        public Builder longPressListener(LongPressListener listener) {
            longPressListener = listener;
            return this;
        }

        public Builder doubleTapListener(DoubleTapListener listener) {
            doubleTapListener = listener;
            return this;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void register() {
            View view = target;
            GestureDetector gestures = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (tapListener != null) tapListener.onTap(view);
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (longPressListener != null) longPressListener.onLongPress(view);
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (doubleTapListener != null) doubleTapListener.onDoubleTap(view);
                    return true;
                }
            });
            ScaleGestureDetector pinch = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    if (config.immersiveModeEnabled) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }
                    return true;
                }

                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float scale = Math.max(1f, Math.min(5f, view.getScaleX() * detector.getScaleFactor()));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    return true;
                }
            });
            view.setOnTouchListener((v, event) -> {
                pinch.onTouchEvent(event);
                gestures.onTouchEvent(event);
                int action = event.getActionMasked();
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && view.getScaleX() != 1f) {
                    release(view);
                }
                return true;
            });
        }

        private void release(View view) {
            if (config.immersiveModeEnabled) activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            if (config.zoomAnimationEnabled) {
                view.animate().scaleX(1f).scaleY(1f).setInterpolator(interpolator).start();
            } else {
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        }
    }
}

// Stand-in for uCrop's UCrop (yalantis; the served 2.2.0 is pre-AndroidX): builds the request that starts UCropActivity and reads the cropped image's Uri from its result.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * The builder copies only the source, destination, aspect ratio and toolbar title into the intent,
 * and withOptions replaces any earlier Options rather than merging them.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ASPECT_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_TITLE = "com.yalantis.ucrop.ToolbarTitle";

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent intent = new Intent(context, UCropActivity.class)
                .putExtra(EXTRA_INPUT_URI, source)
                .putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_ASPECT_X, options.aspectX)
                .putExtra(EXTRA_ASPECT_Y, options.aspectY)
                .putExtra(EXTRA_TITLE, options.toolbarTitle);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The crop screen's settings; the colours and frame styling are accepted and not drawn by the stand-in. */
    public static class Options {
        float aspectX;
        float aspectY;
        String toolbarTitle;

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }

        public void setToolbarTitle(String text) {
            toolbarTitle = text;
        }

        /**
         * Ignored here, while in uCrop this hides the bottom bar of aspect, rotate and scale
         * controls.
         */
        public void setHideBottomControls(boolean hide) {
        }

        public void setToolbarColor(int color) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }

        public void setCircleDimmedLayer(boolean isCircle) {
        }

        public void setCropFrameColor(int color) {
        }

        public void setCropGridColor(int color) {
        }

        public void setCropGridStrokeWidth(int width) {
        }
    }
}

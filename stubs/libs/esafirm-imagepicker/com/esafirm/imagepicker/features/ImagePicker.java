// Stand-in for esafirm ImagePicker's ImagePicker: starts ImagePickerActivity for a fragment and reads the picked files from its result.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {
    static final int RC_IMAGE_PICKER = 4711;
    static final String EXTRA_INCLUDE_VIDEO = "imagepicker.includeVideo";
    static final String EXTRA_LIMIT = "imagepicker.limit";
    static final String EXTRA_THEME = "imagepicker.theme";
    static final String EXTRA_SELECTED = "imagepicker.selectedImages";

    private final Fragment fragment;
    private boolean includeVideo;
    private int limit = Integer.MAX_VALUE;
    private int theme;

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    public ImagePicker includeVideo(boolean includeVideo) {
        this.includeVideo = includeVideo;
        return this;
    }

    public ImagePicker limit(int count) {
        limit = count;
        return this;
    }

    /** Accepted; the stand-in lists every file in one list. */
    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    /** Accepted; the stand-in offers no camera entry. */
    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker theme(int theme) {
        this.theme = theme;
        return this;
    }

    public void start() {
        Intent intent = new Intent(fragment.requireContext(), ImagePickerActivity.class)
                .putExtra(EXTRA_INCLUDE_VIDEO, includeVideo)
                .putExtra(EXTRA_LIMIT, limit)
                .putExtra(EXTRA_THEME, theme);
        fragment.startActivityForResult(intent, RC_IMAGE_PICKER);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    public static List<Image> getImages(Intent data) {
        List<Image> images = new ArrayList<>();
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_SELECTED);
        if (paths != null) for (String path : paths) images.add(new Image(path));
        return images;
    }
}

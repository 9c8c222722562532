// Stand-in for UwMediaPicker (anilokcun): starts UwMediaPickerActivity for a fragment; the picked videos' paths come back as the String[] extra "UwMediaPickerVideosArrayKey".
package com.anilokcun.uwmediapicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class UwMediaPicker {
    public enum GalleryMode { VideoGallery }

    static final String EXTRA_MAX = "UwMediaPickerMaxSelectableMediaCount";
    static final String RESULT_VIDEOS = "UwMediaPickerVideosArrayKey";

    private final Fragment fragment;
    private int requestCode;
    private int maxCount = Integer.MAX_VALUE;

    private UwMediaPicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static UwMediaPicker with(Fragment fragment) {
        return new UwMediaPicker(fragment);
    }

    /** The stand-in has only the video gallery. */
    public UwMediaPicker setGalleryMode(GalleryMode mode) {
        return this;
    }

    public UwMediaPicker setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public UwMediaPicker setMaxSelectableMediaCount(int count) {
        maxCount = count;
        return this;
    }

    /** Accepted; the stand-in's screen does not style the status bar. */
    public UwMediaPicker setLightStatusBar(boolean light) {
        return this;
    }

    public void open() {
        Intent intent = new Intent(fragment.requireContext(), UwMediaPickerActivity.class).putExtra(EXTRA_MAX, maxCount);
        fragment.startActivityForResult(intent, requestCode);
    }
}

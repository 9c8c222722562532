// Stand-in for Zoomy's DoubleTapListener (ablanco): a double tap on a registered view.
package com.ablanco.zoomy;

import android.view.View;

public interface DoubleTapListener {
    void onDoubleTap(View v);
}

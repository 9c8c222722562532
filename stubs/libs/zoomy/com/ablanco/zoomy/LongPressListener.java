// Stand-in for Zoomy's LongPressListener (ablanco): a long press on a registered view.
package com.ablanco.zoomy;

import android.view.View;

public interface LongPressListener {
    void onLongPress(View v);
}

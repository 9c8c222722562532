// Stand-in for Zoomy's TapListener (ablanco): a single tap on a registered view.
package com.ablanco.zoomy;

import android.view.View;

public interface TapListener {
    void onTap(View v);
}

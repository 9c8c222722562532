// Stand-in for Zoomy's ZoomyConfig (ablanco): whether zooming hides the system bars and whether the view animates back when released.
package com.ablanco.zoomy;

public class ZoomyConfig {
    boolean immersiveModeEnabled = true;
    boolean zoomAnimationEnabled = true;

    public void setImmersiveModeEnabled(boolean enabled) {
        immersiveModeEnabled = enabled;
    }

    public void setZoomAnimationEnabled(boolean enabled) {
        zoomAnimationEnabled = enabled;
    }
}

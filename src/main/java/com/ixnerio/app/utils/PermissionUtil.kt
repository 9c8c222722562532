package com.ixnerio.app.utils

import android.content.pm.PackageManager

object PermissionUtil {

    /**
     * True when at least one permission was asked for and every one of them was granted. An empty
     * result means the request was cancelled.
     */
    fun verifyPermissions(grantResults: IntArray): Boolean {
        return grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}

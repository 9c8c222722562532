package com.ixnerio.app.utils.imagePicker

import android.util.Size

/**
 * Width over height, e.g. 1920 by 1080 gives about 1.78. A zero height gives Infinity or NaN.
 */
val Size.ratio get() = width.toFloat() / height.toFloat()

/*
 * Upload result callback: onSuccess gets a url and request code, onError the exception.
 */
package com.ixnerio.app.utils.kodly

interface UploadImageToS3CallBack {
  fun onSuccess(url: String, requestCode: Int)
  fun onError(ex: Exception)
}

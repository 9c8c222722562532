/*
 * Declares the screen-level actions UI code asks of a navigator: finishing, loader and toast
 * display, error messages, results, going back, and starting activities or fragments. Both
 * loadActivity overloads return an ActivityBuilder for further setup.
 */
package com.ixnerio.app.ui.manager

import android.content.Intent
import com.ixnerio.app.ui.base.BaseActivity
import com.ixnerio.app.ui.base.BaseFragment

interface Navigator {

   fun finish()

   fun toggleLoader(show: Boolean)

   fun showToast(message: String)

   fun <T : BaseFragment> loadActivity(aClass: Class<out BaseActivity>, pageTClass: Class<T>): ActivityBuilder

   fun <T : BaseFragment> load(tClass: Class<T>): FragmentActionPerformer<T>

   fun loadActivity(aClass: Class<out BaseActivity>): ActivityBuilder

   fun showErrorMessage(message: String?)

   fun setResult(resultCode: Int, data: Intent)

   fun goBack()
}

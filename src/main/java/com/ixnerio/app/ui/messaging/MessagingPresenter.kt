/*
 * Presenter for the messaging screen, scoped per activity, with no behaviour of its own.
 */
package com.ixnerio.app.ui.messaging

import com.ixnerio.app.di.PerActivity
import com.ixnerio.app.ui.base.BasePresenter
import com.ixnerio.app.ui.base.RootView
import javax.inject.Inject

@PerActivity
class MessagingPresenter @Inject constructor() : BasePresenter<RootView>() {}

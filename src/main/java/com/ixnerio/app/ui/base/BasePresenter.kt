package com.ixnerio.app.ui.base

import com.ixnerio.app.ui.manager.Navigator
import javax.inject.Inject

/**
 * Base of the presenters. The navigator is set by BasePresenter_MembersInjector after construction.
 */
abstract class BasePresenter<ViewT : RootView> {

    @Inject
    lateinit var navigator: Navigator
}

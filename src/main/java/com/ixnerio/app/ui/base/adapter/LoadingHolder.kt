/*
 * BaseHolder subtype that adds nothing, giving a separate holder class.
 */
package com.ixnerio.app.ui.base.adapter

import android.view.View

class LoadingHolder<E>(itemView: View) : BaseHolder<E>(itemView) {
}

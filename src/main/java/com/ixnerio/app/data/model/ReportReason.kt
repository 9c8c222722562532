/*
 * Report reason that a selectable list adapter shows as a choice; the selection flag lives on the
 * model itself.
 */
package com.ixnerio.app.data.model

import com.ixnerio.app.ui.base.adapter.AbstractSelectableAdapter

@Deprecated("Don't use this with new code.")
data class ReportReason(val id: String, val reason: String) : AbstractSelectableAdapter.Selectable {
    override fun toString(): String {
        return "ReportReason(id=$id, reason=$reason)"
    }

    /**
     * Declared in the body, so equals, hashCode, copy and toString all ignore it.
     */
    override var isSelected: Boolean = false
}

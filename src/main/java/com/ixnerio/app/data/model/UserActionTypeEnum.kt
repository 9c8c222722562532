package com.ixnerio.app.data.model

// Going
// Not Going
// Interested
// Invited

enum class UserActionTypeEnum{
    /**
     * Constants follow the label order above; reordering changes ordinal() and values() order.
     */
    GOING,
    NOT_GOING,
    INTERESTED,
    INVITED
}

package com.ixnerio.app.data.model

// Links every comment to the id of the discussion it belongs to.
fun Discussion.fillFatherComment() {
    this.comments?.forEach {
        // When comments or discussion is null, nothing is assigned and existing discId values
        // stay.
        this.discussion?.let { discussion ->
            it.discId = discussion.id
        }
    }
}

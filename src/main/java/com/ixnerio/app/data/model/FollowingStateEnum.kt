/*
 * Lists the two states a follow relationship can be in.
 */
package com.ixnerio.app.data.model

enum class FollowingStateEnum{
    Pending, Accepted
}

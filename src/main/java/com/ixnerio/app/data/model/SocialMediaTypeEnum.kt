/*
 * Fixed set of two social media platform kinds: Instagram and YouTube.
 */
package com.ixnerio.app.data.model

enum class SocialMediaTypeEnum {
    INSTAGRAM, YOUTUBE
}

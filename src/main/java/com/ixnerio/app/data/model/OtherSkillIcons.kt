/*
 * Three fixed skill kinds; the label argument is never stored.
 */
package com.ixnerio.app.data.model

enum class OtherSkillIcons(label: String) {
    PHOTOGRAPHY("PHOTOGRAPHY"), VIDEO("VIDEO"), EVENTS_PLANNING("EVENTS_PLANNING")
}

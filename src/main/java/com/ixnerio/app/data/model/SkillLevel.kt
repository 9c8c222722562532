package com.ixnerio.app.data.model

/**
 * The levels of a user's skill. NewSkill.level holds one of these names.
 */
enum class SkillLevel {
    LIMITED_KNOWLEDGE, NOVICE, INTERMEDIATE, ADVANCED, EXPERT
}

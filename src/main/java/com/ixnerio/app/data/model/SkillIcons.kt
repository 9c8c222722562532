/*
 * Lists ten skill categories, each carrying a string value that sometimes differs from its
 * constant name, such as ENGINE/MOTOR.
 */
package com.ixnerio.app.data.model

enum class SkillIcons(val str: String) {
    ELECTRICAL("ELECTRICAL"),BODYWORK("BODYWORK/CHASSIS"),INTERIOR("INTERIOR"),ENGINE("ENGINE/MOTOR"),FUEL_SYSTEM("FUELSYSTEM"),GEARBOX("GEARBOX"),EXHAUST("EXHAUST"),SUSPENSION("SUSPENSION"),BRAKES("BRAKES"),WHEELS("WHEELS")
}

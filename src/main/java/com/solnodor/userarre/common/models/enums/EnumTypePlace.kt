/*
 * Marks a place as origin, destination or neither.
 */
package com.solnodor.userarre.common.models.enums

enum class EnumTypePlace {
    NONE,
    FROM,
    TO
}

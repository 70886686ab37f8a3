/*
 * Order categories whose toString returns the display label, empty for NONE.
 */
package com.solnodor.userarre.common.models.enums

enum class EnumOrderType(val id: Int,val label:String) {
    NONE(0,""),
    SUPERMARKET(1,"Súper"),
    FAVOR(2,"Favor"),
    RESTAURANT(3,"¡Para el antojo!");

    override fun toString(): String {
        return label
    }
}

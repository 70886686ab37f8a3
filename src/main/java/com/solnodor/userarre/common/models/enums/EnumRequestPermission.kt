/*
 * Pairs a permission request code with the Android permission it asks for.
 */
package com.solnodor.userarre.common.models.enums

enum class EnumRequestPermission(val code: Int, val askForPermission:String) {
    GEOLOCATION(101,"android.permission.ACCESS_FINE_LOCATION"),
}

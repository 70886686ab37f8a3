/*
 * Carries one restaurant's details between Android components by flattening them into a Parcel.
 * The secondary constructor reads fields in exactly the order writeToParcel writes them, and
 * CREATOR is what the platform calls to rebuild instances.
 */
package com.solnodor.userarre.common.models

import android.os.Parcel
import android.os.Parcelable

class RestaurantsModel(
        val id: Long,
        val displayName: String,
        val acceptOnlinePaymentTDC: Boolean,
        val acceptCash: Boolean,
        val restaurantLogo: String?,
        val restaurantProfilePicture: String?,
        val costService: Double?,
        val latitude: Double?,
        val longitude: Double?,
        val schedule: String,
        val isOpen: Boolean,
        val shortDescription: String?
) : Parcelable {

    /**
     * Reads must mirror writeToParcel field by field; displayName and schedule use !!, so a parcel
     * holding null there throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(displayName)
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (acceptOnlinePaymentTDC) 1 else 0)
        parcel.writeByte(if (acceptCash) 1 else 0)
        parcel.writeString(restaurantLogo)
        parcel.writeString(restaurantProfilePicture)
        // writeValue tags the type, so a null cost or coordinate reads back as null rather than
        // 0.0.
        parcel.writeValue(costService)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(schedule)
        parcel.writeByte(if (isOpen) 1 else 0)
        parcel.writeString(shortDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<RestaurantsModel> {
        override fun createFromParcel(parcel: Parcel): RestaurantsModel {
            return RestaurantsModel(parcel)
        }

        override fun newArray(size: Int): Array<RestaurantsModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one order, with its pickup and destination places, amounts, times and status, between
 * Android components as a Parcelable. writeToParcel writes the twelve fields in declaration order,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 * The enums travel as their ordinals and the places as nested parcelables. CREATOR is the
 * companion Android uses to rebuild single instances and arrays.
 */
package com.solnodor.userarre.common.models

import android.os.Parcel
import android.os.Parcelable
import com.solnodor.userarre.common.models.enums.EnumOrderStatus
import com.solnodor.userarre.common.models.enums.EnumOrderType

class OrderModel(
        val id: Long,
        val pickup: PlaceModel,
        val destination: PlaceModel,
        val total: Double,
        val startTime: String,
        val orderStatus: EnumOrderStatus,
        val typeOrderType: EnumOrderType,
        val optionalData: String,
        val aditionalData: String?,
        val timeToPickup: String?,
        val deliveryCost: Int,
        val costCommerce: Double
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readParcelable<PlaceModel>(PlaceModel::class.java.classLoader)!!,
            parcel.readParcelable<PlaceModel>(PlaceModel::class.java.classLoader)!!,
            parcel.readDouble(),
            parcel.readString()!!,
            EnumOrderStatus.values()[parcel.readInt()],
            EnumOrderType.values()[parcel.readInt()],
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(pickup, flags)
        parcel.writeParcelable(destination, flags)
        parcel.writeDouble(total)
        parcel.writeString(startTime)
        parcel.writeInt(orderStatus.ordinal)
        parcel.writeInt(typeOrderType.ordinal)
        parcel.writeString(optionalData)
        parcel.writeString(aditionalData)
        parcel.writeString(timeToPickup)
        parcel.writeInt(deliveryCost)
        parcel.writeDouble(costCommerce)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel): OrderModel {
            return OrderModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderModel?> {
            return arrayOfNulls(size)
        }
    }
}

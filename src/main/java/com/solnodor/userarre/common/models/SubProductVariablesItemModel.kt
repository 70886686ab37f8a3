/*
 * Holds one sub-product option (id, label, aditionalCost) and flattens it into an Android Parcel;
 * CREATOR rebuilds instances through the parcel constructor.
 */
package com.solnodor.userarre.common.models

import android.os.Parcel
import android.os.Parcelable

class SubProductVariablesItemModel(val id: Long, val label: String, val aditionalCost:Double):Parcelable {
    /**
     * Reads a long, a string and a double in exactly the order writeToParcel writes them;
     * reordering either side shifts every field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(label)
        parcel.writeDouble(aditionalCost)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubProductVariablesItemModel> {
        override fun createFromParcel(parcel: Parcel): SubProductVariablesItemModel {
            return SubProductVariablesItemModel(parcel)
        }

        override fun newArray(size: Int): Array<SubProductVariablesItemModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a named place with an id, description and coordinates, and makes it Parcelable so
 * OrderModel can nest it. The three strings go first, then latitude and longitude, and the Parcel
 * constructor reads them in that same order. The !! operators throw if a string comes back null.
 */
package com.solnodor.userarre.common.models

import android.os.Parcel
import android.os.Parcelable

class PlaceModel(
        val id: String,
        val name: String,
        val description: String,
        val latitude: Double,
        val longitude: Double
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceModel> {
        override fun createFromParcel(parcel: Parcel): PlaceModel {
            return PlaceModel(parcel)
        }

        override fun newArray(size: Int): Array<PlaceModel?> {
            return arrayOfNulls(size)
        }
    }
}

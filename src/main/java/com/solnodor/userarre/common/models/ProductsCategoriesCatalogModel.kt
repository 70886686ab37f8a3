/*
 * Pairs a category id with its description and makes it Parcelable so ProductModel can nest it.
 * The id is written before the description and read back in that order. A null description read
 * back throws at the !!.
 */
package com.solnodor.userarre.common.models

import android.os.Parcel
import android.os.Parcelable

class ProductsCategoriesCatalogModel(
        val id: Long,
        val description: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductsCategoriesCatalogModel> {
        override fun createFromParcel(parcel: Parcel): ProductsCategoriesCatalogModel {
            return ProductsCategoriesCatalogModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductsCategoriesCatalogModel?> {
            return arrayOfNulls(size)
        }
    }
}

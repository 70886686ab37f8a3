/*
 * Describes a group of sub-product variables that appears as a header row in the product-variables
 * list and can be passed between Android components as a Parcelable. fillData writes the group
 * name, plus a marker when the group is required. The parcel constructor and writeToParcel must
 * use the same field order.
 */
package com.solnodor.userarre.common.models

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.solnodor.userarre.R

class SubProductVariablesGroupModel(
    val id: Long,
    val name: String,
    val isRequired: Boolean,
    val items: List<SubProductVariablesItemModel>?
) : Parcelable, RowVariableItem {

    /**
     * readString()!! throws if the parcel holds a null name; a null items list written by
     * writeTypedList comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(SubProductVariablesItemModel)
    )

    override fun fillData(view: View, onClickListener: (item: RowVariableItem) -> Unit) {
        val txtName: TextView = view.findViewById(R.id.txt_variable_title)

        var required = ""
        if (isRequired) {
            required = "(requerido)"
        }

        // For example, the name "Salsas" gives "Salsas (requerido)" when required, and "Salsas "
        // with a trailing space otherwise.
        txtName.text = name + " " + required
        txtName.typeface = Typeface.createFromAsset(view.context.assets, "Raleway_SemiBold.ttf")
    }

    override val rowType: Int
        get() = EnumProductVariablesRowsTypes.HEADER.ordinal

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeByte(if (isRequired) 1 else 0)
        parcel.writeTypedList(items)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubProductVariablesGroupModel> {
        override fun createFromParcel(parcel: Parcel): SubProductVariablesGroupModel {
            return SubProductVariablesGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<SubProductVariablesGroupModel?> {
            return arrayOfNulls(size)
        }
    }

    override val rowLayout: Int
        get() = R.layout.row_product_variable_title


}

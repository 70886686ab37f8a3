/*
 * Describes a catalog product that serves both as a Parcelable and as a Product list row. The
 * Parcel constructor reads fields in the order writeToParcel writes them. The nullable id travels
 * through writeValue and readValue, and availability travels as one byte. fillData loads a font
 * from assets, sets the name, description and price text, and loads the image with Glide into
 * img_product. It then makes the whole row call back with this product.
 */
package com.solnodor.userarre.common.models

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solnodor.userarre.GlideApp
import com.solnodor.userarre.R
import com.solnodor.userarre.extensions.format

class ProductModel(
        val name: String,
        val description: String?,
        val cost: Double,
        val productsCategoriesCatalog: ProductsCategoriesCatalogModel,
        val image: String?,
        val id: Long?,
        val availables: Boolean,
        val productVariables: List<SubProductVariablesGroupModel>?
) : Parcelable, Product {

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readDouble(),
            parcel.readParcelable<ProductsCategoriesCatalogModel>(ProductsCategoriesCatalogModel::class.java.classLoader)!!,
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readByte() != 0.toByte(),
            parcel.createTypedArrayList(SubProductVariablesGroupModel)
    )

    override fun getRowType(): Int {
        // The row type is the constant's position in EnumProductRowsTypes, so reordering that enum
        // changes the number.
        return EnumProductRowsTypes.PRODUCT.ordinal
    }

    override fun getRowLayout(): Int {
        return EnumProductRowsTypes.PRODUCT.layout
    }

    override fun fillData(view: View, onClickListener: (Product) -> Unit) {
        // The typeface is created from assets again on every bind.
        val typeface = Typeface.createFromAsset(view.context.assets, "Raleway_Regular.ttf")
        val txtName: TextView = view.findViewById(R.id.txt_product_name)
        val txtDescription: TextView = view.findViewById(R.id.txt_product_description)
        val txtCost: TextView = view.findViewById(R.id.txt_product_cost)
        txtName.typeface = typeface
        txtDescription.typeface = typeface
        txtCost.typeface = typeface
        txtName.text = name
        // A null description shows as empty text, so a recycled view never keeps an earlier row's
        // description.
        txtDescription.text = description ?: ""
        txtCost.text = "$" + cost.format(2)
        // Glide ties the load to the ImageView, so binding a recycled row replaces that view's
        // earlier image request.
        GlideApp.with(view.context).load(image).into(view.findViewById<ImageView>(R.id.img_product))
        // The callback receives this model, not the clicked view.
        view.setOnClickListener { onClickListener(this) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeDouble(cost)
        parcel.writeParcelable(productsCategoriesCatalog, flags)
        parcel.writeString(image)
        parcel.writeValue(id)
        parcel.writeByte(if (availables) 1 else 0)
        parcel.writeTypedList(productVariables)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductModel> {
        override fun createFromParcel(parcel: Parcel): ProductModel {
            return ProductModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductModel?> {
            return arrayOfNulls(size)
        }
    }
}

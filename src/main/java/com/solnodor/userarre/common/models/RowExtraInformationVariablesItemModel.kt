/*
 * Binds one tappable extra-information row in a product-variable list, showing text in the Raleway
 * font and passing the row itself to the owner's callback on tap.
 */
package com.solnodor.userarre.common.models

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.solnodor.userarre.R

class RowExtraInformationVariablesItemModel(
        var text: String,
        private val onAddExtraClickListener: (RowExtraInformationVariablesItemModel) -> Unit
) : RowVariableItem {
    override val rowType: Int
        get() = EnumProductVariablesRowsTypes.EXTRA_DATA.ordinal
    override val rowLayout: Int
        get() = R.layout.row_product_variable_extra_data

    override fun fillData(view: View, onClickListener: (RowVariableItem) -> Unit) {
        val txtDataExtra = view.findViewById<TextView>(R.id.txt_extra_data)
        // The font is loaded from assets on every bind, so a missing Raleway_Regular.ttf fails
        // here.
        val font = Typeface.createFromAsset(
                view.context.assets,
                "Raleway_Regular.ttf")
        txtDataExtra.typeface = font
        txtDataExtra.text = text
        // Handing back this row lets the callback read or replace text.
        txtDataExtra.setOnClickListener { onAddExtraClickListener(this@RowExtraInformationVariablesItemModel) }
    }
}

/*
 * Binds a quantity stepper row: the plus and minus images change the quantity field, refresh the
 * label at once, then notify the owner through the matching callback. The count lives in this
 * model rather than the view, so the next bind shows whatever value it last reached.
 */
package com.solnodor.userarre.common.models

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solnodor.userarre.R

class RowQuantityVariablesItemModel(
        var quantity: Int = 1,
        private val onAddClickListener: (RowQuantityVariablesItemModel) -> Unit,
        private val onRemoveClickListener: (RowQuantityVariablesItemModel) -> Unit
) : RowVariableItem {
    override val rowType: Int
        get() = EnumProductVariablesRowsTypes.VARIABLE_QUANTITY.ordinal
    override val rowLayout: Int
        get() = R.layout.row_product_variable_quantity

    override fun fillData(view: View, onClickListener: (RowVariableItem) -> Unit) {
        val txtQuantity = view.findViewById<TextView>(R.id.txt_quantity)
        val imgAdd = view.findViewById<ImageView>(R.id.img_add)
        val imgRemove = view.findViewById<ImageView>(R.id.img_remove)
        txtQuantity.text = quantity.toString()
        val font = Typeface.createFromAsset(
                view.context.assets,
                "Raleway_Regular.ttf")
        txtQuantity.typeface = font
        imgAdd.setOnClickListener {

            // The model changes before the callback runs, so the owner sees the new value.
            quantity++
            txtQuantity.text = quantity.toString()
            onAddClickListener(this@RowQuantityVariablesItemModel)
        }
        imgRemove.setOnClickListener {

            // Keeps quantity at zero or above: from 1 a tap gives 0, and a further tap returns
            // without calling onRemoveClickListener.
            if (quantity <= 0) return@setOnClickListener
            quantity--
            txtQuantity.text = quantity.toString()
            onRemoveClickListener(this@RowQuantityVariablesItemModel)
        }
    }
}

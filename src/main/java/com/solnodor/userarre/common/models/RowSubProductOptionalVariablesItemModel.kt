/*
 * Binds an optional extra as a checkbox labelled with label and a separate "+MX$" cost text.
 * Ticking the box calls onAddListener and unticking it calls onRemoveListener, each receiving this
 * row so the owner can read id and aditionalCost.
 */
package com.solnodor.userarre.common.models

import android.graphics.Typeface
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.solnodor.userarre.R
import com.solnodor.userarre.extensions.format

class RowSubProductOptionalVariablesItemModel(
        val id: Long,
        val label: String,
        val aditionalCost: Double,
        private val onAddListener: (RowSubProductOptionalVariablesItemModel) -> Unit,
        private val onRemoveListener: (RowSubProductOptionalVariablesItemModel) -> Unit
) : RowVariableItem {
    override val rowType: Int
        get() = EnumProductVariablesRowsTypes.VARIABLE_OPTIONAL.ordinal
    override val rowLayout: Int
        get() = R.layout.row_product_variable_optional

    override fun fillData(view: View, onClickListener: (RowVariableItem) -> Unit) {
        val txtVariableTitle = view.findViewById<CheckBox>(R.id.txt_variable_title)
        val txtVariableCost = view.findViewById<TextView>(R.id.txt_aditional_cost)
        txtVariableTitle.text = label
        // Unlike the required row, the cost text stays visible even when aditionalCost is 0.0.
        txtVariableCost.text = "+MX$" + aditionalCost.format(2)
        val font = Typeface.createFromAsset(
                view.context.assets,
                "Raleway_Regular.ttf")
        txtVariableTitle.typeface = font
        txtVariableCost.typeface = font
        // Every check-state change fires exactly one of the two callbacks, since the two
        // conditions are opposite.
        txtVariableTitle.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) onAddListener(this@RowSubProductOptionalVariablesItemModel)
            if (!isChecked) onRemoveListener(this@RowSubProductOptionalVariablesItemModel)
        }
    }
}

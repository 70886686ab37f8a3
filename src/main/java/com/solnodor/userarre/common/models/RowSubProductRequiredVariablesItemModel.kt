/*
 * Binds one choice of a required option group as a radio button whose checked state comes from
 * isChecked. Clicking reports the row to onRadioClickListener without touching isChecked, so the
 * stored state changes only where that callback or other code sets it.
 */
package com.solnodor.userarre.common.models

import android.graphics.Typeface
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import com.solnodor.userarre.R
import com.solnodor.userarre.extensions.format

class RowSubProductRequiredVariablesItemModel(
        val id: Long,
        val label: String,
        val aditionalCost: Double,
        var isChecked: Boolean,
        val radioGroupId: Long,
        private val onRadioClickListener: (RowSubProductRequiredVariablesItemModel) -> Unit
) : RowVariableItem {
    override val rowType: Int
        get() = EnumProductVariablesRowsTypes.VARIABLE_REQUIRED.ordinal
    override val rowLayout: Int
        get() = R.layout.row_product_variable_required

    override fun fillData(view: View, onClickListener: (RowVariableItem) -> Unit) {
        val txtVariableTitle = view.findViewById<RadioButton>(R.id.txt_variable_title)
        val txtVariableCost = view.findViewById<TextView>(R.id.txt_aditional_cost)
        txtVariableTitle.text = label
        txtVariableCost.text = "+MX$" + aditionalCost.format(2)
        // A zero cost hides the cost text: 0.0 shows only the title, while 15.5 shows both; the
        // comparison is exact, so any nonzero value stays visible.
        txtVariableCost.visibility = if (aditionalCost == 0.0) View.GONE else View.VISIBLE
        val font = Typeface.createFromAsset(
                view.context.assets,
                "Raleway_Regular.ttf")
        txtVariableTitle.typeface = font
        txtVariableCost.typeface = font
        // Restores the stored selection on every bind, so a recycled view does not keep another
        // row's check mark.
        txtVariableTitle.isChecked = isChecked
        txtVariableTitle.setOnClickListener { onRadioClickListener(this@RowSubProductRequiredVariablesItemModel) }
    }
}

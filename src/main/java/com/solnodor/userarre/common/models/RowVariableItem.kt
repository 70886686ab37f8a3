/*
 * Contract each product-variable row implements: view type, layout and view binding.
 */
package com.solnodor.userarre.common.models

import android.view.View

interface RowVariableItem {
    val rowType: Int
    val rowLayout: Int
    fun fillData(view: View, onClickListener: (RowVariableItem) -> Unit)
}

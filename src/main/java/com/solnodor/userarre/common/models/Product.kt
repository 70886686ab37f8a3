/*
 * Row contract for list items: a type number, a layout id, and view binding with a click callback.
 */
package com.solnodor.userarre.common.models

import android.view.View

interface Product {
    fun getRowType(): Int
    fun getRowLayout(): Int
    fun fillData(view: View, onClickListener: (Product) -> Unit)
}

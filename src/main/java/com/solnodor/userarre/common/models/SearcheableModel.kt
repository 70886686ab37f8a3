/*
 * Contract for search-result rows: bind data into a view, and report a row type and layout.
 */
package com.solnodor.userarre.common.models

import android.view.View

interface SearcheableModel {
    fun fillData(view: View, onClickListener: (item: SearcheableModel) -> Unit)
    val rowType: Int
    val rowLayout: Int
}

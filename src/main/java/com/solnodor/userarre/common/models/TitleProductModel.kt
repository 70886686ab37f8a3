/*
 * Turns a product category into a header row of the product list: it reports the HEADER layout and
 * ordinal as its row layout and type, and fillData shows the category description as the title.
 */
package com.solnodor.userarre.common.models

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.solnodor.userarre.R

class TitleProductModel(
        val productsCategoriesCatalog: ProductsCategoriesCatalogModel)
    :Product{
    override fun getRowLayout(): Int {
        return EnumProductRowsTypes.HEADER.layout
    }

    override fun getRowType(): Int {
        return EnumProductRowsTypes.HEADER.ordinal
    }

    override fun fillData(view: View, onClickListener:(Product)->Unit) {
        val lblTitle:TextView=view.findViewById(R.id.lbl_title)
        lblTitle.setTypeface(Typeface.createFromAsset(view.context.assets, "Raleway_Bold.ttf"))
        lblTitle.text=productsCategoriesCatalog.description
    }
}

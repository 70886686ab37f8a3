/*
 * Represents a plain heading row in the search results. It holds only a label, which fillData
 * writes into txt_search_title in an extra-bold font. It sets no click handling, and its row type
 * and layout come from the TITLE entry.
 */
package com.solnodor.userarre.common.models

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.enums.EnumSearchableRowTypes

class SearchableTitleModel(private val label: String) : SearcheableModel {
    override fun fillData(view: View, onClickListener: (SearcheableModel) -> Unit) {
        val txtTitle: TextView = view.findViewById(R.id.txt_search_title)

        val tfBold = Typeface.createFromAsset(view.context.assets, "Raleway_ExtraBold.ttf")
        txtTitle.typeface = tfBold
        txtTitle.text = label
    }

    override val rowType: Int
        get() = EnumSearchableRowTypes.TITLE.ordinal

    override val rowLayout: Int
        get() = EnumSearchableRowTypes.TITLE.layout
}

/*
 * Displays a fixed list of RowVariableItem rows in a RecyclerView, where each row picks its own
 * layout. getItemViewType returns the item's rowType, and onCreateViewHolder uses it to choose
 * which layout to inflate. onBindViewHolder then passes the view and the single shared click
 * callback to the item's fillData, so each model fills in its own row.
 */
package com.solnodor.userarre.ui.custom

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solnodor.userarre.common.models.EnumProductVariablesRowsTypes
import com.solnodor.userarre.common.models.RowVariableItem

class ProductVariablesAdapter(val items: List<RowVariableItem>, val onClickListener: (RowVariableItem) -> Unit) : RecyclerView.Adapter<ProductVariablesAdapter.ViewHolder>() {

    class ViewHolder(val view : View, val onClickListener : (RowVariableItem) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bindCell(model: RowVariableItem){
            model.fillData(view, onClickListener)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVariablesAdapter.ViewHolder {
        // The rowType is used as an index into EnumProductVariablesRowsTypes.values(), so it must
        // be a valid ordinal; for example, 1 selects the second constant's layout, and any value
        // outside the range throws.
        val view = LayoutInflater.from(parent.context).inflate(EnumProductVariablesRowsTypes.values()[viewType].layout, parent, false)
        return ViewHolder(view, onClickListener)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].rowType
    }

    override fun onBindViewHolder(holder: ProductVariablesAdapter.ViewHolder, position: Int) {
        return holder.bindCell(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

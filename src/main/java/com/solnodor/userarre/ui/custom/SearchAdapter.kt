/*
 * Displays a fixed list of SearcheableModel results in a RecyclerView, where each result can use a
 * different layout. The model's rowType becomes the view type, and onCreateViewHolder uses it to
 * pick the layout to inflate. Binding passes the view and the shared callback to the model's
 * fillData, which fills in the row and wires the clicks.
 */
package com.solnodor.userarre.ui.custom

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solnodor.userarre.common.models.SearcheableModel
import com.solnodor.userarre.common.models.enums.EnumSearchableRowTypes

class SearchAdapter(val items: List<SearcheableModel>, val onClickListener: (SearcheableModel) -> Unit) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    class ViewHolder(val view : View, val onClickListener : (SearcheableModel) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bindCell(model: SearcheableModel){
            model.fillData(view, onClickListener)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAdapter.ViewHolder {
        // rowType is an index into EnumSearchableRowTypes.values(), so every model needs a value
        // between 0 and that enum's size minus one, or this line throws.
        val view = LayoutInflater.from(parent.context).inflate(EnumSearchableRowTypes.values()[viewType].layout, parent, false)
        return ViewHolder(view, onClickListener)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].rowType
    }

    override fun onBindViewHolder(holder: SearchAdapter.ViewHolder, position: Int) {
        return holder.bindCell(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

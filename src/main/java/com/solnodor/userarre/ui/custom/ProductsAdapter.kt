/*
 * Displays a fixed list of Product rows in a RecyclerView, with one layout per row type.
 * getItemViewType asks each product for getRowType(), and onCreateViewHolder turns that value into
 * the layout to inflate. Binding passes the row view and the shared click callback to
 * Product.fillData, which fills in the row itself.
 */
package com.solnodor.userarre.ui.custom

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solnodor.userarre.common.models.EnumProductRowsTypes
import com.solnodor.userarre.common.models.Product

class ProductsAdapter(val items: List<Product>, val onClickListener: (Product) -> Unit) : RecyclerView.Adapter<ProductsAdapter.ViewHolder>() {

    class ViewHolder(val view : View, val onClickListener : (Product) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bindCell(model: Product){
            model.fillData(view, onClickListener)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsAdapter.ViewHolder {
        // viewType is the value from getRowType(), used as an index into
        // EnumProductRowsTypes.values(); any value outside 0 until the enum's size throws.
        val view = LayoutInflater.from(parent.context).inflate(EnumProductRowsTypes.values()[viewType].layout, parent, false)
        return ViewHolder(view, onClickListener)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getRowType()
    }

    override fun onBindViewHolder(holder: ProductsAdapter.ViewHolder, position: Int) {
        return holder.bindCell(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

/*
 * Shows a list of StepModel rows, using each item's rowType as the view type. onCreateViewHolder
 * uses that number as an index into EnumAvailableSteps.values() to pick the layout to inflate.
 * Filling the row is left to the model itself through fillData, which also receives the adapter's
 * click callback.
 */
package com.solnodor.userarre.ui.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solnodor.userarre.common.models.enums.EnumAvailableSteps

class StepListAdapter(val items: List<StepModel>, val onClickListener: (StepModel) -> Unit)
    : RecyclerView.Adapter<StepListAdapter.ViewHolder>() {

    class ViewHolder(val view: View, val onClickListener: (StepModel) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bindCell( model: StepModel ) {
            model.fillData(view, onClickListener)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate( EnumAvailableSteps.values()[viewType].layout, parent, false)
        return ViewHolder(view,onClickListener)
    }

    override fun getItemViewType(position: Int): Int {
        // rowType must be a valid ordinal of EnumAvailableSteps, because onCreateViewHolder uses
        // it as an index into that enum's values.
        return items[position].rowType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindCell( items.get(position) )
    }

    override fun getItemCount(): Int = items.size

}

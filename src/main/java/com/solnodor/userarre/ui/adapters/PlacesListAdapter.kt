/*
 * Lists place search results in a RecyclerView, inflating one row_search_places row per
 * PlaceResponse. Each bound row shows the place name and description in two fonts loaded from
 * assets. Tapping a row turns its response into a PlaceModel and passes it to the callback given
 * at construction. The holder keeps the parent's context so it can reach those font assets.
 */
package com.solnodor.userarre.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.server.response.PlaceResponse

class PlacesListAdapter( val items: List<PlaceResponse>, val onclickListener: (PlaceModel) -> Unit )
    : RecyclerView.Adapter<PlacesListAdapter.ViewHolder>() {

    class ViewHolder(val view: View, val context: Context, val onclickListener: (PlaceModel) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bindCell( model: PlaceResponse ) {
            val placeName = view.findViewById<TextView>(R.id.text_place)
            val placeDetail = view.findViewById<TextView>(R.id.text_place_info)

            placeName.text = model.name
            placeDetail.text = model.description

            // Both fonts are read from the app's assets by file name each time a row is bound.
            val coolvetica = Typeface.createFromAsset(context.assets, "coolvetica_rg.ttf")
            val raleway = Typeface.createFromAsset(context.assets, "Raleway_Regular.ttf")

            placeName.typeface = coolvetica
            placeDetail.typeface = raleway

            // The click listener is set again on every bind, and the lambda captures the model of
            // this bind, so a recycled row always reports the place it currently shows.
            view.setOnClickListener(
                    object: View.OnClickListener {
                        override fun onClick(view: View?) {
                            onclickListener.invoke(
                                    PlaceModel(
                                            model.place_id,
                                            model.name,
                                            model.description,
                                            model.lat,
                                            model.lng
                                    ))
                        }
                    }
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate( R.layout.row_search_places, parent, false)
        return ViewHolder(view, parent.context, onclickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindCell( items.get(position) )
    }

    override fun getItemCount(): Int = items.size

}

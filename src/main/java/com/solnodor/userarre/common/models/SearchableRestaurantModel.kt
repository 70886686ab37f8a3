/*
 * Binds one restaurant search result into its row view and opens that restaurant when the row is
 * tapped. fillData follows the same steps as the product row. It finds the views and starts a
 * circle-cropped Glide load of the image, which hides the progress bar when the load finishes or
 * fails. It then applies the font and sets the name and description. Unlike the product row, it
 * never changes the visibility of the image or the description, and the schedule view gets only
 * the typeface, no text. The click handler rebuilds a RestaurantsModel from the stored fields and
 * passes only that to activityRestaurantsProducts.
 */
package com.solnodor.userarre.common.models

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.solnodor.userarre.GlideApp
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.enums.EnumSearchableRowTypes
import com.solnodor.userarre.extensions.activityRestaurantsProducts
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

class SearchableRestaurantModel(
    private val id: Long,
    private val name: String,
    private val description: String?,
    private val image: String?,
    private val latitude: Double,
    private val longitude: Double
) : SearcheableModel {

    override fun fillData(view: View, onClickListener: (SearcheableModel) -> Unit) {
        val txtTitle: TextView = view.findViewById(R.id.restaurant_name)
        val txtDesc: TextView = view.findViewById(R.id.restaurant_description)
        val imgPreview: ImageView = view.findViewById(R.id.img_restaurant_preview)
        val txtRestaurantSchedule: TextView = view.findViewById(R.id.restaurant_schedule)
        val pbProgress = view.findViewById<ProgressBar>(R.id.progress)

        val tf = Typeface.createFromAsset(view.context.assets, "Raleway_Regular.ttf")
        val optRestaurantCircle = RequestOptions.circleCropTransform()
        // Returning false from both listener callbacks lets Glide place the loaded or error
        // drawable into imgPreview itself; the callbacks only hide pbProgress.
        GlideApp.with(view.context).load(image).transition(
            DrawableTransitionOptions.withCrossFade()
        ).apply(optRestaurantCircle).listener(object :RequestListener<Drawable>{
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                pbProgress.visibility = View.GONE
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                pbProgress.visibility = View.GONE
                return false
            }

        }).transition(DrawableTransitionOptions.withCrossFade()).into(imgPreview)

        txtTitle.typeface = tf
        txtDesc.typeface = tf
        txtRestaurantSchedule.typeface = tf

        // A null description is assigned as it is, so the TextView stays visible but shows no
        // text.
        txtDesc.text = description
        txtTitle.text = name

        // The coordinates are stored only for this handler; the row never displays them.
        view.setOnClickListener {
            val objRestaurant = RestaurantsModel(
                id,
                name,
                false,
                true,
                null,
                image,
                null,
                latitude,
                longitude,
                "",
                true,
                description
            )
            view.context.activityRestaurantsProducts(objRestaurant)
        }
    }

    /**
     * This is the RESTAURANT ordinal, so it differs from the PRODUCT and TITLE row types.
     */
    override val rowType: Int
        get() = EnumSearchableRowTypes.RESTAURANT.ordinal

    override val rowLayout: Int
        get() = EnumSearchableRowTypes.RESTAURANT.layout
}

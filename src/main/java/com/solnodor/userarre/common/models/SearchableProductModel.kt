/*
 * Binds one product search result into its row view and turns a tap on that row into navigation to
 * the product's restaurant. fillData finds the row's views and starts an asynchronous,
 * circle-cropped Glide load of the product image. It then sets fonts and texts, and hides the
 * image or the description when they are empty. Apart from the restaurant name, the restaurant and
 * category fields are not displayed. They are kept only so the click handler can rebuild
 * RestaurantsModel, ProductsCategoriesCatalogModel and ProductModel objects for
 * activityRestaurantsProducts. rowType and rowLayout both come from the PRODUCT entry of
 * EnumSearchableRowTypes.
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

class SearchableProductModel(
    private val id: Long,
    private val name: String,
    private val description: String?,
    private val image: String?,
    private val latitude: Double,
    private val longitude: Double,
    private val restaurantId: Long,
    private val restaurantName: String,
    private val restaurantDescription: String?,
    private val restaurantImage: String?,
    private val cost: Double,
    private val restaurantsProductsCategoriesCatalogId: Long,
    private val restaurantsProductsCategoriesCatalogName: String
) : SearcheableModel {

    override fun fillData(view: View, onClickListener: (SearcheableModel) -> Unit) {
        // Each typed lookup expects a view inflated from the PRODUCT layout; if an id is missing,
        // findViewById returns null and Kotlin's null check on the non-null declared type fails
        // right here.
        val txtTitle: TextView = view.findViewById(R.id.product_name)
        val txtDesc: TextView = view.findViewById(R.id.product_description)
        val imgPreview: ImageView = view.findViewById(R.id.img_product_preview)
        val txtRestaurant: TextView = view.findViewById(R.id.product_restaurant_name)
        val txtRestaurantSchedule: TextView = view.findViewById(R.id.restaurant_schedule)
        val pbProgress = view.findViewById<ProgressBar>(R.id.progress)

        val tf = Typeface.createFromAsset(view.context.assets, "Raleway_Regular.ttf")
        val optRestaurantCircle = RequestOptions.circleCropTransform()
        // The load is asynchronous, so the texts and visibilities below are set before the image
        // arrives; the listener only hides the progress spinner.
        GlideApp.with(view.context).load(image).transition(
            DrawableTransitionOptions.withCrossFade()
        ).apply(optRestaurantCircle).listener(object :RequestListener<Drawable>{

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false from either callback lets Glide put the error or loaded drawable
                // into imgPreview itself; hiding the spinner on failure too keeps it from spinning
                // after a load that cannot succeed.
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
        txtRestaurant.typeface = tf

        txtDesc.text = description
        txtTitle.text = name
        txtRestaurant.text = restaurantName

        // Visibility depends on the URL string, not the load result: a null or empty image hides
        // the view, while a non-empty URL that fails to load leaves it visible.
        if (image.isNullOrEmpty()) {
            imgPreview.visibility = View.GONE
        } else {
            imgPreview.visibility = View.VISIBLE
        }

        // A null or empty description is collapsed with GONE, so the row reserves no space for it.
        if (description.isNullOrEmpty()) {
            txtDesc.visibility = View.GONE
        } else {
            txtDesc.visibility = View.VISIBLE
        }

        // The lambda captures this model's constructor values, so the three objects are rebuilt
        // from them on every tap.
        view.setOnClickListener {
            val objRestaurant = RestaurantsModel(
                restaurantId,
                restaurantName,
                false,
                true,
                null,
                restaurantImage,
                null,
                latitude,
                longitude,
                "",
                true,
                restaurantDescription
            )

            val objCategory = ProductsCategoriesCatalogModel(
                restaurantsProductsCategoriesCatalogId,
                restaurantsProductsCategoriesCatalogName
            )
            val objProduct = ProductModel(
                name,
                description,
                cost,
                objCategory,
                image,
                id,
                true,
                null
            )

            // Unlike the restaurant row, this call passes the product as well as the restaurant.
            view.context.activityRestaurantsProducts(objRestaurant, objProduct)
        }
    }

    /**
     * This is the enum ordinal, so reordering the EnumSearchableRowTypes entries changes this
     * value.
     */
    override val rowType: Int
        get() = EnumSearchableRowTypes.PRODUCT.ordinal

    override val rowLayout: Int
        get() = EnumSearchableRowTypes.PRODUCT.layout
}

/*
 * In onCreate, dagger injects the factory and the shared cart, the view model is obtained, and the
 * restaurant is read from the intent. Two LiveData streams, the full list and the search results,
 * are observed, and both redraw the same RecyclerView through showProducts. The search box
 * switches between those two sources, and server messages appear as dialogs. onResume rebuilds the
 * checkout bar from the injected cart each time the screen returns, so changes made in the item or
 * confirmation screens show up here.
 */
package com.solnodor.userarre.ui.activities

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.AAShoppingCar
import com.solnodor.userarre.common.models.Product
import com.solnodor.userarre.common.models.ProductModel
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.RestaurantsProductsViewModel
import com.solnodor.userarre.di.viewmodels.factory.RestaurantsProductsViewModelFactory
import com.solnodor.userarre.extensions.activityConfirmRestaurantsProduct
import com.solnodor.userarre.extensions.activityShoppingCarItemActivity
import com.solnodor.userarre.extensions.format
import com.solnodor.userarre.ui.custom.ProductsAdapter
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A restaurant's menu by category; a typed text narrows it to the matching products. A tapped
 * product, or the dish picked in the search, opens its configuration.
 */
class RestaurantsProductsActivity : AppCompatActivity() {
    /**
     * Set in onCreate; it must be assigned before any observer or the text watcher reads it.
     */
    private lateinit var viewModel: RestaurantsProductsViewModel
    /**
     * Read from the intent extras in onCreate and used for the title, the product load, the
     * checkout bar check and every navigation.
     */
    private lateinit var currentRestaurant: RestaurantsModel
    @Inject
    lateinit var viewModelFactory: RestaurantsProductsViewModelFactory
    @Inject
    lateinit var shoppingCar: AAShoppingCar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because viewModelFactory and shoppingCar are lateinit and are
        // read further down; calling it before super.onCreate is the order dagger.android expects
        // for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restaurants_products)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // ViewModelProviders keeps the view model across configuration changes, so the factory is
        // asked to create one only when this activity has none yet.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RestaurantsProductsViewModel::class.java)

        // The restaurant extra is required: a missing extras bundle, or a value that is null or
        // not a RestaurantsModel, throws here.
        currentRestaurant = intent.extras[Constants.PARAM_CURRENT_RESTAURANT] as RestaurantsModel
        val title = findViewById<TextView>(R.id.activity_title)
        title.text = currentRestaurant.displayName
        // The title font is loaded from the app assets again on each creation.
        title.typeface = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        findViewById<ImageView>(R.id.img_back).setOnClickListener { onBackPressed() }

        val list = findViewById<RecyclerView>(R.id.recycler_products)
        list.layoutManager = LinearLayoutManager(this)
        // Both the full list and the search results draw into one recycler, so whichever LiveData
        // emitted last decides what is shown; a null value shows an empty list.
        viewModel.products().observe(this, Observer { showProducts(it ?: listOf()) })
        viewModel.searchableProducts().observe(this, Observer { showProducts(it ?: listOf()) })
        // Each server session event becomes a dialog with its message; the !! assumes this
        // LiveData never emits null.
        viewModel.serverSession().observe(this, Observer {
            AlertDialog.Builder(this).setMessage(it!!.message).setNegativeButton("Aceptar", null).show()
        })

        findViewById<EditText>(R.id.edit_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable) {
                // Clearing the box restores the last full list locally, with no view model call.
                // Any other text starts a search whose results come back through
                // searchableProducts; for example, typing "pi" searches "pi", and deleting both
                // characters shows products().value again.
                if (text.isEmpty()) showProducts(viewModel.products().value ?: listOf())
                else viewModel.callSearchProduct(text.toString())
            }

            // Both callbacks are empty because only the final text after each edit matters.
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // The bar opens the confirmation screen for this restaurant as a RESTAURANT order type.
        findViewById<View>(R.id.container_checkout).setOnClickListener {
            activityConfirmRestaurantsProduct(currentRestaurant, EnumOrderType.RESTAURANT)
        }

        // This runs on every creation, including after a rotation, so the products are requested
        // again even though the view model is kept.
        viewModel.callRetreiveAllProducts(currentRestaurant)
        // A dish picked in the global search opens its configuration right away.
        val searched = intent.extras[Constants.PARAM_CURRENT_SEARCH_RESTAURANT_PRODUCT] as ProductModel?
        if (searched != null && savedInstanceState == null) {
            // savedInstanceState is null only on the first creation, so a rotation does not open
            // the item screen a second time; the quantity starts at 1.
            activityShoppingCarItemActivity(currentRestaurant, searched, 1)
        }
    }

    /**
     * onResume also runs on the way back from the item and confirmation screens, so the bar picks
     * up any cart changes made there.
     */
    override fun onResume() {
        super.onResume()
        // The checkout is offered while the cart holds this restaurant's items.
        val checkout = findViewById<View>(R.id.container_checkout)
        // Only the ids are compared, so a cart filled at another restaurant keeps the bar hidden
        // here.
        if (shoppingCar.isNotEmpty() && shoppingCar.restaurant?.id == currentRestaurant.id) {
            // The first $ is literal and the second starts a template, so the label is the item
            // count in parentheses followed by a dollar sign and the total formatted with 2.
            findViewById<TextView>(R.id.txt_checkout).text =
                    "Ver carrito (${shoppingCar.numberOfItems()}) $${shoppingCar.total().format(2)}"
            checkout.visibility = View.VISIBLE
        } else {
            checkout.visibility = View.GONE
        }
    }

    /**
     * The recycler is looked up again and gets a fresh adapter on each call, which replaces the
     * previous list entirely.
     */
    private fun showProducts(products: List<Product>) {
        // Only ProductModel items react to a tap; any other Product in the list is ignored.
        findViewById<RecyclerView>(R.id.recycler_products).adapter = ProductsAdapter(products) { product ->
            if (product is ProductModel) activityShoppingCarItemActivity(currentRestaurant, product, 1)
        }
    }
}

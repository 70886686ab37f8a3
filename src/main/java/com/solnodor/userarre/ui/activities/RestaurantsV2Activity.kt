/*
 * Shows a list of restaurants, one inflated row per restaurant, with a search panel that can be
 * laid over it. onCreate builds the views, registers observers on the view model's search and
 * restaurant streams, shows a progress dialog and then checks the location permission. The view
 * model is asked to load all restaurants either after a last known location has been requested or
 * after the permission is denied. A location that geocodes to at least one address is first kept
 * in currentLocation, so rows can show a delivery cost. The restaurants observer fills the list
 * and closes the dialog, while each non-empty search text is sent to the view model and its
 * results replace the search list's adapter.
 */
package com.solnodor.userarre.ui.activities

import android.Manifest
import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v4.widget.CircularProgressDrawable
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import com.solnodor.userarre.GlideApp
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.models.SearcheableModel
import com.solnodor.userarre.common.models.enums.EnumRequestPermission
import com.solnodor.userarre.common.utils.Utils
import com.solnodor.userarre.di.viewmodels.MainRestaurantsViewModel
import com.solnodor.userarre.di.viewmodels.factory.MainRestaurantsViewModelFactory
import com.solnodor.userarre.extensions.activityRestaurantsProducts
import com.solnodor.userarre.ui.custom.SearchAdapter
import com.solnodor.userarre.utils.ConstantsAnalitycs
import com.solnodor.userarre.utils.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjection
import java.util.Locale
import javax.inject.Inject

class RestaurantsV2Activity : AppCompatActivity() {
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Set only from a last known location that geocoded to at least one address. Rows built while
     * it is null hide their delivery cost, so it must be set before the restaurants arrive;
     * startLocationUpdates does this by starting the load only after the geocoding attempt.
     */
    var currentLocation: Location? = null
    /**
     * Shown in onCreate and dismissed only by the restaurants observer, so it stays up until that
     * observer runs.
     */
    private lateinit var dialog: ProgressDialog
    private lateinit var viewModel: MainRestaurantsViewModel
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Filled by AndroidInjection.inject in onCreate and read when the view model is created, so
     * injection has to happen before that lookup.
     */
    @Inject
    lateinit var viewModelFactory: MainRestaurantsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the view model lookup below, which needs viewModelFactory to be set already.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // mFirebaseAnalytics is initialised only inside this branch and is read nowhere else here.
        if (ConstantsAnalitycs.trackingEnabled) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@RestaurantsV2Activity)
            val bundle = Bundle()
            bundle.putString(ConstantsAnalitycs.EVENT_PARAM_DEVICE, ConstantsAnalitycs.EVENT_PARAM_DEVICE_VALUE)
            mFirebaseAnalytics.logEvent(ConstantsAnalitycs.EVENT_RESTAURANT_LIST, bundle)
        }
        setContentView(R.layout.activity_restaurants_v2)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        viewModel = ViewModelProviders.of(this@RestaurantsV2Activity, viewModelFactory).get(MainRestaurantsViewModel::class.java)
        dialog = ProgressDialog(this@RestaurantsV2Activity)
        val tvTitle = findViewById<TextView>(R.id.activity_title)
        tvTitle.text = "Restaurantes"
        val searchableProducts = findViewById<SearchView>(R.id.search_product_or_restaurant)
        searchableProducts.queryHint = "¿Qué se te antoja?"
        val listSearchableProducts = findViewById<RecyclerView>(R.id.recycler_products_searchable)
        listSearchableProducts.layoutManager = LinearLayoutManager(this@RestaurantsV2Activity)
        // Needs setContentView to have run, since configureTheme looks up views of this layout.
        configureTheme()
        // The observers are registered before askPermissions, which can start the restaurant load.
        inicializeObservers()
        dialog.setMessage("Obteniendo datos del restaurante")
        dialog.show()
        // If the permission is already granted, location and then restaurants are fetched at once;
        // otherwise the flow continues in onRequestPermissionsResult.
        askPermissions()
        val search = findViewById<ImageView>(R.id.img_search)
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            onBackPressed()
        }
        search.setOnClickListener {
            showSearch()
        }
        findViewById<TextView>(R.id.lbl_search).setOnClickListener {
            showSearch()
        }
        findViewById<TextView>(R.id.txt_clear).setOnClickListener {
            clearSearch()
        }

        findViewById<SearchView>(R.id.search_product_or_restaurant).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Log.d("onQueryTextSubmit: " + query)
                return false
            }

            // Every non-empty change, one per keystroke, sends a new search request and shows the
            // result list. Empty or null text hides it, which is also what clearing the field in
            // clearSearch triggers. Returning false leaves SearchView's default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                Log.d("onQueryTextChange " + newText)
                if (newText != null && newText.isNotEmpty()) {
                    // arrancar observables para busqueda de productos
                    Log.d("Realizar peticion de busqueda de un producto.")
                    viewModel.callSearchProductOrRestaurant(newText)
                    findViewById<RecyclerView>(R.id.recycler_products_searchable).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.recycler_products_searchable).visibility = View.GONE
                }
                return false
            }
        })
    }

    private fun inicializeObservers() {
        val circularProgressDrawable = CircularProgressDrawable(this)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()
        // A null result is ignored; every other emission builds a new SearchAdapter over the list
        // instead of updating the old one.
        viewModel.search().observe(this@RestaurantsV2Activity, Observer<List<SearcheableModel>> { listResult ->
            if (listResult == null) return@Observer
            val listSearchableProducts = findViewById<RecyclerView>(R.id.recycler_products_searchable)
            listSearchableProducts.adapter = SearchAdapter(listResult) { productSearcheableModel ->
                Log.d("Item seleccionado")
            }
        })
        // For a null list no rows are built, but the dialog is still dismissed at the end.
        viewModel.restaurants().observe(this@RestaurantsV2Activity, Observer<List<RestaurantsModel>> { listRestaurants ->
            listRestaurants?.forEach { restaurantsModel ->
                val rowView = layoutInflater.inflate(R.layout.row_restaurant_catalog, null)
                val tvTitle: TextView = rowView.findViewById(R.id.restaurant_name)
                val tvMessage: TextView = rowView.findViewById(R.id.restaurant_description)
                val imgViewProfile = rowView.findViewById<ImageView>(R.id.img_restaurant_preview)
                val tvSchedule = rowView.findViewById<TextView>(R.id.restaurant_schedule)
                val tvClose = rowView.findViewById<TextView>(R.id.txt_close)
                val progressLoadingImg = rowView.findViewById<ProgressBar>(R.id.progress)
                val layoutClose = rowView.findViewById<RelativeLayout>(R.id.container_close)
                val tvCost = rowView.findViewById<TextView>(R.id.txt_cost)
                val layoutCost = rowView.findViewById<RelativeLayout>(R.id.container_cost)
                // The font is loaded from assets again for every row.
                val ralewayRegular = Typeface.createFromAsset(assets, "Raleway_Regular.ttf")
                // The image is center-cropped and then its corners are rounded with a 32 pixel
                // radius.
                val requestOptions = RequestOptions().centerCrop().transforms(CenterCrop(), RoundedCorners(32))
                GlideApp.with(this@RestaurantsV2Activity)
                        .load(restaurantsModel.restaurantProfilePicture)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(requestOptions)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                progressLoadingImg.visibility = View.GONE // To make progress disappear after completed loading
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                progressLoadingImg.visibility = View.GONE // To make progress disappear after completed loading
                                return false
                            }
                        })
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imgViewProfile)
                tvTitle.typeface = ralewayRegular
                tvMessage.typeface = ralewayRegular
                tvSchedule.typeface = ralewayRegular
                tvClose.typeface = ralewayRegular
                tvCost.typeface = ralewayRegular
                tvMessage.text = restaurantsModel.shortDescription
                tvTitle.text = restaurantsModel.displayName
                // The provider string only labels this Location; only its coordinates are used for
                // the cost.
                val restaurantLocation = Location("TO")
                // Both coordinates must be non-null, because !! throws otherwise. That ends this
                // observer call before the remaining rows are built and before the dialog is
                // dismissed.
                restaurantLocation.longitude = restaurantsModel.longitude!!
                restaurantLocation.latitude = restaurantsModel.latitude!!
                // The cost depends on currentLocation being set before this list arrived. For
                // example, after a denied permission every row hides its cost container.
                if (currentLocation != null) {
                    layoutCost.visibility = View.VISIBLE
                    tvCost.text = "Entrega $${Utils.calculateCostByDistance(restaurantLocation, currentLocation!!)}"
                } else {
                    layoutCost.visibility = View.GONE
                }
                tvSchedule.text = Utils.showOpenClose(restaurantsModel)
                // Open restaurants hide the closed overlay and open the products screen on tap.
                // Closed ones keep the overlay as the layout defines it and get no click listener.
                if (restaurantsModel.isOpen) {
                    layoutClose.visibility = View.GONE
                    rowView.setOnClickListener {
                        this@RestaurantsV2Activity.activityRestaurantsProducts(restaurantsModel)
                    }
                }
                // Rows are appended to the container, so each emission adds its rows after any
                // that are already there.
                findViewById<LinearLayout>(R.id.container_restaurants_list).addView(rowView)
            }
            dialog.dismiss()
        })
    }

    /**
     * Hides the search panel and shows the app bar again. Setting the text to "" also fires
     * onQueryTextChange with empty text, which hides the result list.
     */
    private fun clearSearch() {
        findViewById<RecyclerView>(R.id.recycler_products_searchable).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.modal_container_data).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.modal_container).visibility = View.GONE
        val searchSearchedProductOrSupplier: SearchView = findViewById(R.id.search_product_or_restaurant)
        // getIdentifier resolves the platform id of SearchView's internal text field, and the cast
        // requires that view to be an AutoCompleteTextView.
        val searchAutoCompletedEditText = searchSearchedProductOrSupplier.findViewById<View>(
                searchSearchedProductOrSupplier.context.resources
                        .getIdentifier("android:id/search_src_text", null, null)
        ) as AutoCompleteTextView
        searchAutoCompletedEditText.setText("")
        findViewById<AppBarLayout>(R.id.app_bar_layout).visibility = View.VISIBLE
    }

    /**
     * The reverse of clearSearch: it hides the app bar, shows both overlay containers and focuses
     * the SearchView's internal text field with the keyboard open.
     */
    private fun showSearch() {
        findViewById<AppBarLayout>(R.id.app_bar_layout).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.modal_container).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.modal_container_data).visibility = View.VISIBLE
        val searchSearchedProductOrSupplier: SearchView = findViewById(R.id.search_product_or_restaurant)
        val searchAutoCompletedEditText = searchSearchedProductOrSupplier.findViewById<View>(
                searchSearchedProductOrSupplier.context.resources
                        .getIdentifier("android:id/search_src_text", null, null)
        ) as AutoCompleteTextView
        showSoftKeyboard(searchAutoCompletedEditText)
        findViewById<AppBarLayout>(R.id.app_bar_layout).visibility = View.GONE
    }

    fun showSoftKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first because showSoftInput acts on the view that currently has
        // focus.
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    private fun hideSoftKeyboard() {
        // A window token is taken from the focused view, so nothing happens when no view has
        // focus.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken, 0
            )
        }
    }

    private fun configureTheme() {
        val coolvetica = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        findViewById<TextView>(R.id.activity_title).typeface = coolvetica
        findViewById<TextView>(R.id.lbl_all_restaurants).typeface = coolvetica
        findViewById<TextView>(R.id.lbl_search).typeface = coolvetica
    }

    fun askPermissions() {
        if (askPermission(EnumRequestPermission.GEOLOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates()
        }
    }

    /**
     * Returns the permission state from before any request. A DENIED result means a system dialog
     * may now be pending, and its answer arrives in onRequestPermissionsResult under
     * permission.code.
     */
    protected fun askPermission(permission: EnumRequestPermission): Int {
        val permissionCheck = ActivityCompat.checkSelfPermission(this,
                permission.askForPermission)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this@RestaurantsV2Activity,
                    arrayOf(permission.askForPermission),
                    permission.code)
        }
        return permissionCheck
    }

    fun startLocationUpdates() {
        // A new client is created on every call, so calling this again replaces the previous one.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this@RestaurantsV2Activity)
        // Checks ACCESS_FINE_LOCATION directly. Only when that permission is granted is the last
        // location requested and the restaurant load started from here.
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient?.lastLocation?.addOnSuccessListener(object : OnSuccessListener<Location> {
                override fun onSuccess(location: Location?) {
                    // lastLocation can be null when no fix is known; the list then loads without
                    // costs.
                    location?.let {
                        val geocoder = Geocoder(this@RestaurantsV2Activity, Locale.getDefault())
                        try {
                            // Only the first match is asked for; geocoding can throw, for example
                            // without network, which the catch below logs; the list loads anyway.
                            val addressList = geocoder.getFromLocation(
                                    it.latitude,
                                    it.longitude, 1)
                            // An empty or null address list leaves currentLocation unset, and the
                            // list loads without costs.
                            if (addressList != null && addressList.isNotEmpty()) {
                                val address: Address = addressList[0]
                                val streetAddress: String = address.getAddressLine(0)
                                currentLocation = it
                                Log.d(streetAddress)
                            }
                        } catch (ex: Exception) {
                            Log.e("Error al obtener el lugar actual $ex", ex)
                        }
                    }
                    // Called after the geocoding attempt whatever its outcome, so rows built from
                    // the result see currentLocation either set or left null.
                    viewModel.retreiveAllRestaurants()
                }
            })
        }
    }

    private fun stopLocationUpdates() {
    }

    /**
     * The request code identifies which permission this answer belongs to. For example,
     * [PERMISSION_GRANTED] starts location lookup, and a denial or an empty array from an
     * interrupted request loads restaurants without a location, so rows show no cost.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            EnumRequestPermission.GEOLOCATION.code -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates()
                } else {
                    Log.d("Deny perrmission $requestCode")
                    viewModel.retreiveAllRestaurants()
                }
            }
            else -> {
                // Answers to request codes other than the geolocation one are only logged.
                Log.d("No callback for perrmission $requestCode")
            }
        }
    }
}

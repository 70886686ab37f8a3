/*
 * Confirmation screen for one restaurant order: it lists the cart's products, works out a delivery
 * address and its cost, and creates the order on the server. The address in destination comes from
 * one of two places: the device's last known location, reverse-geocoded in startLocationUpdates,
 * or a place returned by the search screen in onActivityResult. fillData reads destination and
 * shoppingCar and rebuilds the cost labels and product rows whenever either changes. Pressing the
 * order button checks the address, the cart and the session, then calls createOrder. The observers
 * then chain the steps: order created, products added, sendItems true, then the order detail
 * screen opens.
 */
package com.solnodor.userarre.ui.activities

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import android.widget.TextView

import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.AAShoppingCar
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.models.enums.EnumRequestPermission
import com.solnodor.userarre.common.models.enums.EnumTypePlace
import com.solnodor.userarre.common.utils.Constants.Companion.CONST_ACTIVITY_RESULT_FIND_PLACE
import com.solnodor.userarre.common.utils.Constants.Companion.PARAM_CURRENT_RESTAURANT
import com.solnodor.userarre.common.utils.Constants.Companion.PARAM_PLACE_SELECTED
import com.solnodor.userarre.common.utils.Constants.Companion.PARAM_PLACE_TYPE_SELECTED
import com.solnodor.userarre.common.utils.Utils
import com.solnodor.userarre.di.viewmodels.ConfirmRestaurantOrderViewModel
import com.solnodor.userarre.di.viewmodels.factory.ConfirmRestaurantOrderViewModelFactory
import com.solnodor.userarre.extensions.activityCurrentOrderDetail
import com.solnodor.userarre.extensions.activityLogin
import com.solnodor.userarre.extensions.activitySearchPlaceActivity
import com.solnodor.userarre.extensions.format
import com.solnodor.userarre.ui.adapters.TipListAdapter
import com.solnodor.userarre.utils.ConstantsAnalitycs
import com.solnodor.userarre.utils.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_confirm_restaurants_product.*

import java.util.Locale

import javax.inject.Inject

/**
 * Every method that needs the restaurant reads the PARAM_CURRENT_RESTAURANT extra again and uses
 * !! on its coordinates, so a missing extra, a wrong type or a null latitude or longitude throws.
 */
class ConfirmRestaurantsProductActivity : AppCompatActivity()
{
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Delivery address, null until geolocation or place search fills it; while it is null the
     * order button refuses to proceed and fillData leaves the total label untouched.
     */
    var destination : PlaceModel? = null
    /**
     * Created in onCreate and shown only while an order is being created.
     */
    private lateinit var dialog : ProgressDialog
    @Inject lateinit var viewModelFactory: ConfirmRestaurantOrderViewModelFactory
    lateinit var viewModel : ConfirmRestaurantOrderViewModel

    @Inject
    lateinit var session: AASession

    @Inject
    lateinit var shoppingCar : AAShoppingCar

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Set by the order observer and later handed to the order detail screen.
     */
    private var currentOrder : OrderModel? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Injection has to run before the ViewModel lookup, which reads viewModelFactory, and before
        // the button handler and fillData read session and shoppingCar.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_restaurants_product)
        setSupportActionBar(findViewById(R.id.toolbar))
        // mFirebaseAnalytics is lateinit and only assigned inside these tracking blocks, so it is
        // only read inside them too.
        if(ConstantsAnalitycs.trackingEnabled) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString(ConstantsAnalitycs.EVENT_PARAM_DEVICE, ConstantsAnalitycs.EVENT_PARAM_DEVICE_VALUE)
            mFirebaseAnalytics.logEvent(ConstantsAnalitycs.EVENT_CONFIRM_RESTAURANT_ORDER, bundle)
        }

        activity_title.text = "Confirma tu orden"
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfirmRestaurantOrderViewModel::class.java)

        dialog = ProgressDialog(this)

        // Read here only for the click handler below, which captures it.
        val restaurant = intent.extras!!.get(PARAM_CURRENT_RESTAURANT) as RestaurantsModel
        configureTheme()
        // When the permission is already granted this starts the location lookup right away;
        // otherwise the system dialog's answer comes back through onRequestPermissionsResult.
        askPermissions()
        inicializeObservers()

        // The search screen is opened with FROM, which is the only place type onActivityResult
        // acts on.
        edit_where_we_go.setOnClickListener {
            activitySearchPlaceActivity(this, EnumTypePlace.FROM)
        }

        btn_arre.setOnClickListener {
            // Validate destination, cart contents and login before creating the order
            val place = destination
            // This local val shadows the injected session field, so inside this handler session is
            // the token, not AASession.
            val session = session.token()
            if (place == null)
            {
                Snackbar.make(container_products, "Necesitamos saber a donde te llevaremos tus productos, Introduce una dirección :D", Snackbar.LENGTH_LONG).show()
                return@setOnClickListener
            }

            // An empty cart totals 0.0; the Snackbar action goes back to the previous screen so
            // products can be added.
            if (shoppingCar.total() == 0.0)
            {
                Snackbar.make(container_products, "No tienes productos para ordenar, Agrega Algunos!", Snackbar.LENGTH_LONG).setAction("Agregar") {
                    onBackPressed()
                }.show()
                return@setOnClickListener
            }

            if (session == null || session.isEmpty())
            {
                AlertDialog.Builder(this).setMessage("Necesitas una cuenta en la plataforma.¿Deseas crear ó accesar a tu cuenta?").setPositiveButton("Aceptar") {
                    _, _ ->  activityLogin() }.setNegativeButton("Cancelar") {
                        _,_ -> Snackbar.make(container_products, "El registro te tomara solo 1 minuto, esperamos puedas completarlo  :)",
                        Snackbar.LENGTH_LONG).setAction("", null).show()
                }.show()
                return@setOnClickListener
            }

            // end holds the restaurant's coordinates and current holds the destination; this pair
            // feeds the cost sent to analytics and the tax passed to createOrder.
            val end = Location("FROM")
            end.latitude = restaurant.latitude!!
            end.longitude = restaurant.longitude!!
            val current = Location("TO")
            current.latitude = place.latitude
            current.longitude = place.longitude

            if(ConstantsAnalitycs.trackingEnabled) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                val bundle = Bundle()
                bundle.putString(ConstantsAnalitycs.EVENT_PARAM_RESTAURANT_ID, restaurant.id.toString())
                bundle.putString(ConstantsAnalitycs.EVENT_PARAM_RESTAURANT_NAME, restaurant.displayName)
                // The logged cost is delivery plus cart, e.g. delivery 30.0 and cart 120.0 gives
                // format(150.0, 2).
                bundle.putString(ConstantsAnalitycs.EVENT_PARAM_RESTAURANT_COST, format(Utils.calculateCostByDistance(end, current).plus(shoppingCar.total()),2))
                bundle.putString(ConstantsAnalitycs.EVENT_PARAM_DEVICE, ConstantsAnalitycs.EVENT_PARAM_DEVICE_VALUE)
                mFirebaseAnalytics.logEvent(ConstantsAnalitycs.EVENT_NEW_ORDER, bundle)
            }

            // The dialog cannot be cancelled. It is hidden only by the error observer or the
            // sendItems observer.
            dialog.setMessage("Creando tu orden")
            dialog.setCancelable(false)
            dialog.show()

            // The distance-based delivery cost is sent as tax; the created order comes back
            // through the order() observer in inicializeObservers.
            val tax = Utils.calculateCostByDistance(end, current)
            viewModel.createOrder(restaurant.id, place, tax)
        }
    }

    private fun inicializeObservers() {
        // This is the first step of the order flow: order created, then products added, then
        // sendItems true, then navigation. currentOrder is stored here before products are sent,
        // which the currentOrder!! in the sendItems observer depends on.
        viewModel.order().observe(this, Observer { order ->
            if (order == null)
                return@Observer
            
            currentOrder = order
            Log.d("Orden creada correctamente")
            viewModel.addProductsToOrder(order.id)
        })

        //LISTEN ERRORS
        viewModel.serverResponse().observe(this, Observer { response ->
            if (response != null && !response.success()) {
                Log.d("Error Registrer")
                dialog.hide()
                AlertDialog.Builder(this).setMessage(response.message).setNegativeButton("Aceptar") {
                    _, _ -> println("Aceptar")}.show()
            }
            else
                Log.d("Cayo en el else")
        })

        //GO TO THE CURRENT ORDER
        viewModel.sendItems().observe(this, Observer { result ->
            result?.also {
                if(it)
                {   Log.d("Regrese de cargar los datos correctamente en el servidor")
                    dialog.dismiss()
                    activityCurrentOrderDetail(currentOrder!!)
                    // Finishing here removes the confirmation screen, so going back from the order
                    // detail skips it.
                    finish()
                }
            }
        })

        askPermissions()
    }

    /**
     * Runs on every return to the screen, including after the place search and after the cart
     * changes elsewhere, so the costs and rows are rebuilt each time.
     */
    override fun onResume()
    {
        super.onResume()
        fillData()
    }

    /**
     * Rebuilds all cart-dependent views from shoppingCar and destination; it can be called
     * repeatedly because the product container is cleared before rows are added.
     */
    private fun fillData()
    {
        val restaurant = intent.extras!!.get(PARAM_CURRENT_RESTAURANT) as RestaurantsModel

        //Fill the costs
        txt_cost_restaurant.text = "$ " + format(shoppingCar.total(), 2)
        val end = Location("FROM")
        end.latitude = restaurant.latitude!!
        end.longitude = restaurant.longitude!!
        destination?.also {
            val current = Location("TO")
            current.latitude = it.latitude
            current.longitude = it.longitude
            val result = Utils.calculateCostByDistance(end, current)
            // Total is delivery plus cart, e.g. a cart of 120.0 and a delivery cost of 30.0 shows
            // "MXN $" followed by format(150.0, 2).
            txt_cost_total.text = "MXN $" + format(result.plus(shoppingCar.total()), 2)
        }

        //Fill types of service
        txt_label_type_of_service_value.text = "Restaurante"

        //Fill payment types
        val listType = listOf("Efectivo")
        val adapterSpinnerOfTipType = TipListAdapter(this, R.layout.spinner_item, listType)
        spinner_payment_type.adapter = adapterSpinnerOfTipType

        //Fill Products
        container_products.removeAllViews()
        val font = Typeface.createFromAsset(assets, "Raleway_Regular.ttf")
        for (product in shoppingCar.products()) {
            val v = layoutInflater.inflate(R.layout.row_product_shopping_car_item, null)
            val qText = v.findViewById<TextView>(R.id.txt_product_quantity)
            val cText = v.findViewById<TextView>(R.id.txt_cost_product)
            val pText = v.findViewById<TextView>(R.id.txt_product)
            val dText = v.findViewById<TextView>(R.id.txt_product_detail)
            val del = v.findViewById<ImageView>(R.id.img_delete_item)
            qText.typeface = font
            cText.typeface = font
            pText.typeface = font
            dText.typeface = font

            val s = StringBuilder("")
            // One line per chosen variable, e.g. a variable costing 10.0 gives its description
            // followed by " (MX$" + format(10.0, 2) + ")" and a newline.
            for (i in product.variables)
                s.append(i.description + " (MX$" + format(i.cost, 2) + ")\n")

            qText.text = "" + product.quantity
            cText.text = "MXN $" + format(product.product.cost,2)
            pText.text = product.product.name
            dText.text = s.toString()
            // After confirmation the product is removed from the cart and fillData rebuilds both
            // the rows and the totals, which also sets new listeners on the remaining rows.
            del.setOnClickListener {
                android.app.AlertDialog.Builder(this).setMessage("¿Deseas eliminar este producto de tu Orden?").setNegativeButton("Cancelar") {
                    _, _ -> println("Cancelar") }.setPositiveButton("Aceptar") {_,_-> shoppingCar.removeItem(product.product); fillData()}.show()
            }
            container_products.addView(v)
        }
    }

    /**
     * Starts the location lookup only when the permission is already held; otherwise askPermission
     * has already sent the request.
     */
    fun askPermissions()
    {
        if (askPermission(EnumRequestPermission.GEOLOCATION) == PackageManager.PERMISSION_GRANTED)
             startLocationUpdates()

    }

    /**
     * Returns the current status; when it is not granted, it also fires the request and returns
     * that not-granted status, and the user's answer arrives in onRequestPermissionsResult matched
     * by permission.code.
     */
    protected fun askPermission(permission: EnumRequestPermission): Int
    {
        val result = ActivityCompat.checkSelfPermission(this, permission.askForPermission)
        if (result != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this, arrayOf(permission.askForPermission), permission.code)
            return result
        }
        return PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reads the last known location once and registers no continuous updates; the first geocoded
     * address becomes destination and updates the delivery cost.
     */
    fun startLocationUpdates()
    {
        //ObtainLocation
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // lastLocation needs fine location permission, so it is checked here directly rather than
        // through the enum.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            fusedLocationClient?.lastLocation?.also {
                it.addOnSuccessListener { location: Location? ->
                    // Got last known location. In some rare situations this can be null.
                    location?.also {
                        val geocoder: Geocoder = Geocoder(this, Locale.getDefault())
                        try {
                            // Geocoder failures are caught and only logged below, leaving
                            // destination as it was.
                            val addresses: List<Address>? = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                            if (addresses != null && addresses.isNotEmpty()) {
                                val address: String = addresses[0].getAddressLine(0)

                                // Splits at the first comma, e.g. "Av Uno 10, Centro" gives "Av
                                // Uno 10" and " Centro"; with no comma both substring calls return
                                // the whole address.
                                val displayName : String = address.substringBefore(",")
                                val description : String  = address.substringAfter(",")
                                edit_where_we_go.text = "" + address
                                // This replaces any destination already set, including one picked
                                // in the search if this callback finishes later.
                                destination = PlaceModel("0",displayName,description,location.latitude, location.longitude)
                                val restaurant = intent.extras!!.get(PARAM_CURRENT_RESTAURANT) as RestaurantsModel
                                val end = Location("FROM")
                                end.latitude = restaurant.latitude!!
                                end.longitude = restaurant.longitude!!

                                val current = Location("TO")
                                current.latitude = destination!!.latitude
                                current.longitude = destination!!.longitude
                                val deliveryCost = Utils.calculateCostByDistance(end, current)
                                txt_label_cost_of_deliver_value.text = "$ "  + format(deliveryCost, 2)
                                // Refreshes the total now that destination is set; fillData does
                                // not touch the delivery-cost label, which is why that label is
                                // set just above.
                                fillData()
                                Log.d(address)
                            }
                        }
                        catch (e: Exception)
                        {
                            Log.e("Error al obtener el lugar actual " + e.toString(), e)
                        }
                    }
                }
            }
        }
    }



    private fun stopLocationUpdates() {
    }

    /**
     * Headings use one font and value fields another; both are loaded from assets, and
     * createFromAsset throws if a file is missing.
     */
    private fun configureTheme() {
        val font = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        activity_title.typeface = font
        txt_where_we_go.typeface = font
        txt_label_payment_type.typeface = font
        txt_label_account.typeface = font
        txt_label_type_of_service.typeface = font
        txt_label_cost_of_deliver.typeface = font
        txt_label_cost_restaurant.typeface = font
        txt_label_cost_total.typeface = font

        val fontInfo = Typeface.createFromAsset(assets, "Raleway_Regular.ttf")
        edit_where_we_go.typeface = fontInfo
        txt_label_cost_of_deliver_value.typeface = fontInfo
        txt_label_type_of_service_value.typeface = fontInfo
        txt_label_cost_of_deliver_value.typeface = fontInfo
        txt_cost_restaurant.typeface  = fontInfo
        txt_cost_total.typeface = fontInfo
    }

    /**
     * Only RESULT_OK is handled, so a cancelled search keeps the previous destination.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CONST_ACTIVITY_RESULT_FIND_PLACE) {
                val place = data!!.getParcelableExtra<Parcelable>(PARAM_PLACE_SELECTED) as PlaceModel
                Log.d("Retorne de la busqueda del lugar " + place.description)
                // The type comes as an ordinal that defaults to 0 when absent; a value outside the
                // enum's range throws.
                val typePlace = EnumTypePlace.values()[data.getIntExtra(PARAM_PLACE_TYPE_SELECTED, 0)]

                when(typePlace)
                {
                    EnumTypePlace.FROM -> {
                        // destination is set before fillData so the total already uses the new
                        // place; the delivery-cost label is updated separately below because
                        // fillData does not set it.
                        destination = place
                        val restaurant = intent.extras!!.get(PARAM_CURRENT_RESTAURANT) as RestaurantsModel
                        fillData()
                        edit_where_we_go.text = place.name + " " + place.description
                        val end = Location("FROM")
                        end.latitude = place.latitude
                        end.longitude = place.longitude

                        val current = Location("TO")
                        current.latitude = restaurant.latitude!!
                        current.longitude = restaurant.longitude!!
                        val deliveryCost = Utils.calculateCostByDistance(end, current)
                        txt_label_cost_of_deliver_value.text = "$ "  + format(deliveryCost, 2)
                    }
                    else -> Log.e("Cai en el error de activity results")
                }
            }
            else {
                Log.d("Retorne a FavorActivity de lugar con un estatus desconocido")
            }
        }
    }

    /**
     * Only the geolocation request code is handled; when the first result is granted, the location
     * lookup starts, and any other code falls through to the log.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode)
        {
            EnumRequestPermission.GEOLOCATION.code-> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates()
                } else
                {
                    Log.d("Deny perrmission " + requestCode)
                }
                return
            }
        }
        Log.d("No callback for perrmission " + requestCode)
    }

}

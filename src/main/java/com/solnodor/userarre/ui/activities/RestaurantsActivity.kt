/*
 * Lets the user describe an order of one of three types, pick two places and continue to
 * confirmation. onCreate reads the order type from the launching intent, sets the labels, and
 * wires each place field to a search screen tagged TO or FROM. onActivityResult stores the chosen
 * place in pickup or destination. Once location permission is granted, either immediately or
 * through onRequestPermissionsResult, startLocationUpdates fills destination from the device's
 * last known position. The next button asks the ViewModel to validate, and only then opens
 * confirmation with both places.
 */
package com.solnodor.userarre.ui.activities

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity

import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.models.enums.EnumRequestPermission
import com.solnodor.userarre.common.models.enums.EnumTypePlace
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.RestaurantsViewModel
import com.solnodor.userarre.di.viewmodels.factory.RestaurantsViewModelFactory
import com.solnodor.userarre.extensions.activityConfirmOrder
import com.solnodor.userarre.extensions.activitySearchPlaceActivity
import com.solnodor.userarre.utils.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_restaurants.*

import java.util.Locale

import javax.inject.Inject

class RestaurantsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: RestaurantsViewModelFactory

    private lateinit var viewModel: RestaurantsViewModel
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    /**
     * Set only from a TO search result.
     */
    private var pickup: PlaceModel? = null
    /**
     * Set by a FROM search result or by the geocoded current location, whichever arrives last.
     */
    private var destination: PlaceModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before the ViewModel lookup, which reads the lateinit viewModelFactory and
        // would throw if it were still unset.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restaurants)
        setSupportActionBar(toolbar)

        configureTheme()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RestaurantsViewModel::class.java)
        // The extra is an ordinal into EnumOrderType.values(). Bundle.getInt returns 0 when the
        // key is absent, which selects the first declared constant.
        val typeOrder = EnumOrderType.values()[intent.extras.getInt(Constants.PARAM_ORDER_TYPE)]

        activity_title.text = typeOrder.toString()
        inicializeObservers()
        askPermissions()

        // Editables labels
        if (typeOrder == EnumOrderType.RESTAURANT){
            // Only these three types get custom text. Any other type keeps the layout's default
            // label and hints.
            txt_label_what_do_you_want.text = "¿Qué se te antoja?"
            edit_what_do_you_want.hint = "ej. 2 gorditas y una orden de tacos dorados"
            edit_aditional_data.hint = "ej. sin cebolla, ó salsas aparte"
        }else if (typeOrder == EnumOrderType.FAVOR){
            txt_label_what_do_you_want.text = "¿Cual es el favor?"
            edit_what_do_you_want.hint = "ej. Llevar unos papeles"
            edit_aditional_data.hint = "ej. Es en el despacho 304 con Jose"
        }else if (typeOrder == EnumOrderType.SUPERMARKET){
            txt_label_what_do_you_want.text = "¿Escribenos tu lista de super?"
            edit_what_do_you_want.hint = "ej. 1 paquete de jamón de pavo ...."
            edit_aditional_data.hint = ""
        }

        // Place pickers
        txt_where_can_i_find_them.setOnClickListener {
            // The label and its field both open the same search, so either tap yields a pickup
            // result.
            this@RestaurantsActivity.activitySearchPlaceActivity(this@RestaurantsActivity,EnumTypePlace.TO)
        }

        edit_where_can_i_find_them.setOnClickListener {
            this@RestaurantsActivity.activitySearchPlaceActivity(this@RestaurantsActivity,EnumTypePlace.TO)
        }

        txt_where_we_go.setOnClickListener {
            // FROM results end up in destination and replace any location filled in automatically.
            this@RestaurantsActivity.activitySearchPlaceActivity(this@RestaurantsActivity,EnumTypePlace.FROM)
        }

        edit_where_we_go.setOnClickListener {
            this@RestaurantsActivity.activitySearchPlaceActivity(this@RestaurantsActivity,EnumTypePlace.FROM)
        }

        button_next.setOnClickListener {
            // The current text is read at tap time. The confirmation screen opens only on true,
            // and it asserts that both places are non-null.
            if (viewModel.validateCreateOrder(pickup,destination,edit_what_do_you_want.text.toString(),typeOrder)){
                this@RestaurantsActivity.activityConfirmOrder(typeOrder,pickup!!,destination!!,edit_what_do_you_want.text.toString(),edit_aditional_data.text.toString())
            }
        }

        // Go Back
        img_back.setOnClickListener{
            onBackPressed()
        }
    }

    private fun configureTheme(){
        // Both fonts are loaded from the app's assets on every call: coolvetica for headings,
        // Raleway for input fields.
        val coolvetica = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        activity_title.typeface = coolvetica
        txt_label_what_do_you_want.typeface = coolvetica
        txt_where_can_i_find_them.typeface = coolvetica
        txt_where_we_go.typeface = coolvetica
        txt_aditional_data.typeface = coolvetica

        val nameFont = Typeface.createFromAsset(assets, "Raleway_Regular.ttf")
        edit_what_do_you_want.typeface = nameFont
        edit_where_can_i_find_them.typeface = nameFont
        edit_where_we_go.typeface = nameFont
        edit_aditional_data.typeface = nameFont

    }

    private fun inicializeObservers(){
        // The created order is only logged and nothing on screen changes.
        viewModel.order().observe(this, Observer {
            order -> Log.d("Nueva orden creada")
        })
        // The dialog appears only when success() is explicitly false. A null response or a true
        // result falls through to the log-only branch.
        viewModel.serverOrder().observe(this, Observer { response ->
            if(response?.success() == false){
                Log.d("Error Registrer")
                // Reaching this branch means success() returned false, so response is known to be
                // non-null.
                AlertDialog.Builder(this).setMessage(response.message).setNegativeButton("Aceptar", { dialog, which ->  println("Aceptar")}).show()
            }else{
                Log.d("Cayo en el else")
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    /**
     *
     * Get current address
     *
     */
    fun startLocationUpdates() {
        // The client is rebuilt on every call, even when the permission check below returns early.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            return  // No hay permisos, salimos de aqui
        }
        // This is a single last-known-location read, not a stream of updates. A null location
        // leaves destination untouched.
        fusedLocationClient?.lastLocation?.addOnSuccessListener {
            location: Location? ->
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    val geocoder : Geocoder = Geocoder(this, Locale.getDefault())
                    try {
                        // maxResults is 1, so only the top match is used. A geocoder exception is
                        // caught below and leaves destination unchanged.
                        val addresses : List<Address>? =  geocoder.getFromLocation(location.latitude, location.longitude, 1)
                        if (addresses != null && addresses.isNotEmpty()) {
                            val lugar = addresses[0].getAddressLine(0)
                            // For "Calle 5 12, Centro, Ciudad" the name becomes "Calle 5 12" and
                            // the description " Centro, Ciudad", with a leading space. With no
                            // comma, both calls return the whole line.
                            val name = lugar.substringBefore(",")
                            val description = lugar.substringAfter(",")

                            // La ubicacion actual
                            destination = PlaceModel("0",name,description, location.latitude, location.longitude)

                            // The field shows the full address line, not the name/description
                            // split stored above.
                            edit_where_we_go.text = "$lugar"
                            Log.d(lugar)
                        }
                    } catch (e: Exception) {
                        Log.e("Error al obtener el lugar actual " + e.toString(), e);
                    }
                }

        }
    }

    private fun stopLocationUpdates() {
    }

    fun askPermissions() {
        // askPermission reports the state before any request. A denied state starts an
        // asynchronous request whose answer comes back in onRequestPermissionsResult, not here.
        if (askPermission(EnumRequestPermission.GEOLOCATION) == PackageManager.PERMISSION_GRANTED){
            startLocationUpdates()
        }
    }

    protected fun askPermission(permission: EnumRequestPermission): Int{
        // askForPermission is the manifest permission string. code is the request code that
        // onRequestPermissionsResult matches on.
        val permissionState = ActivityCompat.checkSelfPermission(this,permission.askForPermission)
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(permission.askForPermission),
                    permission.code);
            // The pre-request state is returned, so the caller sees denied even if the user grants
            // the request moments later.
            return permissionState
        }
        return permissionState
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result code, such as the user backing out of the search, is ignored, and
        // earlier places stay as they were.
        if(resultCode == Activity.RESULT_OK){
            // Only results from the place search are handled. Any other request code is just
            // logged.
            if(requestCode == Constants.CONST_ACTIVITY_RESULT_FIND_PLACE){
                val place = data!!.getParcelableExtra<PlaceModel>(Constants.PARAM_PLACE_SELECTED)!!
                Log.d("Retorne de la busqueda del lugar " + place.description)
                // The place type travels as an ordinal. A missing extra defaults to 0, the first
                // declared EnumTypePlace, and constants other than TO and FROM reach the else
                // branch.
                when(EnumTypePlace.values()[data.getIntExtra(Constants.PARAM_PLACE_TYPE_SELECTED,0)]){
                    EnumTypePlace.TO -> {
                        pickup = place
                        // Only the pickup field gets the edit-location icon, placed on its right
                        // side.
                        edit_where_can_i_find_them.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baseline_edit_location_black_36, 0)
                        edit_where_can_i_find_them.text = place.name + " " + place.description
                    }
                    EnumTypePlace.FROM -> {
                        // Overwrites a destination that may have come from the current-location
                        // geocode.
                        destination = place
                        edit_where_we_go.text = place.name + " " + place.description
                    }else -> {
                        Log.e("Cai en el error de activity results")
                    }
                }
            }else{
                Log.d("Retorne a FavorActivity de lugar con un estatus desconocido")
            }
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>,
            grantResults: IntArray) {
        when (requestCode) {

            EnumRequestPermission.GEOLOCATION.code -> {
                // grantResults is empty when the request was interrupted. Only the first entry is
                // checked because a single permission is requested.
                if (!(grantResults.isEmpty()) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates()
                } else {
                    Log.d("Deny perrmission " + requestCode)
                }
            }else -> {
                // Request codes other than geolocation have no handler here.
                Log.d("No callback for perrmission " + requestCode)
            }
        }
    }
}

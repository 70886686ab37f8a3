/*
 * Lets the user pick a place by panning a map: on every camera stop, the map centre is
 * reverse-geocoded into a PlaceModel and its name is shown in the text field. When the map is
 * ready, the listeners are attached and the camera is moved to the device's last known location if
 * location permission is granted. Otherwise the permission is requested and the camera goes to a
 * fixed point. Pressing the select button geocodes the centre once more and returns it with
 * RESULT_OK in the launching intent. Pressing back returns RESULT_CANCELED.
 */
package com.solnodor.userarre.ui.activities

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumRequestPermission
import com.solnodor.userarre.common.models.enums.EnumTypePlace
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.utils.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale

class FindPlaceWithMapActivity: AppCompatActivity(),
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraIdleListener {

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Assigned only inside the getMapAsync callback, so retreivePlace and startLocationUpdates
     * must not run before the map is ready.
     */
    private lateinit var googleMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_place_wit_map)
        supportActionBar?.hide()

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            .getMapAsync { map ->
                googleMap = map
                map.setOnCameraIdleListener(this)
                map.setOnCameraMoveStartedListener(this)
                map.setOnCameraMoveListener(this)
                map.setOnCameraMoveCanceledListener(this)
                // askPermission reports the status from before any request it makes, so granting
                // the permission in the dialog does not change this branch for the current map
                // callback.
                if (askPermission(EnumRequestPermission.GEOLOCATION) == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates()
                } else {
                    Log.d("Noj se tiene activado el permiso de geolocalizacion")
                    // Sin permiso se centra el mapa en una posición fija
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(24.0237113, -104.6712794), 15.0f))
                }
            }

        // The extra is an ordinal into EnumTypePlace in declaration order; for example 0 selects
        // the first constant. Bundle.getInt gives 0 when the key is absent. Types other than TO
        // and FROM keep the layout's own texts.
        val typeSelected = EnumTypePlace.values()[this.intent.extras.getInt(Constants.PARAM_PLACE_TYPE_SELECTED)]
        when {
            typeSelected == EnumTypePlace.TO -> {
                findViewById<Button>(R.id.button_select).text = "Recoger aqui"
                findViewById<TextView>(R.id.activity_title).text = "¿A dónde vamos?"
            }
            typeSelected == EnumTypePlace.FROM -> {
                findViewById<Button>(R.id.button_select).text = "Entregar aqui"
                findViewById<TextView>(R.id.activity_title).text = "¿Dónde lo entrego?"
            }
        }

        val generalTypeFace: Typeface = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        findViewById<Button>(R.id.button_select).typeface = generalTypeFace
        findViewById<TextView>(R.id.activity_title).typeface = generalTypeFace
        findViewById<EditText>(R.id.find_place_display_name).typeface = generalTypeFace

        findViewById<Button>(R.id.button_select).setOnClickListener {
            // The place may be null when geocoding finds nothing. The type extra is written back
            // into the same intent, so the caller gets the place and its type together.
            this.intent.putExtra(Constants.PARAM_PLACE_SELECTED, retreivePlace())
            this.intent.putExtra(Constants.PARAM_PLACE_TYPE_SELECTED, this.intent.extras.getInt(
                Constants.PARAM_PLACE_TYPE_SELECTED))
            setResult(Activity.RESULT_OK, this.intent)
            finish()
        }
    }

    fun startLocationUpdates() {

        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The lastLocation call requires fine location permission, so it is checked again here
        // even after askPermission.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // lastLocation is only the cached fix. When there is none, the listener receives null
            // and the camera is left where it is.
            this.fusedLocationClient?.lastLocation?.addOnSuccessListener {
                if (it != null) {
                    val latLng: LatLng = LatLng(it.latitude, it.longitude)
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0f)
                    googleMap.animateCamera(cameraUpdate)
                    stopLocationUpdates()
                }
            }
        }
    }

    private fun stopLocationUpdates() {
    }


    /**
     * Returns the check result from before the request; the user's answer to the permission dialog
     * is not part of this value.
     */
    protected fun askPermission(permission: EnumRequestPermission): Int {
        val needPermission = ActivityCompat.checkSelfPermission(this, permission.askForPermission)
        if (needPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission.askForPermission), permission.code)
        }
        return needPermission
    }

    override fun onBackPressed() {
        stopLocationUpdates()
        setResult(Activity.RESULT_CANCELED, this.intent)
        finish()
    }

    private fun retreivePlace(): PlaceModel? {
        val screenCenterLatLng: LatLng = googleMap.cameraPosition.target
        val geocoder = Geocoder(this, Locale.getDefault())
        // At most one address is requested. A network or service IOException is treated the same
        // as no match.
        val addresses: List<Address> = try { geocoder.getFromLocation(
            screenCenterLatLng.latitude,
            screenCenterLatLng.longitude, 1) } catch (e: IOException) { emptyList<Address>() }
        // An empty geocoder result, or an unreachable geocoder, gives null rather than a place
        // with blank fields.
        return if (addresses.isNotEmpty()) {
            // Example: "Main St 5, Downtown, State" gives street "Main St 5" and locality "
            // Downtown, State", keeping the leading space. A line with no comma puts the whole
            // line in both fields.
            val near: String = addresses[0].getAddressLine(0)
            var streetName: String = near.substringBefore(",")
            var locality: String = near.substringAfter(",")
            PlaceModel("0", streetName, locality, screenCenterLatLng.latitude, screenCenterLatLng.longitude)
        } else {
            null
        }
    }

    /**
     * Reasons other than these three are not logged.
     */
    override fun onCameraMoveStarted(reason: Int) {
        when {
            reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> Log.d("The user gestured on the map.")
            reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> Log.d("The user tapped something on the map.")
            reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> Log.d("The app moved the camera.")
        }
    }

    override fun onCameraMove() {

    }

    override fun onCameraMoveCanceled() {
        Log.d("Camera movement canceled.")
    }

    /**
     * Runs the geocoder on the main thread every time the map settles. A null place sets null
     * text, which empties the field.
     */
    override fun onCameraIdle() {
        Log.d("The camera has stopped moving.")
        val place = retreivePlace()
        findViewById<EditText>(R.id.find_place_display_name).setText(place?.name)
    }
}

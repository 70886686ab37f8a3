/*
 * Shows one order passed in the launching intent: its type, an arrival time, a list of steps, a
 * chat badge and a map that tracks the delivery person. Data reaches the screen through LiveData
 * on the ViewModel. onResume calls socketConnection and requests the current order with a stored
 * JWT, and the observers then refill the step list, recompute the arrival time, update the badge
 * and call drawMap. drawMap creates the map markers once, then moveVechile animates the rider
 * marker toward each new location and refits the camera. MapView lifecycle calls are forwarded
 * from the activity's own callbacks.
 */
package com.solnodor.userarre.ui.activities

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.enums.EnumOrderStatus
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.CurrentOrderDetailViewModel
import com.solnodor.userarre.di.viewmodels.factory.CurrentOrderDetailViewModelFactory
import com.solnodor.userarre.extensions.activityChat
import com.solnodor.userarre.extensions.activityCurrentOrderAccountDetail
import com.solnodor.userarre.extensions.mySharedPreferences
import com.solnodor.userarre.ui.adapters.StepListAdapter
import com.solnodor.userarre.utils.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_current_order_detail.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class CurrentOrderDetailActivity : AppCompatActivity() {
    private lateinit var viewModel: CurrentOrderDetailViewModel

    @Inject
    lateinit var viewModelFactory: CurrentOrderDetailViewModelFactory

    private var adapter: StepListAdapter? = null

    private var marker: Marker? = null
    /**
     * Set in onCreate from the intent extras. drawMap and moveVechile read its pickup and
     * destination coordinates, so it must be assigned before any map call.
     */
    lateinit var currentOrder: OrderModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is filled before the ViewModel
        // is requested below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_current_order_detail)

        //Binding components
        setSupportActionBar(toolbar)
        //Assigning viewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory)[CurrentOrderDetailViewModel::class.java]

        // Throws if the extras are absent or the value under this key is not an OrderModel.
        currentOrder = intent.extras[Constants.PARAM_CURRENT_ORDER] as OrderModel
        activity_title.text = currentOrder.typeOrderType.toString()
        // The raw pickup string is shown first. arriveTime, called below, overwrites it with the
        // pickup time plus 15 minutes when the string is non-empty.
        txt_label_arrive_time_value.text = currentOrder.timeToPickup

        //THEME COOLVETICA
        configureTheme()

        //Observers
        incializeObservers()

        container_account.setOnClickListener {
            activityCurrentOrderAccountDetail(currentOrder)
        }
        container_support.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:5550100000")
            startActivity(intent)
        }
        container_chat.setOnClickListener {
            activityChat(currentOrder)
        }

        arriveTime(currentOrder)
        deliverToEndpoint(currentOrder)

        // MapView needs each activity lifecycle event forwarded to it. The same saved state is
        // passed so the map can restore itself.
        mapView2.onCreate(savedInstanceState)

        img_back.setOnClickListener { onBackPressed() }


    }

    /**
     * The first call adds three markers: the rider at deliverLocation, pickup in red and
     * destination in green. Later calls skip this and only animate the existing rider marker.
     */
    private fun drawMap(deliverLocation: LatLng) {
        mapView2.getMapAsync {
            if (marker == null) {
                marker = it.addMarker(MarkerOptions().position(deliverLocation).title("Tu repartidor"))

                marker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_moto))

                it.addMarker(MarkerOptions()
                        .position(LatLng(currentOrder.pickup.latitude, currentOrder.pickup.longitude))
                        .title((currentOrder.pickup.name)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)))

                it.addMarker(MarkerOptions()
                        .position(LatLng(currentOrder.destination.latitude, currentOrder.destination.longitude))
                        .title((currentOrder.destination.name)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)))
            }
            // The marker is non-null here because the branch above assigns it on the first call.
            moveVechile(it, marker!!, deliverLocation)
        }
    }

    /**
     * Animates myMarker from its current position to finalPosition over 2000 ms, reposting itself
     * every 16 ms on the main thread. Position is interpolated linearly by t. For example, at 500
     * ms t is 0.25, so a start latitude of 10 and a final latitude of 14 give 10*0.75 + 14*0.25 =
     * 11.
     */
    fun moveVechile(mMap: GoogleMap, myMarker: Marker, finalPosition: LatLng) {
        val startPosition = myMarker.position
        val handler = Handler()
        val start = SystemClock.uptimeMillis()
        val interpolator = AccelerateDecelerateInterpolator()
        val durationInMs = 2000f

        val hideMarker = false

        handler.post(object : Runnable {
            internal var elapsed: Long = 0
            internal var t: Float = 0f
            internal var v: Float = 0f

            override fun run() {
                // Calculate progress
                elapsed = SystemClock.uptimeMillis() - start
                // t is clamped to 1 so the last frame lands exactly on finalPosition and the
                // repost loop stops.
                t = Math.min(1f, elapsed / durationInMs)
                v = interpolator.getInterpolation(t)


                val currentPosition = LatLng(
                        startPosition.latitude * (1 - t) + finalPosition.latitude * t,
                        startPosition.longitude * (1 - t) + finalPosition.longitude * t)

                myMarker.position = currentPosition

                // The bounds cover the destination and the rider's target point, so both stay on
                // screen while the rider is far away.
                val boundBuilder = LatLngBounds.Builder()
                boundBuilder.include(LatLng(currentOrder.destination.latitude, currentOrder.destination.longitude))
                boundBuilder.include(finalPosition)
                val location = Location("")
                location.latitude = currentOrder.destination.latitude
                location.longitude = currentOrder.destination.longitude

                //NEW location
                val locationNew = Location("")
                locationNew.latitude = finalPosition.latitude
                locationNew.longitude = finalPosition.longitude

                // distanceTo returns meters. Beyond 200 m the camera fits both points with 200 px
                // of padding; otherwise it zooms to level 18 on the rider. The camera is moved
                // again on every frame.
                val distance = location.distanceTo(locationNew)
                if (distance > 200) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), 200))
                } else {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(finalPosition, 18f))
                }

                // Repeat till progress is complete.
                if (t < 1) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16)
                } else {
                    // Runs once, on the final frame, and sets the marker's visibility from
                    // hideMarker.
                    if (hideMarker) {
                        myMarker.isVisible = false
                    } else {
                        myMarker.isVisible = true
                    }
                }
            }
        })
    }

    /**
     * Applies the bundled font to the title and label views and gives the step list its vertical
     * layout manager, which must be set before an adapter is attached.
     */
    private fun configureTheme() {
        val custom_font = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        activity_title.typeface = custom_font
        txt_chat.typeface = custom_font
        txt_call.typeface = custom_font
        txt_account.typeface = custom_font
        txt_label_arrive_time.typeface = custom_font
        txt_label_arrive_time_value.typeface = custom_font
        deliver_to_endpoint_text_place_info.typeface = custom_font

        //List
        current_order_step_list.layoutManager = LinearLayoutManager(this)
    }

    private fun incializeObservers() {
        viewModel.stepList().observe(this, Observer {

            // Each emission builds a new adapter from the list. The item click only logs the
            // clicked item.
            this@CurrentOrderDetailActivity.adapter = StepListAdapter(it!!) { item ->
                Log.d("CLICKKK!!! ${item}")
            }
            current_order_step_list.adapter = adapter
            adapter?.notifyDataSetChanged()

        })
        // Each order update asks the ViewModel for step items and recomputes the arrival time. A
        // null order throws at the !! operator.
        viewModel.currentOrder().observe(this, Observer { order ->
            viewModel.retreiveListItems(order!!, this@CurrentOrderDetailActivity)
            arriveTime(order)
        })

        // Null locations are ignored. Each non-null one moves the rider marker through drawMap.
        viewModel.deliverLocation().observe(this, Observer { deliverLocation ->
            if (deliverLocation == null) return@Observer
            drawMap(deliverLocation)

        })

        viewModel.newMessage().observe(this, Observer {
            if (it == null) return@Observer
            // The badge shows the emitted count.
            badge.setNumber(it)
        })
    }

    /**
     * Parses timeToPickup as "dd-M-yyyy HH:mm", adds 15 minutes and shows only HH:mm. For example,
     * 14:50 becomes 15:05, and 23:50 becomes 00:05 because Calendar carries into the next day. A
     * string that doesn't match the pattern makes format.parse throw.
     */
    private fun arriveTime(order: OrderModel?) {
        if (order != null) {
            val timeToDeliver = order.timeToPickup
            if (timeToDeliver != null && timeToDeliver.isNotEmpty()) {
                val myCal = Calendar.getInstance()
                val format = SimpleDateFormat("dd-M-yyyy HH:mm", Locale.getDefault())
                val dateTimeToPickup = format.parse(order.timeToPickup)
                myCal.setTime(dateTimeToPickup)
                myCal.add(Calendar.MINUTE, 15)
                val mFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                val time = mFormat.format(myCal.getTime())
                txt_label_arrive_time_value.text = time
            }
        }
    }

    private fun deliverToEndpoint(order: OrderModel?) {
        // The label text is set on every call. Its highlighting, the arrow image, the map
        // visibility and the marker drawing happen only for the DELIVERTODESINATION status.
        deliver_to_endpoint_text_place_info.text = EnumOrderStatus.DELIVERTODESINATION.label

        if (order?.orderStatus == EnumOrderStatus.DELIVERTODESINATION) {
            mapView2.visibility = View.VISIBLE
            Log.d("Deliver se dirigue al endpoint")

            deliver_to_endpoint_img_arrow_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_flecha_color))
            deliver_to_endpoint_text_place_info.setTextColor(resources.getColor(android.R.color.black))
            // The rider marker is first placed at the pickup coordinates. Later deliverLocation
            // updates animate it from there.
            drawMap(LatLng(order.pickup.latitude, order.pickup.longitude))
        }
    }

    /**
     * Every resume calls socketConnection and requests the current order again. Results arrive
     * through the observers registered in onCreate.
     */
    override fun onResume() {
        super.onResume()
        mapView2.onResume()
        viewModel.socketConnection()
        // The JWT is read from shared preferences, with an empty string as the default.
        val jwt = mySharedPreferences().getString(Constants.LOCAL_PERSITENCE_JWT, "")
        viewModel.retreiveCurrentOrder(jwt)
    }

    override fun onPause() {
        super.onPause()
        // The pause is forwarded to the MapView after the activity's own onPause.
        mapView2.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The destroy is forwarded so the MapView can release its resources.
        mapView2.onDestroy()
    }
}

/*
 * Shows the details of an order passed in through the launching Intent, and keeps its total,
 * estimated arrival time and unread-message badge up to date from a view model. onCreate injects
 * dependencies, reads the OrderModel from the extras, fills the fixed fields and wires the call
 * and chat buttons. onResume first registers the LiveData observers, then asks the view model to
 * open its socket and fetch the current order with the session token. Fonts are applied once in
 * onCreate, right after the layout is inflated.
 */
package com.solnodor.userarre.ui.activities

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils

import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.CurrentOrderAccountDetailViewModel
import com.solnodor.userarre.di.viewmodels.factory.CurrentOrderAccountDetailViewModelFactory
import com.solnodor.userarre.extensions.activityChat
import com.solnodor.userarre.extensions.format

import dagger.android.AndroidInjection

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_current_order_account_detail.*

class CurrentOrderAccountDetailActivity : AppCompatActivity() {

  @Inject lateinit var viewModelFactory: CurrentOrderAccountDetailViewModelFactory
  @Inject lateinit var session: AASession

  private lateinit var viewModel : CurrentOrderAccountDetailViewModel

  override fun onCreate(savedInstanceState: Bundle?) {

    // Injection runs before super.onCreate and before viewModelFactory and session are read;
    // without it those lateinit fields throw UninitializedPropertyAccessException.
    AndroidInjection.inject(this)

    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_current_order_account_detail)
    // Toolbar
    setSupportActionBar(toolbar)
    configureTheme()


    // The Intent must carry extras holding an OrderModel under this key: missing extras fail at
    // !!, and a value of another type fails the cast.
    val currentOrder = intent.extras!!.get(Constants.PARAM_CURRENT_ORDER) as OrderModel

    // The provider returns the same view model instance for this activity across configuration
    // changes, and builds it with the injected factory.
    viewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(CurrentOrderAccountDetailViewModel
        ::class.java)

    container_support.setOnClickListener {

      val callIntent = Intent(Intent.ACTION_DIAL)
      // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
      // so no call permission is needed.
      callIntent.data = Uri.parse("tel:5550000000")
      startActivity(callIntent)

    }
    container_chat.setOnClickListener {

      this@CurrentOrderAccountDetailActivity.activityChat(currentOrder)

    }
    if ( currentOrder.startTime.isNotEmpty() ){
        // The pattern accepts an unpadded month of one or two digits. Output pads the month and
        // adds seconds, so month 3 is shown as 03 and the seconds as 00.
        val format = SimpleDateFormat("dd-M-yyyy HH:mm")
        // Only an empty string is skipped; any other text that doesn't match the pattern makes
        // parse throw ParseException.
        val date = format.parse(currentOrder.startTime)
        val date_for_frontend = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(date)
        txt_label_time_created.text = date_for_frontend
    }

    txt_label_resume_order.text = currentOrder.optionalData
    txt_label_destination_address.text = currentOrder.destination.name + ", " + currentOrder.destination.description
    txt_label_origin_address.text = currentOrder.pickup.name + ", " + currentOrder.pickup.description
    txt_label_payment_type.text = "Efectivo"
    txt_label_tip_cost.text = "N/A"
    txt_label_delivery_cost.text = "" + format(currentOrder.deliveryCost, 2)
    // Only RESTAURANT shows a commerce cost; SUPERMARKET and FAVOR show N/A, and any other type
    // leaves both labels as the layout sets them.
    when (currentOrder.typeOrderType) {
      EnumOrderType.RESTAURANT -> {
        txt_label_type_of_service.text = "¡Restaurantes!"
        txt_label_service_cost.text = "" + format(currentOrder.costCommerce, 2)
      }
      EnumOrderType.SUPERMARKET -> {
        txt_label_type_of_service.text = "¡Para el antojo!"
        txt_label_service_cost.text = "N/A"
      }
      EnumOrderType.FAVOR -> {
        txt_label_type_of_service.text = "¡Un Paro!"
        txt_label_service_cost.text = "N/A"
      }
      else -> {}
    }
  }
  override fun onResume() {
    super.onResume()

    inicializeObservers()

    // The observers are registered before this, so the order fetched below reaches the total and
    // arrival-time labels.
    viewModel.socketConnection()
    viewModel.retreiveCurrentOrder(session.token())

  }
  // Both observers are bound to this activity's lifecycle, so they only get updates while it is
  // started. A null value changes nothing.
  fun inicializeObservers() {

    viewModel.currentOrder().observe(this, object : Observer<OrderModel> {
      override fun onChanged(model: OrderModel?) {
          if (model == null) {

            return
          } else {

            // A total of exactly 0.0 leaves the label unchanged, so a zero total never replaces
            // the text already shown.
            if (model.total != 0.0) {
              txt_label_total.text = "$ " + (model.total)
            }
            if (!TextUtils.isEmpty(model.timeToPickup)) {

              // The pickup time is read as Mexico City time but printed in the device's default
              // zone. For example, a pickup at 10:00 becomes 10:15 in Mexico City time, then
              // shifts by the device's offset.
              val simpleDateFormat = SimpleDateFormat("d-M-yyyy HH:mm")
              simpleDateFormat.setTimeZone(TimeZone.getTimeZone("America/Mexico_City"))
              val date = simpleDateFormat.parse(model.timeToPickup)

              // Estimated arrival is 15 minutes after pickup
              val c = Calendar.getInstance()
              c.time = date
              c.add(Calendar.MINUTE, 15)

              val date_for_frontend = SimpleDateFormat("dd/MM/yyyy HH:mm").format(c.time)
              txt_label_arrive_time.text = date_for_frontend
            }
          }
      }
    })

    viewModel.newMessage().observe(this, object : Observer<Int> {
      override fun onChanged(integer: Int?) {
        if ( integer == null ){ return } else { badge.setNumber(integer) }
      }
    })


  }
  // Labels and headings get Coolvetica and value fields get Raleway. Both are loaded from app
  // assets, and createFromAsset throws if a file is missing.
  private fun configureTheme(){

    /** Custom fonts **/
    // Coolvetica Rg
    val coolvetica_rg = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
    //TextView
    activity_title.typeface = coolvetica_rg
    txt_chat.typeface = coolvetica_rg
    txt_call.typeface = coolvetica_rg
    label_time_created.typeface = coolvetica_rg
    txt_label_type_of_service.typeface = coolvetica_rg
    label_time_created.typeface = coolvetica_rg
    label_arrive_time.typeface = coolvetica_rg
    label_resume_order.typeface = coolvetica_rg
    label_origin_address.typeface = coolvetica_rg
    label_destination_address.typeface = coolvetica_rg
    label_payment_type.typeface = coolvetica_rg
    label_account.typeface = coolvetica_rg
    label_total.typeface = coolvetica_rg
    label_delivery_cost.typeface = coolvetica_rg
    label_tip_cost.typeface = coolvetica_rg
    label_service_cost.typeface = coolvetica_rg

    // Raleway Rg
    val raleway_rg = Typeface.createFromAsset(assets, "Raleway_Regular.ttf")
    //TextView
    txt_label_time_created.typeface = raleway_rg
    txt_label_arrive_time.typeface = raleway_rg
    txt_label_resume_order.typeface = raleway_rg
    txt_label_destination_address.typeface = raleway_rg
    txt_label_origin_address.typeface = raleway_rg
    txt_label_payment_type.typeface = raleway_rg
    txt_label_total.typeface = raleway_rg
    txt_label_delivery_cost.typeface = raleway_rg
    txt_label_tip_cost.typeface = raleway_rg
    txt_label_service_cost.typeface = raleway_rg

  }
}

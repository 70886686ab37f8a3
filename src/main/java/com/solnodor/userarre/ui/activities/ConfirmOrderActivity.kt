/*
 * Shows an order summary before the order is placed. onCreate reads the order type, both places,
 * the order text and the optional data from the launching intent. It computes a delivery cost from
 * the two coordinates and fills the labels and two one-entry spinners. The button either offers
 * login when the session has no token, or hands everything to the view model to create the order.
 * Observers registered at the end of onCreate react to the view model: a created order opens the
 * processing screen and closes this one, and a failed server reply shows its message.
 */
package com.solnodor.userarre.ui.activities

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.common.utils.Utils
import com.solnodor.userarre.di.viewmodels.ConfirmOrderViewModel
import com.solnodor.userarre.di.viewmodels.factory.ConfirmOrderViewModelFactory
import com.solnodor.userarre.extensions.activityLogin
import com.solnodor.userarre.extensions.activityProccessingOrder
import com.solnodor.userarre.extensions.format
import com.solnodor.userarre.ui.adapters.TipListAdapter
import com.solnodor.userarre.utils.Log
import dagger.android.AndroidInjection
import javax.inject.Inject

class ConfirmOrderActivity : AppCompatActivity() {

    /**
     * Set by AndroidInjection.inject at the top of onCreate; as a lateinit it throws if read
     * before that call.
     */
    @Inject
    lateinit var viewModelFactory: ConfirmOrderViewModelFactory

    /**
     * The token is read on every button press, so logging in elsewhere takes effect without
     * recreating this screen.
     */
    @Inject
    lateinit var session: AASession

    private lateinit var viewModel: ConfirmOrderViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the factory and session exist before anything below reads them.
        AndroidInjection.inject(this@ConfirmOrderActivity)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_order)
        setSupportActionBar(findViewById(R.id.toolbar) as Toolbar)

        // Must follow setContentView, because it looks up views in the inflated layout.
        configureTheme()
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ConfirmOrderViewModel::class.java)

        // The extras are read without a null check, so an intent without extras fails here; a
        // missing type key yields 0 from getInt.
        val orderType = intent.extras.getInt(Constants.PARAM_ORDER_TYPE)
        // A missing place arrives as null and the cast to a non-null PlaceModel throws.
        val origin: PlaceModel = intent.extras.get(Constants.PARAM_ORDER_ORIGIN) as PlaceModel
        val destination: PlaceModel = intent.extras.get(Constants.PARAM_ORDER_DESTINATION) as PlaceModel
        val textOrder: String = intent.extras.getString(Constants.PARAM_ORDER_TEXT_ORDER)
        val optionalData: String = intent.extras.getString(Constants.PARAM_ORDER_OPTIONAL_DATA)
        // The integer is used as an ordinal; a value outside the enum's range throws instead of
        // falling back. For example, 0 selects the first declared constant.
        val activityType = EnumOrderType.values()[orderType]
        // The provider names are only labels; the cost calculation uses just latitude and
        // longitude.
        val locationOrigin = Location("FROM")
        locationOrigin.latitude = origin.latitude
        locationOrigin.longitude = origin.longitude

        val locationDestination = Location("TO")
        locationDestination.latitude = destination.latitude
        locationDestination.longitude = destination.longitude

        // The same value is displayed below and passed to callCreateOrder, so the shown and
        // submitted delivery cost always match.
        val cost = Utils.calculateCostByDistance(locationOrigin, locationDestination)

        findViewById<TextView>(R.id.txt_label_cost_of_deliver_value).text = "$ ".plus( cost.format(2) )

        val txtActivityTitle = findViewById<TextView>(R.id.activity_title)
        txtActivityTitle.text = activityType.toString()


        // Each spinner holds one fixed entry, and the selection is never read or sent with the
        // order.
        val listTip = listOf<String>("N/A")

        val adapterSpinnerOfTip = TipListAdapter(this, R.layout.spinner_item, listTip)

        val spinnerOfTip = findViewById<Spinner>(R.id.spinner_tip)
        spinnerOfTip.adapter = adapterSpinnerOfTip

        val listType = listOf<String>("Efectivo")
        val adapterSpinnerOfTipType = TipListAdapter(this, R.layout.spinner_item, listType)

        val spinnerOfType = findViewById<Spinner>(R.id.spinner_payment_type)
        spinnerOfType.adapter = adapterSpinnerOfTipType


        // The per-type service cost is display text only and is not added to the cost sent with
        // the order.
        when(activityType){
            EnumOrderType.RESTAURANT -> {
                val lblTypeOfServiceValue = findViewById<TextView>(R.id.txt_label_type_of_service_value)
                lblTypeOfServiceValue.text = "Restaurante"

                val lblCostOfService = findViewById<TextView>(R.id.txt_label_cost_of_service_value)
                lblCostOfService.text = "$ 10.00"
            }
            EnumOrderType.SUPERMARKET -> {
                val lblTypeOfServiceValue = findViewById<TextView>(R.id.txt_label_type_of_service_value)
                lblTypeOfServiceValue.text = "Supermercado"

                val lblCostOfService = findViewById<TextView>(R.id.txt_label_cost_of_service_value)
                lblCostOfService.text = "$ 40"
            }
            EnumOrderType.FAVOR -> {
                val lblTypeOfServiceValue = findViewById<TextView>(R.id.txt_label_type_of_service_value)
                lblTypeOfServiceValue.text = "Favor"

                val lblCostOfService = findViewById<TextView>(R.id.txt_label_cost_of_service_value)
                lblCostOfService.text = "$ 10.00"
            }
        }


        findViewById<Button>(R.id.btn_arre).setOnClickListener {
            //Verify if is a session
            if(session.token().isNullOrEmpty()){
                // Neither button closes this screen, so the user can return and press the button
                // again after logging in.
                android.support.v7.app.AlertDialog.Builder(this)
                    .setMessage("Necesitas una cuenta en la plataforma.¿Deseas crear una ó accesar a tu cuenta?")
                    .setPositiveButton("Crear/Ingresar") { dialog, which ->

                        activityLogin()

                    }
                    .setNegativeButton("Cancelar") { dialog, which ->

                        Snackbar.make(findViewById<TextView>(R.id.activity_title), "El registro te tomara solo 1 minuto, esperamos puedas completarlo  :)", Snackbar.LENGTH_LONG).setAction("", null).show()

                    }
                    .show()

            }else {

                // The spinner choices and the displayed service cost are not part of this call.
                viewModel.callCreateOrder(origin, destination, textOrder, optionalData, activityType, cost)
            }

        }


        inicializeObservers()
    }

    /**
     * Called last in onCreate, once viewModel is assigned; both observers are bound to this
     * activity's lifecycle.
     */
    private fun inicializeObservers(){
        viewModel.order().observe(this, Observer {
            // A null emission throws here; finishing afterwards keeps Back from returning to this
            // confirmation.
            this@ConfirmOrderActivity.activityProccessingOrder(it!!)
            this@ConfirmOrderActivity.finish()
        })


        viewModel.serverOrder().observe(this, Observer {

            // A null reply gives null == false, which is false, so it takes the else branch and is
            // only logged.
            if (it?.success() == false){
                Log.d("Error Registrer")
                android.app.AlertDialog.Builder(this@ConfirmOrderActivity)
                    .setMessage(it.message)
                    .setNegativeButton("Aceptar") { dialog, which ->
                        println("Aceptar")
                    }
                    .show()
            }else{
                Log.d("Cayo en el else")
            }
        })

    }
    /**
     * Loads both fonts from assets on each call; a missing font file makes createFromAsset throw.
     */
    private fun configureTheme(){

        val typefaceLight = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        findViewById<TextView>(R.id.activity_title).typeface = typefaceLight
        findViewById<TextView>(R.id.txt_label_tip).typeface = typefaceLight
        findViewById<TextView>(R.id.txt_label_payment_type).typeface = typefaceLight
        findViewById<TextView>(R.id.txt_label_type_of_service).typeface = typefaceLight
        findViewById<TextView>(R.id.txt_label_cost_of_service).typeface = typefaceLight
        findViewById<TextView>(R.id.txt_label_cost_of_deliver).typeface = typefaceLight
        findViewById<TextView>(R.id.txt_label_extra_tip).typeface = typefaceLight
        findViewById<TextView>(R.id.txt_label_account).typeface = typefaceLight


        val typefaceRegular = Typeface.createFromAsset(assets, "Raleway_Regular.ttf")
        findViewById<TextView>(R.id.txt_label_type_of_service_value).typeface = typefaceRegular
        findViewById<TextView>(R.id.txt_label_cost_of_service_value).typeface = typefaceRegular
        findViewById<TextView>(R.id.txt_label_cost_of_deliver_value).typeface = typefaceRegular
        findViewById<TextView>(R.id.txt_label_extra_tip_value).typeface = typefaceRegular


    }


}

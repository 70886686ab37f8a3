/*
 * Collects a request text and two places, then sends them as an order through FavorViewModel. The
 * order type arrives as an index in the intent extras and is turned into an EnumOrderType
 * constant. Tapping either address field opens the place search, tagged TO or FROM.
 * onActivityResult uses that tag to store the chosen place in pickup or destination and to show it
 * in the matching field. button_next passes the current values to callCreateOrder. The LiveData
 * observers report the outcome, and only a response with an explicit failure shows a dialog.
 */
package com.solnodor.userarre.ui.activities

import android.app.Activity
import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.models.enums.EnumTypePlace
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.FavorViewModel
import com.solnodor.userarre.di.viewmodels.factory.FavorViewModelFactory
import com.solnodor.userarre.extensions.activitySearchPlaceActivity
import com.solnodor.userarre.utils.Log
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_favor.*
import javax.inject.Inject

class FavorActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: FavorViewModelFactory
    private lateinit var viewModel: FavorViewModel

    // Model
    private var pickup:PlaceModel?      = null
    /**
     * Both places stay null until a place-search result sets them. They live only in this instance
     * and are not written to savedInstanceState.
     */
    private var destination:PlaceModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favor)
        setSupportActionBar(toolbar)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FavorViewModel::class.java)

        // The int is an index into EnumOrderType.values(). For example, 1 selects the second
        // constant. getInt returns 0 when the key is absent, and an index past the last constant
        // throws ArrayIndexOutOfBoundsException.
        val orderType:Int = intent.extras.getInt(Constants.PARAM_ORDER_TYPE)
        val typeOrder:EnumOrderType = EnumOrderType.values()[orderType]
        text_orden.setText(typeOrder.toString())

        // The observers are registered with this activity as lifecycle owner, so they fire only
        // while it is started and are dropped when it is destroyed.
        inicializeObservers()

        // The TO tag comes back in the result, and onActivityResult routes it to pickup.
        edit_direccion.setOnClickListener { activitySearchPlaceActivity(this, EnumTypePlace.TO) }

        edit_adress_delivery.setOnClickListener { activitySearchPlaceActivity(this, EnumTypePlace.FROM) }

        // A place not yet chosen through the place search is named in the serverOrder error.
        button_next.setOnClickListener { viewModel.callCreateOrder(pickup, destination, edit_favor.text.toString(), "", typeOrder, 0) }


    }

    private fun inicializeObservers(){
        viewModel.order().observe(this, Observer {
            Log.d("Nueva orden creada")

        })
        viewModel.serverOrder().observe(this, Observer {
            val serverOrder:APIResponse<OrderModel>? = it

            // The comparison with false lets a null response and a successful one fall through to
            // the log below; only an explicit failure shows the dialog.
            if(serverOrder?.success()==false){
                Log.d("Error Registrer")
            var dialog:AlertDialog.Builder = AlertDialog.Builder(this)
            dialog.setMessage(serverOrder.message)
                    .setNegativeButton("Aceptar") { _, _ -> System.out.println("Aceptar") }
                    .show()
            // This ends only the observer lambda, skipping the log below.
            return@Observer
            }

            Log.d("Cayo en el else")

        })
    }

    /**
     * Only a place-search result with RESULT_OK is handled here; any other result is just logged.
     */
    override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        if(requestCode==Constants.CONST_ACTIVITY_RESULT_FIND_PLACE && resultCode == Activity.RESULT_OK){
            val placeSelected:PlaceModel = data!!.getParcelableExtra<PlaceModel>(Constants.PARAM_PLACE_SELECTED)
            Log.d("Retorne de la busqueda del lugar "+placeSelected.description)

            // The type index defaults to 0 when absent, which is the first EnumTypePlace constant.
            val enumType = EnumTypePlace.values()[data.getIntExtra(Constants.PARAM_PLACE_TYPE_SELECTED, 0)]

            when(enumType){
                // The field shows the name and description joined by a space, for example "Casa"
                // and "Centro" become "Casa Centro".
                EnumTypePlace.TO -> { pickup          = placeSelected; edit_direccion.text      = placeSelected.name+" "+placeSelected.description }
                EnumTypePlace.FROM ->{ destination    = placeSelected; edit_adress_delivery.text= placeSelected.name+" "+placeSelected.description }
                else -> Log.e("Cai en el error de activity results")
            }
        }else{
            Log.d("Retorne a FavorActivity de lugar con un estatus desconocido")
        }

    }
}

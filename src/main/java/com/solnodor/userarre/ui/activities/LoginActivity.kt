/*
 * Runs the login screen. The credentials go to LoginViewModel, and the app navigates according to
 * the LiveData results. A press on the login button shows a blocking progress dialog and calls
 * callLogin. A session with a token then either opens the pending cart (restaurant confirmation or
 * dashboard) or asks for the user's open order. The order response routes to the order detail or
 * the dashboard. A failed server session hides the dialog and shows the server message in an
 * alert.
 */
package com.solnodor.userarre.ui.activities

import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.AAShoppingCar
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.di.viewmodels.LoginViewModel
import com.solnodor.userarre.di.viewmodels.factory.LoginViewModelFactory
import com.solnodor.userarre.extensions.activiyRegistrer
import com.solnodor.userarre.extensions.activityConfirmRestaurantsProduct
import com.solnodor.userarre.extensions.activityCurrentOrderDetail
import com.solnodor.userarre.extensions.activityDashboard
import com.solnodor.userarre.utils.Log
import dagger.android.AndroidInjection
import javax.inject.Inject

class LoginActivity : AppCompatActivity() {

    private lateinit var dialog: ProgressDialog
    private lateinit var viewModel: LoginViewModel
    /**
     * The cart contents decide where a successful login goes. Nothing in this class changes them.
     */
    @Inject
    lateinit var shoppingCar: AAShoppingCar

    @Inject
    lateinit var viewModelFactory: LoginViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory and shoppingCar are set
        // before anything reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The view model is scoped to this activity, so it and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)

        dialog = ProgressDialog(this@LoginActivity)

        findViewById<TextView>(R.id.text_create_user).setOnClickListener {
            activiyRegistrer()
        }

        // The dialog cannot be cancelled. It is only hidden by a failed server session, by a login
        // with items in the cart, or by any order response.
        findViewById<Button>(R.id.button_login).setOnClickListener {
            dialog.setMessage("Validando credenciales")
            dialog.setCancelable(false)
            dialog.show()
            viewModel.callLogin(findViewById<EditText>(R.id.edit_data).text.toString(),
                findViewById<EditText>(R.id.edit_password).text.toString())
        }


        configureTheme()

        // Observers are tied to this activity's lifecycle, so emissions are delivered only while
        // it is at least started.
        inicializeObservers()

    }

    private fun configureTheme() {
        var generalTypeFace: Typeface = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        findViewById<TextView>(R.id.activity_title).typeface = generalTypeFace
        findViewById<TextView>(R.id.txt_data_label).typeface = generalTypeFace
        findViewById<TextView>(R.id.txt_password_label).typeface = generalTypeFace
        findViewById<TextView>(R.id.text_create_user).typeface = generalTypeFace

        generalTypeFace = Typeface.createFromAsset(assets, "Raleway_Regular.ttf")
        findViewById<EditText>(R.id.edit_data).typeface = generalTypeFace
        findViewById<EditText>(R.id.edit_password).typeface = generalTypeFace
    }

    private fun inicializeObservers() {

        viewModel.session().observe(this, Observer<AASession> { session ->
            if (session == null) {
                // A null session emission throws and ends the app instead of being ignored.
                throw NullPointerException()
            }
            // An empty token leaves the screen unchanged, so the progress dialog stays up.
            if (session.token().isNotEmpty()) {
                if (shoppingCar.isNotEmpty()) {
                    dialog.hide()
                    // A non-empty cart without a restaurant goes to the dashboard instead.
                    if (shoppingCar.restaurant != null) {
                        activityConfirmRestaurantsProduct(shoppingCar.restaurant!!, EnumOrderType.RESTAURANT)
                    } else {
                        activityDashboard()
                    }
                } else {
                    // The answer to this request arrives through the serverOrder observer below,
                    // which also hides the dialog.
                    viewModel.callOpenOrder(session.token())
                }


            }
        })

        viewModel.serverSession().observe(this, Observer { response ->
            when {
                // A null response or a successful one only reaches the log branch.
                // response.message is read through the smart cast from the success check.
                response?.success() == false -> {
                    Log.d("Error Registrer")
                    dialog.hide()
                    AlertDialog.Builder(this@LoginActivity)
                        .setMessage(response.message)
                        .setNegativeButton("Aceptar") { dialog, id -> System.out.println("Aceptar") }
                        .show()
                }
                else -> {
                    Log.d("Cayo en el else")
                }

            }
        })

        // The dialog is hidden before routing for every emission, including null. A failed order
        // lookup still sends the user to the dashboard.
        viewModel.serverOrder().observe(this, Observer { response ->
            dialog.hide()
            when {
                response?.success() == false -> {
                    this@LoginActivity.activityDashboard()

                }
                response?.success() == true -> {
                    // A successful response with no data means no open order, so the user goes to
                    // the dashboard, and return@Observer ends this emission's handling.
                    if (response.data == null) {
                        this@LoginActivity.activityDashboard()
                        return@Observer
                    }
                    this@LoginActivity.activityCurrentOrderDetail(response.data ?: throw NullPointerException())

                }
                else -> {
                    Log.d("Cayo en el else de login activity")
                }
            }
        })

    }
}

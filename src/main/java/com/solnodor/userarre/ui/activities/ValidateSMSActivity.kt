/*
 * Collects a four-digit SMS activation code, sends it through ValidateSMSViewModel, and on success
 * logs the user in and sends them on to the next screen. onCreate injects dependencies, builds the
 * view model from the injected factory, wires the buttons and digit fields, then registers
 * observers, so the view model's three LiveData streams drive everything after a request. A
 * successful validation starts a login with either the password or the Facebook token from the
 * launching intent's extras. The resulting session, together with the shared AAShoppingCar,
 * decides whether the restaurant confirmation screen or the dashboard opens. A single
 * ProgressDialog is reused for both validation and resend requests.
 */
package com.solnodor.userarre.ui.activities

import android.app.Activity
import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.AAShoppingCar
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.ValidateSMSViewModel
import com.solnodor.userarre.di.viewmodels.factory.ValidateSMSViewModelFactory
import com.solnodor.userarre.extensions.activityConfirmRestaurantsProduct
import com.solnodor.userarre.extensions.activityDashboard
import com.solnodor.userarre.utils.Log

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_validate_sms.*

class ValidateSMSActivity: AppCompatActivity() {

    private lateinit var viewModel: ValidateSMSViewModel
    private lateinit var dialog: ProgressDialog

    @Inject
    lateinit var viewModelFactory: ValidateSMSViewModelFactory
    @Inject
    lateinit var shoppingCar: AAShoppingCar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit viewModelFactory and shoppingCar
        // are set before any code below reads them; reading them earlier would throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_validate_sms)

        // configureTheme touches views from the synthetic layout, so it has to run after
        // setContentView.
        configureTheme()

        // Getting the view model through ViewModelProviders scopes it to this activity, so the
        // same instance and its LiveData outlive configuration changes such as rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ValidateSMSViewModel::class.java]

        // The dialog is created before any listener or observer can call show or hide on it.
        dialog = ProgressDialog(this)
        button_validate_next.setOnClickListener {
            callValidationSMS()
        }

        button_validate_new_code.setOnClickListener {
            // The number is read from the extras each time.
            val telephone = intent.extras.getString(Constants.PARAM_REGISTRER_TELEPHONE_TEMP)

            dialog.setMessage("Enviando nuevo codigo de activación ...")
            dialog.setCancelable(false)
            dialog.show()

            viewModel.callNewCode(telephone)
        }

        // Observers are registered last and are bound to this activity's lifecycle, so they only
        // deliver while it is active.
        inicializeObservers()
    }

    private fun configureTheme(){
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }

        var font: Typeface = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        activity_title.typeface = font
        txt_codigo.typeface = font

        // Main text
        font = Typeface.createFromAsset(assets, "Raleway_Regular.ttf")
        txt_instructions.typeface = font
        edit_sms_code_1.typeface = font
        edit_sms_code_2.typeface = font
        edit_sms_code_3.typeface = font
        edit_sms_code_4.typeface = font

        // Each filled digit moves the focus to the next field
        edit_sms_code_1.addTextChangedListener(object : TextWatcher {

            // Focus moves only when the field holds exactly one character; clearing a field does
            // not move focus back to the previous one.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 1)
                {
                    edit_sms_code_2.requestFocus(View.FOCUS_DOWN)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        edit_sms_code_2.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 1)
                {
                    edit_sms_code_3.requestFocus(View.FOCUS_DOWN)
                }

                if(s.length == 0)
                {
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        edit_sms_code_3.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 1)
                {
                    edit_sms_code_4.requestFocus(View.FOCUS_DOWN)
                }

                if(s.length == 0)
                {
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // The last digit submits the code
        edit_sms_code_4.addTextChangedListener(object : TextWatcher {

            // A single character in the fourth field hides the keyboard and submits at once
            // through the same path as the Next button. The fields are read as they stand, so an
            // earlier empty field is sent as an empty string.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 1)
                {

                    hideSoftKeyboard()
                    callValidationSMS()
                }

                if(s.length == 0)
                {
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.length == 1)
                {
                    Log.d("adadasdasda")
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    fun showSoftKeyboard(view: View) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    // currentFocus is null when no view holds focus, and there is then no window token to pass, so
    // the call is skipped.
    private fun hideSoftKeyboard(){
        if (currentFocus != null){
            val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    private fun inicializeObservers(){
        viewModel.validateSMS().observe(this, Observer {
            response ->
            when {
                // success() is compared with true and false on a nullable result, so a null
                // response matches neither branch and is ignored.
                response?.success() == true -> {
                    dialog.dismiss()
                    Log.d("Codigo correcto de validacion de SMS")

                    val telephone = intent.extras.getString(Constants.PARAM_REGISTRER_TELEPHONE_TEMP)
                    val password = intent.extras.getString(Constants.PARAM_REGISTRER_PASSWORD_TEMP)
                    val tokenFB = intent.extras.getString(Constants.PARAM_REGISTRER_FB_TOKEN_TEMP)

                    // Whether a password extra is present picks the login route: with one, the
                    // phone and password are used; without one, the Facebook token extra is used
                    // instead, and it may be null if it was never put in the extras.
                    if(password != null)
                        viewModel.callLogin(telephone, password)
                    else
                        viewModel.callLoginWithFacebook(tokenFB)
                }
                response?.success() == false -> {
                    dialog.hide()
                    Log.d("Error en la validacion del SMS")
                    AlertDialog.Builder(this)
                            .setMessage(response?.message)
                            .setNegativeButton("Aceptar", DialogInterface.OnClickListener { dialogInterface, i -> println("Aceptar") })
                            .show()
                }
            }
        })

        // Shows the outcome of a resend request started by button_validate_new_code: a fixed
        // confirmation on success, or the server's message on failure.
        viewModel.newSMS().observe(this, Observer { response ->
            when {
                response?.success() == true -> {
                    dialog.hide()
                    Log.d("renvio correcto de validacion de SMS")
                    AlertDialog.Builder(this)
                            .setMessage("Se te ha enviado un nuevo mensaje")
                            .setNegativeButton("Aceptar", DialogInterface.OnClickListener { dialogInterface, i -> println("Aceptar") })
                            .show()
                }
                response?.success() == false -> {
                    dialog.hide()
                    Log.d("Error reenvio de en la validacion del SMS")
                    AlertDialog.Builder(this)
                            .setMessage(response?.message)
                            .setNegativeButton("Aceptar", DialogInterface.OnClickListener { dialogInterface, i -> println("Aceptar") })
                            .show()
                }
            }
        })

        viewModel.session().observe(this, Observer {
            // session is asserted non-null. A session with an empty token is ignored and the user
            // stays on this screen.
            session -> if(!session!!.token().isEmpty()){

                // Routing after login: a cart with items and a restaurant opens that restaurant's
                // confirmation as a RESTAURANT order. A cart with items but no restaurant, or an
                // empty cart, opens the dashboard. Each branch calls finish so Back does not
                // return to this screen.
                if(shoppingCar.isNotEmpty()){
                    if (shoppingCar.restaurant != null) {

                        activityConfirmRestaurantsProduct(shoppingCar.restaurant!!, EnumOrderType.RESTAURANT)
                        this.finish()
                    } else {

                        activityDashboard()
                        this.finish()
                    }
                }else{
                    Log.d("El carrito de compra esta vacio, procedemos a enviarlo al login")
                    activityDashboard()
                    this.finish()
                }
            }
        })
    }

    private fun callValidationSMS(){
        // Bundle.getLong returns 0 when the key is absent, so a missing id is sent as 0 rather
        // than failing here.
        val idTemp = intent.extras.getLong(Constants.PARAM_ID_TEMP)
        val requestID = intent.extras.getString(Constants.PARAM_REQUEST_ID_TEMP)

        dialog.setMessage("Validando el codigo de activación ...")
        dialog.setCancelable(false)
        dialog.show()

        // The four digits go to the view model as separate strings in field order, together with
        // the stored temporary id and request id.
        viewModel.callValidate(idTemp, edit_sms_code_1.text.toString(), edit_sms_code_2.text.toString(), edit_sms_code_3.text.toString(), edit_sms_code_4.text.toString(), requestID)
    }
}

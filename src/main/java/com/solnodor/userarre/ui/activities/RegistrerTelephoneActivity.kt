/*
 * Collects a ten-digit phone number once the user has accepted the terms, then submits it with a
 * temporary token from the launching intent to register through the view model. onCreate must run
 * injection before it builds the view model. It then wires the formatting watcher, the button
 * handlers and the fonts, and attaches the observer of the registration result last. The observer
 * hides the progress dialog on any success or failure result. On success it saves the returned
 * user and request ids in shared preferences and opens SMS validation; on failure it shows a
 * dialog chosen by the response code, and the -2 dialog reads those saved ids back.
 */
package com.solnodor.userarre.ui.activities

import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.content.DialogInterface

import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.Registrer
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.RegistrerTelephoneViewModel
import com.solnodor.userarre.di.viewmodels.factory.RegistrerTelephoneViewModelFactory
import com.solnodor.userarre.extensions.activityValidateSMS
import com.solnodor.userarre.extensions.activityWebViewActivity
import com.solnodor.userarre.extensions.mySharedPreferences
import com.solnodor.userarre.utils.Log

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_registrer_telephone.*

class RegistrerTelephoneActivity : AppCompatActivity() {
    // Assigned in onCreate from the injected factory, before inicializeObservers runs, because the
    // observers read it.
    private lateinit var viewModel: RegistrerTelephoneViewModel

    @Inject
    lateinit var viewModelFactory: RegistrerTelephoneViewModelFactory

    @Inject
    lateinit var session: AASession

    // Shown when a registration request starts, and hidden by the observer on both success and
    // failure results.
    lateinit var dialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields must be injected before the ViewModel lookup reads viewModelFactory;
        // dagger-android expects this call before super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registrer_telephone)
        var toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // ViewModelProviders scopes the instance to this activity, so the same view model and its
        // LiveData survive configuration changes.
        viewModel = ViewModelProviders.of(this,viewModelFactory)
                .get(RegistrerTelephoneViewModel::class.java)

        dialog = ProgressDialog(this)

        // formats the number as "(XXX) XXX-XXXX" while the user types
        et_telephone_number.addTextChangedListener(object : TextWatcher {
            // Holds the text length just before each edit, so formatting runs only when characters
            // were added and deleting never re-inserts separators.
            var length_before = 0

            override fun afterTextChanged(s: Editable?) {
                // Edits made here trigger the watcher again, but the length checks then no longer
                // match: after "(" is inserted, "(5" has length 2. For example, typing 555 gives
                // "(555", which at length 4 becomes "(555) ". Typing 1234 then reaches "(555)
                // 1234" at length 10, and because index 9 holds a digit it becomes "(555) 123-4".
                if (length_before < s!!.length) {
                    if (s.length == 1) {
                        s.insert(0, "(")
                    }
                    if (s.length == 4) {
                        s.append(") ")
                    }
                    if (s.length == 10) {
                        if(Character.isDigit(s.toString()[9])) {
                            s.insert(9,"-")
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                length_before = s!!.length
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        btn_continue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(check_terms_and_conditions.isChecked) {
                    // Strips the formatting characters, so "(555) 123-4567" becomes "5551234567".
                    // Any result that is not exactly ten characters is rejected with a snackbar
                    // before a request is made.
                    var phone = et_telephone_number.text.toString()
                            .replace("(","")
                            .replace(")","")
                            .replace(" ","")
                            .replace("-","")

                    if(phone.length != 10) {
                        Snackbar.make(check_terms_and_conditions,"Introduce un numero valido a 10 digitos",-1)
                                .show()
                        return
                    }
                    // The temporary token is read from the extras of the intent that started this
                    // activity, so the launcher has to supply it under this key.
                    var tempToken = intent.extras.getString(Constants.PARAM_REGISTRER_FB_TOKEN_TEMP)

                    dialog.show()
                    // The result comes back through the LiveData observed in inicializeObservers,
                    // not as a return value.
                    viewModel.callRegistrerWithFacebook(phone,tempToken)
                } else {
                    Snackbar.make(check_terms_and_conditions,"Necesitas aceptar los terminos y condiciones en la aplicación",-1)
                            .show()
                }
            }
        })

        txt_privacy_policy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@RegistrerTelephoneActivity.activityWebViewActivity("http://legal.example/privacy-policy/","Política de privacidad")
            }
        })

        txt_terms_and_conditions.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@RegistrerTelephoneActivity.activityWebViewActivity("http://legal.example/terms-and-conditions/","Términos y condiciones")
            }
        })

        configureTheme()
        // Runs after the view model is assigned, because the observers read it.
        inicializeObservers()
    }

    private fun inicializeObservers() {
        // Phone and token are rebuilt from the current field and intent on each emission, so they
        // match the field text at the moment the result arrives.
        viewModel.registrer().observe(this, Observer {
            response : APIResponse<Registrer>? ->
            var phone = et_telephone_number.text.toString()
                    .replace("(","")
                    .replace(")","")
                    .replace(" ","")
                    .replace("-","")

            var tempToken = intent.extras.getString(Constants.PARAM_REGISTRER_FB_TOKEN_TEMP)

            // success() is called through a safe call, so a null response falls to the else
            // branch, which only logs.
            when(response?.success()) {
                true -> {
                    dialog.hide()
                    Log.d("Success Registrer")
                    var data = response.data!!
                    //saving data in sharedPreferences

                    var userId = data.id
                    var requestId = data.request_id

                    var editor = mySharedPreferences().edit()
                    // The -2 dialog reads these two keys back, so its Aceptar button can reach
                    // validation with the ids from the last successful registration.
                    editor.putLong("temp_registrer_r_id",userId)
                    editor.putString("temp_registrer_s_id",requestId)

                    editor.commit()
                    //open in correct activity
                    activityValidateSMS(userId,requestId, null, phone,tempToken)
                }
                false -> {
                    Log.d("Error Registrer")
                    dialog.hide()
                    // Only codes -1 and -2 show a dialog; any other failure code just leaves the
                    // progress dialog hidden.
                    when(response.code) {
                        -1 -> {
                            AlertDialog.Builder(this)
                                    .setMessage(response.message)
                                    .setNegativeButton("Aceptar", { dialog: DialogInterface? ,which: Int ->
                                        println("Aceptar")
                                    })
                                    .show()
                        }
                        -2 -> {
                            AlertDialog.Builder(this)
                                    .setMessage(response.message)
                                    .setNegativeButton("Cancelar", { dialog: DialogInterface? ,which: Int ->
                                        println("Aceptar")
                                    })
                                    .setPositiveButton("Aceptar",object : DialogInterface.OnClickListener{
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            var id = this@RegistrerTelephoneActivity.mySharedPreferences().getLong("temp_registrer_r_id",0)
                                            var requestId = this@RegistrerTelephoneActivity.mySharedPreferences().getString("temp_registrer_s_id","")

                                            // Navigation happens only if the stored id differs
                                            // from the default 0 and a request id was saved
                                            // earlier.
                                            if(id != 0L) {
                                                if(!requestId.isEmpty()) {
                                                    this@RegistrerTelephoneActivity.activityValidateSMS(id,requestId!!, null,phone,tempToken)
                                                }
                                            }
                                        }
                                    })
                                    .show()
                        }
                    }


                }
                else -> {
                    Log.d("Cayo en el else")
                }
            }
        })
    }

    private fun configureTheme() {
        activity_title.setText("Activación con Facebook")
        // Applies three asset fonts: one for the title and phone label, one for the input,
        // instructions, links and checkbox, and one for the continue button label.
        var typeface = Typeface.createFromAsset(this.assets,"coolvetica_rg.ttf")

        this.activity_title.typeface =typeface
        this.txt_telephone_number.typeface = typeface

        typeface = Typeface.createFromAsset(this.assets,"Raleway_Regular.ttf")
        this.et_telephone_number.typeface = typeface
        this.txt_instructions.typeface = typeface
        this.txt_terms_and_conditions.typeface = typeface
        this.txt_privacy_policy.typeface= typeface
        this.check_terms_and_conditions.typeface = typeface

        typeface = Typeface.createFromAsset(this.assets,"Marker_Felt.ttf")
        this.lbl_btn_continue.typeface = typeface
    }
}

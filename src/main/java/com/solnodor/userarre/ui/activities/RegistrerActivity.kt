/*
 * Registers a user through a form and then sends them to SMS validation. A tap on the register
 * button shows a blocking progress dialog and passes the four field values to the view model. Two
 * LiveData observers then react. The registration result stores the returned ids in shared
 * preferences and opens validation. A failure with code -2 either resumes a stored validation or
 * requests a new SMS code, whose result the second observer handles. The view model, the dialog
 * and the form fields are shared by the click handler and both observers.
 */
package com.solnodor.userarre.ui.activities

import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity

import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.Registrer
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.di.viewmodels.RegistrerViewModel
import com.solnodor.userarre.di.viewmodels.factory.RegistrerViewModelFactory
import com.solnodor.userarre.extensions.activityValidateSMS
import com.solnodor.userarre.extensions.mySharedPreferences
import com.solnodor.userarre.utils.Log

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_registrer.*

class RegistrerActivity : AppCompatActivity() {


    // Set by AndroidInjection.inject in onCreate, so it must not be read before that call.
    @Inject lateinit var viewModelFactory: RegistrerViewModelFactory
    lateinit var viewModel: RegistrerViewModel

    // One dialog instance, shown by the click handler and closed by whichever observer fires.
    lateinit var dialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate so viewModelFactory is set before the view model is
        // built.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registrer)

        configureTheme()

        // Scoped to this activity, so the same view model and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrerViewModel::class.java)

        dialog = ProgressDialog(this)

        // The dialog is not cancelable, so it stays up until an observer hides or dismisses it.
        // The arguments go in email, telephone, password, name order.
        button_registrer.setOnClickListener {

            dialog.setMessage("Registrando el usuario a la plataforma, espere ...")
            dialog.setCancelable(false)
            dialog.show()

            viewModel.callRegistrer(
                    edit_email.text.toString(),
                    edit_telephone.text.toString(),
                    edit_password.text.toString(),
                    edit_name.text.toString())

        }

        // Observers are bound to this activity's lifecycle and only receive results while it is
        // started.
        inicializeObservers()
    }


    private fun configureTheme() {

        supportActionBar?.hide()

        // Fonts are loaded from the assets folder by file name; the title and labels get one font
        // and the input fields another.
        val font = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        activity_title.typeface = font
        txt_name.typeface = font
        txt_telephone.typeface = font
        txt_email.typeface = font
        txt_password.typeface = font

        val fontTextViews = Typeface.createFromAsset(assets, "Raleway_Regular.ttf")

        edit_name.typeface = fontTextViews
        edit_telephone.typeface = fontTextViews
        edit_email.typeface = fontTextViews
        edit_password.typeface = fontTextViews
    }


    /** There are 2 observers, register and new SMS */
    private fun inicializeObservers() {
        /** To register */
        viewModel.registrer().observe(this, object : Observer<APIResponse<Registrer>> {
            override fun onChanged(response: APIResponse<Registrer>?) {

                // The subject is a nullable Boolean. A null response lands in the else branch,
                // which only logs and leaves the dialog showing.
                when ( response?.success()) {
                    true -> {
                        dialog.dismiss()
                        Log.d("Success Registrer")

                        // On success the code expects data to be present, with an id and a
                        // request_id.
                        val _id = response.data!!.id
                        val requestId = response.data.request_id

                        /** Keep the pending registration so the SMS validation can be resumed later */
                        mySharedPreferences().edit()
                                .putLong("temp_registrer_r_id", _id)
                                .putString("temp_registrer_s_id", requestId)
                                .commit()

                        // Password and telephone are read from the fields when the result arrives,
                        // not when the button was tapped.
                        activityValidateSMS(_id, requestId, edit_password.text.toString(), edit_telephone.text.toString())

                    }
                    false -> {
                        Log.d("Error Registrer")
                        // hide keeps the dialog object so the same instance can be shown again on
                        // the next tap.
                        dialog.hide()

                        // Only codes -1 and -2 open an alert. Any other failure code just hides
                        // the dialog.
                        if (response.code == -1) {
                            AlertDialog.Builder(this@RegistrerActivity)
                                    .setMessage(response.message)
                                    .setNegativeButton("Aceptar", DialogInterface.OnClickListener{ _ , _ ->
                                        println("Aceptar")
                                    }).show()
                        }
                        else if (response.code == -2) {
                            /** Resume the stored SMS validation if there is one, otherwise request a new code */
                            AlertDialog.Builder(this@RegistrerActivity)
                                    .setMessage(response.message)
                                    .setNegativeButton("Cancelar", DialogInterface.OnClickListener{ _, _ ->
                                        println("Aceptar")
                                    })
                                    .setPositiveButton("Aceptar", DialogInterface.OnClickListener{ _, _ ->

                                        val _id = mySharedPreferences().getLong("temp_registrer_r_id", 0)
                                        // The defaults 0 and empty string mean nothing was stored;
                                        // both values must be present to resume.
                                        val requestIdSp = mySharedPreferences().getString("temp_registrer_s_id", "")

                                        // If a pending registration exists, validation resumes
                                        // with it. Otherwise a new code is requested, and the
                                        // newSMS observer below handles that result without
                                        // showing the progress dialog.
                                        if (_id != 0L && requestIdSp.isNotEmpty())
                                            activityValidateSMS(_id, requestIdSp, edit_password.text.toString(), edit_telephone.text.toString())

                                        else
                                            viewModel.callNewCode(edit_telephone.text.toString())

                                    }).show()
                        }
                    }
                    else -> Log.d("Cayo en el else")
                }
            }
        })
        /** To new SMS */
        viewModel.newSMS().observe(this, object : Observer<APIResponse<Registrer>> {
            // A successful new code opens validation directly. The returned ids are not written to
            // shared preferences here.
            override fun onChanged(response: APIResponse<Registrer>?) {
                when (response?.success()) {
                    true -> {
                        dialog.hide()
                        Log.d("Success new SMS")

                        val _id = response.data!!.id
                        val requestId = response.data.request_id

                        activityValidateSMS(_id, requestId, edit_password.text.toString(), edit_telephone.text.toString())

                    }
                    false -> {
                        dialog.hide()
                        Log.d("Error new SMS")

                        // Only code -1 shows an alert; other failures just hide the dialog and
                        // log.
                        if (response.code == -1) {
                            AlertDialog.Builder(this@RegistrerActivity)
                                    .setMessage(response.message)
                                    .setNegativeButton("Aceptar", DialogInterface.OnClickListener{ _ , _ ->
                                        println("Aceptar")
                                    }).show()
                        }
                    }
                    else -> Log.d("Cayo en el else")
                }
            }
        })

    }
}

/*
 * Shows the account screen in one of two states, chosen in onResume by whether the injected
 * session holds a token. Without a token it shows a login form with email/password, Facebook and
 * create-account entries. With a token it shows the signed-in user's details and a close-session
 * entry. Login requests go through MyAccountViewModel, and its three LiveData streams drive the
 * navigation: a session with a token either continues a pending cart or asks for an open order,
 * and a failed server session either shows the message or, after a Facebook attempt, moves to
 * telephone registration. The tokenFB field is the shared state that tells those two failure paths
 * apart.
 */
package com.solnodor.userarre.ui.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.AAShoppingCar
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.User
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.MyAccountViewModel
import com.solnodor.userarre.di.viewmodels.factory.MyAccountViewModelFactory
import com.solnodor.userarre.extensions.activiyRegistrer
import com.solnodor.userarre.extensions.activityConfirmRestaurantsProduct
import com.solnodor.userarre.extensions.activityCurrentOrderDetail
import com.solnodor.userarre.extensions.activityDashboard
import com.solnodor.userarre.extensions.activityMyAccount
import com.solnodor.userarre.extensions.activityRegistrerTelephone
import com.solnodor.userarre.extensions.activityWebViewActivity
import com.solnodor.userarre.extensions.mySharedPreferences
import com.solnodor.userarre.utils.Log
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import dagger.android.AndroidInjection

import java.util.Arrays

import javax.inject.Inject

class MyAccountActivity : AppCompatActivity() {

    /**
     * Set by AndroidInjection.inject at the start of onCreate, before the view model is requested,
     * so this factory and the other injected fields are ready before any use.
     */
    @Inject lateinit var viewModelFactory: MyAccountViewModelFactory
    private lateinit var viewModel: MyAccountViewModel
    /**
     * One progress dialog shared by all flows: it is shown only when the Facebook entry is tapped,
     * and hidden by the session and order observers and by a failed server session.
     */
    private lateinit var dialog : ProgressDialog
    @Inject
    lateinit var shoppingCar : AAShoppingCar

    @Inject
    lateinit var session: AASession

    /**
     * Receives the Facebook login activity result forwarded from onActivityResult; it is created
     * in onCreate before any click can start a login.
     */
    private lateinit var callbackManager : CallbackManager
    /**
     * Holds the access token of the latest Facebook attempt, or is empty after a password login is
     * started; the serverSession observer reads it to choose between showing the error and opening
     * telephone registration.
     */
    private var tokenFB : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory, session and shoppingCar are set before they
        // are used below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The Facebook SDK is initialized with the application context before the callback manager
        // and LoginManager are used.
        FacebookSdk.sdkInitialize(this.applicationContext)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyAccountViewModel::class.java)
        dialog = ProgressDialog(this)

        callbackManager = CallbackManager.Factory.create()

        setContentView(R.layout.activity_my_account)

        setSupportActionBar(findViewById(R.id.toolbar))

        // Each tap registers a callback on the shared LoginManager with callbackManager, then
        // starts a login asking only for the email read permission; the result comes back through
        // onActivityResult to that callback.
        findViewById<RelativeLayout>(R.id.container_facebook).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.show()

                LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                        override fun onSuccess(loginResult: LoginResult) {
                            val accessToken = AccessToken.getCurrentAccessToken()
                            // The token is stored in tokenFB and sent to the view model only when
                            // the SDK reports a current access token; cancel and error just log.
                            if(accessToken != null){
                                Log.d("Success facebook")
                                this@MyAccountActivity.tokenFB = accessToken.token
                                viewModel.callLoginWithFacebook(accessToken.token)
                            }
                        }
                        override fun onCancel() {
                            Log.d("Facebook cancel login")
                        }
                        override fun onError(exception: FacebookException) {
                            Log.e("Error al iniciar login con facebook " + exception.localizedMessage )
                        }
                })
                LoginManager.getInstance().logInWithReadPermissions(this@MyAccountActivity,
                    Arrays.asList("email"))
            }
        })

        findViewById<RelativeLayout>(R.id.container_create_account).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activiyRegistrer()
            }
        })

        findViewById<RelativeLayout>(R.id.container_login_account).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
               // Clearing tokenFB marks this attempt as a password login, so a server failure
               // shows the message instead of opening telephone registration. Both fields are sent
               // as typed, including empty strings.
               tokenFB = ""
               viewModel.callLogin(findViewById<EditText>(R.id.et_data).text.toString(),
                   findViewById<EditText>(R.id.et_password).text.toString())
            }
        })

        findViewById<TextView>(R.id.lbl_terms_and_conditions).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                activityWebViewActivity("http://site.example/terms-and-conditions/",
                    "Términos y condiciones")
            }
        })

        findViewById<TextView>(R.id.lbl_privacy_policy).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                activityWebViewActivity("http://site.example/privacy-policy/",
                    "Política de privacidad")
            }
        })

        findViewById<RelativeLayout>(R.id.container_about_arre).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                activityWebViewActivity("http://site.example",
                    "Sobre Arre!")
            }
        })

        findViewById<TextView>(R.id.lbl_terms_and_conditions_with_session).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                activityWebViewActivity("http://site.example/terms-and-conditions/",
                    "Términos y condiciones")
            }
        })

        findViewById<TextView>(R.id.lbl_privacy_policy_with_session).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                activityWebViewActivity("http://site.example/privacy-policy/",
                    "Política de privacidad")
            }
        })

        findViewById<RelativeLayout>(R.id.container_about_arre_with_session).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                activityWebViewActivity("http://site.example",
                    "Sobre Arre!")
            }
        })

        // Opens the dialer with the support number filled in; ACTION_DIAL needs no call permission
        // because the user places the call.
        findViewById<TextView>(R.id.txt_support_value).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:5550000000")
                startActivity(callIntent)
            }
        })

        // Same dialer action as the support text, so the icon and the text behave alike.
        findViewById<ImageView>(R.id.img_support).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:5550000000")
                startActivity(callIntent)
            }
        })

        findViewById<TextView>(R.id.txt_close_session).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Signing out replaces the session with an empty token and a User with id 0 and
                // empty strings, and writes an empty JWT to preferences; commit writes
                // synchronously before the screen changes.
                session.currentSession("", User(0, "", "", ""))
                val editor = mySharedPreferences().edit()
                editor.putString(Constants.LOCAL_PERSITENCE_JWT, "")
                editor.commit()
                // This instance is finished after activityMyAccount is called, so it does not stay
                // on the back stack.
                activityMyAccount()
                finish()
            }
        })

        // Both run after setContentView and the listeners. The observers are attached once here
        // with this activity as lifecycle owner, so they stop receiving updates when it is
        // destroyed.
        configureTheme()
        inicializeObservers()
    }

    override fun onResume() {
        super.onResume()
        hideSoftKeyboard()

        // Checked on every resume, not only in onCreate, so coming back to this screen reflects
        // any change to the session token; the user fields are read from session.user().
        if(session.token().length == 0){
            findViewById<ScrollView>(R.id.container_with_session).visibility = View.GONE
            findViewById<ScrollView>(R.id.container_no_session).visibility = View.VISIBLE
        }else{
            findViewById<ScrollView>(R.id.container_with_session).visibility = View.VISIBLE
            findViewById<ScrollView>(R.id.container_no_session).visibility = View.GONE

            findViewById<TextView>(R.id.txt_name_value).text = session.user().displayName
            findViewById<TextView>(R.id.txt_email_value).text = session.user().email
            findViewById<TextView>(R.id.txt_cellphone_value).text = session.user().telephone
        }
    }

    /**
     * Sets the title and wires the back arrow to onBackPressed. It then loads three fonts from
     * assets with createFromAsset and assigns each to a group of labels, reusing one variable per
     * font.
     */
    private fun configureTheme(){
        findViewById<TextView>(R.id.activity_title).text = "Mi cuenta"
        findViewById<ImageView>(R.id.img_back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                this@MyAccountActivity.onBackPressed()
            }
        })

        var type = Typeface.createFromAsset(this.assets, "coolvetica_rg.ttf");
        findViewById<TextView>(R.id.lbl_email).typeface = type
        findViewById<TextView>(R.id.lbl_password).typeface = type
        findViewById<TextView>(R.id.activity_title).typeface = type
        findViewById<TextView>(R.id.txt_name).typeface = type
        findViewById<TextView>(R.id.txt_email).typeface = type
        findViewById<TextView>(R.id.txt_cellphone).typeface = type

        type = Typeface.createFromAsset(this.assets, "Raleway_Regular.ttf");
        findViewById<EditText>(R.id.et_data).typeface = type
        findViewById<EditText>(R.id.et_password).typeface = type
        findViewById<TextView>(R.id.lbl_o1).typeface = type
        findViewById<TextView>(R.id.lbl_o2).typeface = type
        findViewById<TextView>(R.id.lbl_terms_and_conditions).typeface = type
        findViewById<TextView>(R.id.lbl_privacy_policy).typeface = type
        findViewById<TextView>(R.id.txt_name_value).typeface = type
        findViewById<TextView>(R.id.txt_email_value).typeface = type
        findViewById<TextView>(R.id.txt_cellphone_value).typeface = type
        findViewById<TextView>(R.id.txt_support_value).typeface = type
        findViewById<TextView>(R.id.lbl_terms_and_conditions_with_session).typeface = type
        findViewById<TextView>(R.id.lbl_privacy_policy_with_session).typeface = type
        findViewById<TextView>(R.id.txt_close_session).typeface = type

        type = Typeface.createFromAsset(this.assets, "Marker_Felt.ttf");
        findViewById<TextView>(R.id.lbl_btn_with_account).typeface = type
        findViewById<TextView>(R.id.lbl_btn_login_with_facebook).typeface = type
        findViewById<TextView>(R.id.lbl_btn_create_account).typeface = type
        findViewById<TextView>(R.id.txt_about_arre_with_session).typeface = type
    }

    private fun inicializeObservers(){

        // Runs when the view model publishes a session, and an empty token does nothing. With a
        // token, a non-empty cart with a restaurant goes to product confirmation as a restaurant
        // order, and a non-empty cart without one goes to the dashboard. An empty cart triggers an
        // open-order lookup whose answer arrives at serverOrder.
        viewModel.session().observe(this, object: Observer<AASession>{
            override fun onChanged(t: AASession?) {
                dialog.hide()

                // A null session is thrown as an error rather than ignored.
                if (t == null) throw NullPointerException()

                if(t.token().isNotEmpty()){
                    if(shoppingCar.isNotEmpty()){
                        if (shoppingCar.restaurant != null) {
                            activityConfirmRestaurantsProduct(shoppingCar.restaurant!!, EnumOrderType.RESTAURANT)
                        } else {
                            activityDashboard()
                        }
                    }else{
                        viewModel.callOpenOrder(t.token())
                    }
                }
            }
        })

        // Only an explicit failure is handled here; a null response or a success just logs.
        viewModel.serverSession().observe(this, object: Observer<APIResponse<AASession>>{
            override fun onChanged(t: APIResponse<AASession>?) {
                if(t?.success() == false){
                    Log.d("Error Registrer")
                    dialog.hide()

                    // An empty tokenFB means the last attempt was not a Facebook login, so the
                    // server message is shown. Otherwise the Facebook token is handed to telephone
                    // registration.
                    if(tokenFB.length == 0){
                        Log.d("Error en el login con usuario y contraseña desde la actividad de mi cuenta")
                        AlertDialog.Builder(this@MyAccountActivity)
                            .setMessage(t.message)
                            .setNegativeButton("Aceptar", { _, _ ->
                                println("Aceptar")
                            })
                            .show()

                    }else{
                        activityRegistrerTelephone(tokenFB)
                    }
                }else{
                    Log.d("Cayo en el else")
                }
            }
        })

        // Handles three outcomes. Failure goes to the dashboard, success with data opens that
        // order's detail, and success with null data also goes to the dashboard; a null response
        // only logs. For example, a user with an empty cart and no open order ends on the
        // dashboard.
        viewModel.serverOrder().observe(this, object: Observer<APIResponse<OrderModel>>{
            override fun onChanged(t: APIResponse<OrderModel>?) {
                dialog.hide()

                if(t?.success() == false){
                    activityDashboard()
                }else if(t?.success() == true){
                    if(t.data == null){
                        activityDashboard()
                        return
                    }
                    activityCurrentOrderDetail(t.data!!)
                }else{
                    Log.d("Cayo en el else de login activity")
                }
            }
        })
    }

    /**
     * Focuses the view before asking the input method to show the keyboard, because showSoftInput
     * works on the focused view; the 0 passes no extra flags.
     */
    fun showSoftKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }
    /**
     * Hides the keyboard only when a view holds focus, since its window token is required;
     * onResume calls this so a keyboard left open by the login form is closed.
     */
    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * The Facebook login activity returns here, and passing the result to callbackManager is what
     * invokes the FacebookCallback registered in the click listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handed to the Facebook callback manager
        if (resultCode == RESULT_OK) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }
}

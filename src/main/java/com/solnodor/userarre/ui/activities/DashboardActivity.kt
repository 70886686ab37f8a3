/*
 * Builds the home screen and sends the user to the ordering screens. Injection runs first, then
 * the layout, an optional analytics event, the action bar, the view model and the fonts, and last
 * the click handlers. Two tiles, linear_super and linear_paro, check the session token. Without a
 * token they show a dialog whose accept button opens login and whose cancel button shows a
 * snackbar. With a token they open the restaurant list for RESTAURANT or FAVOR. The
 * linear_restaurantes tile skips the token check and opens the second restaurant list directly.
 */
package com.solnodor.userarre.ui.activities

import android.arch.lifecycle.ViewModelProviders
import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.di.viewmodels.DashboardViewModel
import com.solnodor.userarre.di.viewmodels.factory.DashboardViewModelFactory
import com.solnodor.userarre.extensions.activityLogin
import com.solnodor.userarre.extensions.activityMyAccount
import com.solnodor.userarre.extensions.activityRestaurants
import com.solnodor.userarre.extensions.activityRestaurantsV2
import com.solnodor.userarre.utils.ConstantsAnalitycs
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_dashboard.*
import javax.inject.Inject

class DashboardActivity : AppCompatActivity() {

    @Inject
    lateinit var session: AASession

    @Inject
    lateinit var viewModelFactory: DashboardViewModelFactory
    private lateinit var viewModel: DashboardViewModel
    /**
     * Set only when tracking is enabled, so any later read while tracking is off throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so that session and viewModelFactory are set
        // before anything reads them; reading an unset lateinit field throws.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        // When tracking is off, no event is logged and no screen name is set for this screen.
        if(ConstantsAnalitycs.trackingEnabled) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString(ConstantsAnalitycs.EVENT_PARAM_DEVICE, ConstantsAnalitycs.EVENT_PARAM_DEVICE_VALUE)
            mFirebaseAnalytics.logEvent(ConstantsAnalitycs.EVENT_DASHBOARD, bundle)
            mFirebaseAnalytics.setCurrentScreen(this, ConstantsAnalitycs.EVENT_DASHBOARD, null)
        }

        setSupportActionBar(toolbar)

        // The factory builds DashboardViewModel with its dependencies, and the provider keeps one
        // instance for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DashboardViewModel::class.java)

        // This has to run after setContentView, because it sets typefaces on views from the
        // inflated layout.
        configureTheme()


        img_menu.setOnClickListener({ activityMyAccount() })
        txt_menu.setOnClickListener({ activityMyAccount() })

        // Users without a session token are asked to log in first
        linear_super.setOnClickListener {
            // isNullOrEmpty treats both a null token and an empty token as logged out.
            if(session.token().isNullOrEmpty()){
                val builder:AlertDialog.Builder = AlertDialog.Builder(this@DashboardActivity)
                val title = "Necesitas una cuenta en la plataforma.¿Deseas crear ó accesar a tu cuenta?"
                builder.setMessage(title)
                        .setPositiveButton("Aceptar") { dialog, id ->
                            this@DashboardActivity.activityLogin()
                        }
                        .setNegativeButton("Cancelar") { dialog, id ->
                            val snackbar = Snackbar.make(linear_super, "El registro te tomara solo 1 minuto, esperamos puedas completarlo  :)", Snackbar.LENGTH_LONG)
                            snackbar.setAction("", null)
                            snackbar.show()
                        }
                        .show()

            // Leaving the lambda here skips the navigation below, so a logged-out user sees only
            // the dialog.
            return@setOnClickListener
            }
            activityRestaurants(EnumOrderType.RESTAURANT)
        }

        // This uses the same login check as linear_super, but a logged-in user is taken to the
        // list with order type FAVOR.
        linear_paro.setOnClickListener {
            if(session.token().isNullOrEmpty()){
                val builder:AlertDialog.Builder = AlertDialog.Builder(this@DashboardActivity)
                val title = "Necesitas una cuenta en la plataforma.¿Deseas crear ó accesar a tu cuenta?"
                builder.setMessage(title)
                        .setPositiveButton("Aceptar") { dialog, id ->
                            this@DashboardActivity.activityLogin()
                        }
                        .setNegativeButton("Cancelar") { dialog, id ->
                            val snackbar = Snackbar.make(linear_paro, "El registro te tomara solo 1 minuto, esperamos puedas completarlo  :)", Snackbar.LENGTH_LONG)
                            snackbar.setAction("", null)
                            snackbar.show()
                        }
                        .show()
                return@setOnClickListener
            }
            activityRestaurants(EnumOrderType.FAVOR)
        }

        // There is no token check here, so this tile opens even without a session.
        linear_restaurantes.setOnClickListener{
            activityRestaurantsV2(EnumOrderType.RESTAURANT)
        }


    }

    /**
     * Loads two fonts from the app assets each time the screen is created: coolvetica for the
     * titles and the menu label, Raleway for the detail texts.
     */
    private fun configureTheme(){
        val coolvelticaRG    = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        txt_menu.typeface    = coolvelticaRG
        antojo_title.typeface= coolvelticaRG
        super_title.typeface = coolvelticaRG
        paro_title.typeface  = coolvelticaRG

        val ralewayRegular = Typeface.createFromAsset(assets, "Raleway_Regular.ttf")
        txt_para_el_antojo_detail.typeface = ralewayRegular
        txt_super_detail.typeface  = ralewayRegular
        txt_un_paro_detail.typeface = ralewayRegular
    }
}

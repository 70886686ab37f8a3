/*
 * Decides the first screen shown at launch. On each resume it reads the stored JWT: with none it
 * registers generic push and opens the dashboard, otherwise it asks MainViewModel to check the
 * token. The view model's LiveData then drive navigation through the observers. A session with a
 * token requests the current order, and the order reply leads to the order-in-progress screen, the
 * restaurant product confirmation, or the dashboard. The view model must exist before the
 * observers attach and before onResume uses it.
 */
package com.solnodor.userarre.ui.activities

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AppCompatActivity
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.AAShoppingCar
import com.solnodor.userarre.common.models.enums.EnumOrderStatus
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.models.enums.EnumRequestPermission
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.MainViewModel
import com.solnodor.userarre.di.viewmodels.factory.MainViewModelFactory
import com.solnodor.userarre.extensions.activityConfirmRestaurantsProduct
import com.solnodor.userarre.extensions.activityDashboard
import com.solnodor.userarre.extensions.activityProccessingOrder
import com.solnodor.userarre.extensions.mySharedPreferences
import com.solnodor.userarre.utils.ConstantsAnalitycs
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

class MainActivity : AppCompatActivity() {

    /**
     * Assigned only when tracking is enabled, so reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFirebaseAnalytics : FirebaseAnalytics

    @Inject lateinit var viewModelFactory : MainViewModelFactory
    lateinit var viewModel : MainViewModel

    @Inject lateinit var session : AASession
    /**
     * Read only by the server order observer, to choose the screen when no order is in progress.
     */
    @Inject lateinit var shoppingCar : AAShoppingCar

    override fun onCreate (savedInstanceState : Bundle?) {
        // Injection runs before super.onCreate, so the injected fields, including the view model
        // factory, are set before anything uses them.
        AndroidInjection.inject(this)

        if (ConstantsAnalitycs.trackingEnabled) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance (this)
            val bundle = Bundle()
            bundle.putString (ConstantsAnalitycs.EVENT_PARAM_DEVICE, ConstantsAnalitycs.EVENT_PARAM_DEVICE_VALUE)
            mFirebaseAnalytics.logEvent (FirebaseAnalytics.Event.APP_OPEN, bundle)

        }

        super.onCreate (savedInstanceState)

        setContentView (R.layout.activity_main)

        val actionBar = supportActionBar
        actionBar?.hide()

        // Digests the app signatures; the result is not used
        try {
            val info = this.packageManager.getPackageInfo("com.solnodor.userarre",
                    PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())

            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }

        // Needs the injected factory, and must be set before the observers below and before
        // onResume calls into it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)

        inicializeObservers()
    }

    override fun onResume () {
        super.onResume()

        askPermissions()

        // An empty string is both the default and the value the serverSession observer writes, so
        // a missing token and a cleared one both take the else branch.
        val token = mySharedPreferences ().getString (Constants.LOCAL_PERSITENCE_JWT, "")
        if (!token.isEmpty())
            viewModel.callCheck (token)
        else {
            viewModel.callRegistrerGenericPush()
            activityDashboard()
        }
    }

    /**
     * Requests the permission only when it is not yet granted, using the enum's code as the
     * request code. It returns the status from before the request, so the caller sees the prior
     * state rather than the user's answer.
     */
    protected fun askPermission (permission: EnumRequestPermission): Int {
        val hasPermission = ActivityCompat.checkSelfPermission (this, permission.askForPermission)
        if (hasPermission != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions (this, arrayOf (permission.askForPermission), permission.code)
        return hasPermission
    }

    fun askPermissions() {
    }

    override fun onRequestPermissionsResult (requestCode: Int, permissions: Array<String>,
                                             grantResults: IntArray) {
    }

    private fun inicializeObservers() {
        this.observers()
    }

    /**
     * Each observer throws NullPointerException when its LiveData emits null.
     */
    private fun observers() {
        this.viewModel.session().observe(this, Observer {
            it?.let {
                if (it.token().isNotEmpty()) {
                    this.viewModel.callCurrentOrder (it.token())
                } else {
                    activityDashboard ()
                }
            } ?: throw NullPointerException()
        })

        this.viewModel.serverOrder().observe(this, Observer {
            it?.let {
                // With success and status NONE, control falls through to the cart checks. With
                // success but null data, orderStatus is null, which differs from NONE, so this
                // branch is taken and the elvis below throws.
                if (it.success() && it.data?.orderStatus != EnumOrderStatus.NONE) {
                    activityProccessingOrder(it.data ?: throw NullPointerException())
                } else if (this.shoppingCar.isNotEmpty()) {
                    if (this.shoppingCar.restaurant != null)
                        activityConfirmRestaurantsProduct(
                                this.shoppingCar.restaurant ?: throw NullPointerException(),
                                EnumOrderType.RESTAURANT)
                    else activityDashboard()
                } else
                    activityDashboard()
            } ?: throw NullPointerException()
        })

        this.viewModel.serverSession().observe(this, Observer {
            // The stored JWT is cleared on every emission, before the null check, so both error
            // and success replies leave it empty. Only an error navigates to the dashboard.
            val sp : SharedPreferences = mySharedPreferences ()
            val editor : SharedPreferences.Editor = sp.edit()
            editor.putString (Constants.LOCAL_PERSITENCE_JWT, "")
            editor.commit()
            it?.let {
                if (it.error())
                    activityDashboard ()
            } ?: throw NullPointerException()
        })
    }
}

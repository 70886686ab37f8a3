/*
 * Shows a processing screen for a fixed countdown, then opens the current order's detail. onCreate
 * connects the view model's socket, sets the label font and starts a one-second Handler tick. When
 * the count would reach zero, the tick opens the detail for the intent's OrderModel and finishes.
 * Pausing removes the pending tick, and resuming posts it again from the count already reached.
 */
package com.solnodor.userarre.ui.activities

import android.arch.lifecycle.ViewModelProviders
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.widget.TextView
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.ProccessingOrderViewModel
import com.solnodor.userarre.di.viewmodels.factory.ProccessingOrderViewModelFactory
import com.solnodor.userarre.extensions.activityCurrentOrderDetail
import dagger.android.AndroidInjection
import javax.inject.Inject

class ProccessingOrderActivity : AppCompatActivity() {

    @Inject lateinit var viewModelFactory : ProccessingOrderViewModelFactory
    private lateinit var viewModel : ProccessingOrderViewModel

    /**
     * Seconds left. It is not saved in savedInstanceState, so a recreated activity starts again
     * from 7.
     */
    private var timeAvailable = 7
    private val handler = Handler()
    private val runnable = object : Runnable {
        override fun run() {
            // Starting from 7, the ticks leave 6, 5, 4, 3, 2 and 1. The seventh tick computes 0
            // and opens the detail about seven seconds after the first post, not counting time
            // spent paused.
            val remaining = timeAvailable - 1

            if (remaining > 0) {
                timeAvailable = remaining
            } else {
                handler.removeCallbacks(this)
                openOrderDetail()
            }

            handler.postDelayed(this, 1000)
        }
    }

    fun openOrderDetail() {
        // The extra must be present and be an OrderModel, otherwise this read or the cast below
        // throws.
        val order = intent.extras.get(Constants.PARAM_CURRENT_ORDER)
        activityCurrentOrderDetail(order as OrderModel)
        finish()
    }

    override fun onCreate (savedInstanceState : Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate (savedInstanceState)

        setContentView (R.layout.activity_proccessing_order)

        val actionBar = supportActionBar
        actionBar?.hide()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProccessingOrderViewModel::class.java)
        viewModel.socketConnect()

        val typeface : Typeface = Typeface.createFromAsset(assets,"Raleway_Regular.ttf")

        val txtProcessing : TextView = findViewById(R.id.txt_processing)
        txtProcessing.typeface = typeface

        // Removing first keeps at most one tick pending. onResume, which follows right after,
        // replaces this post the same way.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 1000)
    }

    override fun onResume() {
        super.onResume()
        // Ticks go on from where they stopped.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 1000)
    }

    override fun onPause() {
        // Ticks stop while paused and restart on resume.
        handler.removeCallbacks(runnable)
        super.onPause()
    }
}

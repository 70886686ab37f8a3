/*
 * Lets the order-processing screen start the use case's socket connection, and keeps no state of
 * its own.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.processingorder.ProccessingOrderUseCase

class ProccessingOrderViewModel(private val proccessingOrderUseCase: ProccessingOrderUseCase) : ViewModel(){
    fun socketConnect(){
        proccessingOrderUseCase.socketConnect()
    }
}

/*
 * Hands ViewModelProviders a FavorViewModel built on the injected favor and create-order use cases
 * and a Context, all three kept for the factory's whole life.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase
import com.solnodor.userarre.common.domain.favor.FavorUseCase
import com.solnodor.userarre.di.viewmodels.FavorViewModel

class FavorViewModelFactory(private val favorUseCase: FavorUseCase, private val createOrderUseCase: CreateOrderUseCase, private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new FavorViewModel, and the erased cast cannot
        // fail here.
        return FavorViewModel(favorUseCase, createOrderUseCase, context) as T
    }
}

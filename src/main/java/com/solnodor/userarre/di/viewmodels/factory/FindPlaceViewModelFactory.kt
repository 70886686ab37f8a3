/*
 * Hands ViewModelProviders a FindPlaceViewModel built on the injected SearchPlaceUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.searchplace.SearchPlaceUseCase
import com.solnodor.userarre.di.viewmodels.FindPlaceViewModel

class FindPlaceViewModelFactory(private val searchPlaceUseCase: SearchPlaceUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new FindPlaceViewModel, and the erased cast
        // cannot fail here.
        return FindPlaceViewModel(searchPlaceUseCase) as T
    }
}

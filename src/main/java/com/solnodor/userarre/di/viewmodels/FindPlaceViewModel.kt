/*
 * ViewModel for place search that forwards text queries and place lookups to SearchPlaceUseCase.
 * Results do not come back from the calls themselves; they are read from the use case's places()
 * and currentPlace() LiveData.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.searchplace.SearchPlaceUseCase
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.server.response.FindPlaceResponse

class FindPlaceViewModel(private val searchPlaceUseCase: SearchPlaceUseCase) : ViewModel() {
    fun places(): LiveData<FindPlaceResponse> = searchPlaceUseCase.places()

    fun currentPlace(): LiveData<PlaceModel> = searchPlaceUseCase.currentPlace()

    fun callSearchPlace(query: String) {
        searchPlaceUseCase.callFindPlace(query)
    }

    fun callSearchPlaceById(place: PlaceModel) {
        searchPlaceUseCase.callFindPlaceById(place)
    }
}

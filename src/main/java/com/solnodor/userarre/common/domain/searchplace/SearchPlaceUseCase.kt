/*
 * Defines the place-search contract: callers start a text search or a lookup for a chosen place,
 * then observe the results through two LiveData streams.
 */
package com.solnodor.userarre.common.domain.searchplace

import android.arch.lifecycle.LiveData

import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.server.response.FindPlaceResponse

interface SearchPlaceUseCase{
    fun callFindPlace(query : String)
    fun callFindPlaceById(place : PlaceModel)
    fun currentPlace() : LiveData<PlaceModel>
    fun places() : LiveData<FindPlaceResponse>
}

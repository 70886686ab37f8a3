/*
 * Gives the restaurant list and search screens their data by handing every call to the injected
 * use case. Screens observe restaurants() and search(). They then call retreiveAllRestaurants or
 * callSearchProductOrRestaurant, which return nothing, so any results come back only through the
 * LiveData that the use case hands out.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.mainrestaurants.MainRestaurantsUseCase
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.models.SearcheableModel

class MainRestaurantsViewModel(private val mainRestaurantsUseCase: MainRestaurantsUseCase) : ViewModel(){
    fun restaurants():LiveData<List<RestaurantsModel>> {
        return mainRestaurantsUseCase.restaurants()
    }

    fun search():LiveData<List<SearcheableModel>>{
        return mainRestaurantsUseCase.search()
    }

    fun retreiveAllRestaurants(){
        mainRestaurantsUseCase.retreiveAllRestaurants()
    }

    fun callSearchProductOrRestaurant(query:String){
        mainRestaurantsUseCase.callSearchProductOrRestaurant(query)
    }
}

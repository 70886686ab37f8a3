/*
 * Defines the main restaurants screen's contract: two request methods fill observable lists of
 * restaurants and search results, and a separate stream carries request failures.
 */
package com.solnodor.userarre.common.domain.mainrestaurants

import android.arch.lifecycle.LiveData
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.models.SearcheableModel
import com.solnodor.userarre.common.server.core.APIResponse

interface MainRestaurantsUseCase {
	fun serverSession(): LiveData<APIResponse<Any>>
	
	fun restaurants(): LiveData<List<RestaurantsModel>>
	fun search(): LiveData<List<SearcheableModel>>
	
	fun callSearchProductOrRestaurant(query: String)
	fun retreiveAllRestaurants()
}

/*
 * Loads the full restaurant list and runs debounced searches against the server API, publishing
 * the results through LiveData. A search call only records the query and reschedules one shared
 * Runnable on a Handler, which sends the request 500 ms after the last call. Both request paths
 * share one CompositeDisposable, so starting either one cancels any request still pending from the
 * other. Failures from either request go to serverSession rather than to the data streams.
 */
package com.solnodor.userarre.common.domain.mainrestaurants

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Handler
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.models.SearchableProductModel
import com.solnodor.userarre.common.models.SearchableRestaurantModel
import com.solnodor.userarre.common.models.SearchableTitleModel
import com.solnodor.userarre.common.models.SearcheableModel
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.server.response.SearchGlobalResponse
import com.solnodor.userarre.utils.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.GregorianCalendar

class MainRestaurantsUseCaseImpl(
		private val session: AASession,
		private val server: ServerAPI
) : MainRestaurantsUseCase {
	/**
	 * Holds at most the current in-flight request, because each request path clears it before
	 * adding its own subscription.
	 */
	private val disposables = CompositeDisposable()
	private val serverSession = MutableLiveData<APIResponse<Any>>()
	private val restaurants = MutableLiveData<List<RestaurantsModel>>()
	private val search = MutableLiveData<List<SearcheableModel>>()
	
	/**
	 * Holds the last query given to callSearchProductOrRestaurant; the runnable reads it when it
	 * fires, not when it is posted.
	 */
	private var query: String = ""
	/**
	 * A no-argument Handler binds to the Looper of the thread that constructs it, so this object
	 * must be created on a thread that has one, such as the main thread.
	 */
	private val handler = Handler()
	
	override fun serverSession(): LiveData<APIResponse<Any>> = serverSession
	override fun restaurants(): LiveData<List<RestaurantsModel>> = restaurants
	override fun search(): LiveData<List<SearcheableModel>> = search
	
	/**
	 * Debounces the search: calls with "p", "pi" and "piz" less than 500 ms apart cancel the
	 * earlier posts, and only "piz" is sent, 500 ms after the last call.
	 */
	override fun callSearchProductOrRestaurant(query: String) {
		this.query = query
		// Clearing here means a response for an older query cannot post after a newer one has been
		// typed.
		disposables.clear()
		handler.removeCallbacks(runnable)
		handler.postDelayed(runnable, 500)
	}
	
	private val runnable = object : Runnable {
		override fun run() {
			// An empty query sends nothing, so search keeps whatever list it last held.
			if (query.isEmpty()) {
				handler.removeCallbacks(this)
				return
			}
			
			disposables.clear()
			// Spaces become plus signs before sending, so "tacos al pastor" is sent as
			// "tacos+al+pastor".
			disposables.add(
					server.searchRestaurantOrProduct(query.replace(" ", "+"))
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.doOnSubscribe {
								
							}.subscribe({
								Log.d("Regrese de buscar restaurantes o productos")
								handler.removeCallbacks(this)
								val list = mutableListOf<SearcheableModel>()
								// A response with no data ends here without posting, which leaves
								// the previous results in place.
								val results = it.data ?: return@subscribe
								// Each recognised key adds a title row followed by its items, and
								// other keys are ignored; the order of the sections follows the
								// map's iteration order.
								results.forEach { key, data ->
									when (key) {
										"restaurants" -> {
											list.add(SearchableTitleModel("Restaurantes"))
											list.addAll(loadRestaurants(data))
										}
										"dishes" -> {
											list.add(SearchableTitleModel("Platillos"))
											list.addAll(loadDishes(data))
										}
									}
								}
								
								search.postValue(list)
							}, {
								Log.e("Error al obtener la busqueda general ${it.localizedMessage}")
								serverSession.postValue(APIResponse.error("Hubo un problema al realiar tu busqueda :(", it))
							})
			)
		}
	}
	
	/**
	 * This also cancels any pending search request, since both paths share disposables.
	 */
	override fun retreiveAllRestaurants() {
		disposables.clear()
		disposables.add(
				server.restaurantsAll()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe {
						
						}.subscribe({
							// DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so subtracting one
							// gives Monday 1 and Sunday 0, and Sunday is then remapped to 7. One
							// calendar instance serves every restaurant, so all open states are
							// judged against the same moment.
							val calendar = GregorianCalendar.getInstance()
							// Monday is 1 ... Sunday is 7
							val day = (calendar.get(Calendar.DAY_OF_WEEK) - 1).takeIf { it != 0 } ?: 7
							val list = mutableListOf<RestaurantsModel>()
							// Each restaurant takes today's schedule field, for example
							// restaurant_schedule_3 on a Wednesday; a null or empty field becomes
							// "".
							it.data.forEach { restaurantResponse ->
								var schedule = when(day) {
									1 -> { if (restaurantResponse.restaurant_schedule_1.isNullOrEmpty()) "" else restaurantResponse.restaurant_schedule_1 }
									2 -> { if (restaurantResponse.restaurant_schedule_2.isNullOrEmpty()) "" else restaurantResponse.restaurant_schedule_2 }
									3 -> { if (restaurantResponse.restaurant_schedule_3.isNullOrEmpty()) "" else restaurantResponse.restaurant_schedule_3 }
									4 -> { if (restaurantResponse.restaurant_schedule_4.isNullOrEmpty()) "" else restaurantResponse.restaurant_schedule_4 }
									5 -> { if (restaurantResponse.restaurant_schedule_5.isNullOrEmpty()) "" else restaurantResponse.restaurant_schedule_5 }
									6 -> { if (restaurantResponse.restaurant_schedule_6.isNullOrEmpty()) "" else restaurantResponse.restaurant_schedule_6 }
									7 -> { if (restaurantResponse.restaurant_schedule_7.isNullOrEmpty()) "" else restaurantResponse.restaurant_schedule_7 }
									else -> ""
								}
								// isOpen stays false when the schedule is empty, is "cerrado" in
								// any letter case, or has no dash.
								var isOpen = false
								// Schedule format is "HH:mm-HH:mm"
								if (schedule.toLowerCase().isNotEmpty() && schedule.toLowerCase() != "cerrado" && schedule.toLowerCase().contains("-")) {
									val hours = schedule.toLowerCase().split("-")
									val openHour = hours[0]
									val closeHour = hours[1]
									
									val openParts = openHour.split(":")
									val openHourHour = openParts[0].toInt()
									val openHourMinute = openParts[1].toInt()
									
									val closeParts = closeHour.split(":")
									val closeHourHour = closeParts[0].toInt()
									val closeHourMinute = closeParts[1].toInt()
									
									// The first pass is true only within the opening hour itself,
									// once its minute is reached; any later hour is left to the
									// next check. For "09:30-22:00", 09:15 gives false and 09:45
									// gives true.
									isOpen = if (calendar.get(Calendar.HOUR_OF_DAY) >= openHourHour) {
										if (calendar.get(Calendar.HOUR_OF_DAY) == openHourHour) {
											if (calendar.get(Calendar.MINUTE) >= openHourMinute) {
												true
											} else {
												false
											}
										} else {
											false
										}
									} else {
										false
									}
									
									// The second pass accepts any hour after the opening hour up
									// to the closing hour, and within the closing hour only up to
									// its minute. For "09:30-22:00", 14:10 gives true, 22:05 gives
									// false, and 23:00 stays false from the first pass.
									if (calendar.get(Calendar.HOUR_OF_DAY) <= closeHourHour && (calendar.get(Calendar.HOUR_OF_DAY) > openHourHour || isOpen)) {
										isOpen = if (calendar.get(Calendar.HOUR_OF_DAY) == closeHourHour) {
											if (calendar.get(Calendar.MINUTE) <= closeHourMinute) {
												true
											} else {
												false
											}
										} else {
											true
										}
									}
								}
								
								// The selected day's schedule text is stored together with the
								// computed open flag.
								list.add(RestaurantsModel(restaurantResponse.restaurant_id, restaurantResponse.restaurant_name, restaurantResponse.restaurant_accept_online_payment_tdc, restaurantResponse.restaurant_accept_cash, restaurantResponse.restaurant_restaurant_logo, restaurantResponse.restaurant_image, restaurantResponse.restaurant_cost_service, restaurantResponse.restaurant_latitude, restaurantResponse.restaurant_longitude, schedule, isOpen, restaurantResponse.restaurant_description))
							}
							
							// The whole list is posted at once, so an empty response posts an
							// empty list.
							restaurants.postValue(list)
						}, {
							Log.e("Error al obtener todos los restaurantes ${it.localizedMessage}")
							// The user sees a generic message, while the throwable is kept in the
							// error response.
							serverSession.postValue(APIResponse.error("Intente más tarde", it))
						})
		)
	}
	
	/**
	 * Maps restaurant hits to rows carrying the id, name, description, image and coordinates.
	 */
	private fun loadRestaurants(response: List<SearchGlobalResponse>) = response.map { SearchableRestaurantModel(it.restaurant_id, it.restaurant_name, it.restaurant_description, it.restaurant_image, it.restaurant_latitude, it.restaurant_longitude) }
	
	private fun loadDishes(response: List<SearchGlobalResponse>): List<SearcheableModel> {
		return response.map {
			// The id, name, cost and both category fields are asserted non-null, so a dish missing
			// any of them throws inside the success handler.
			SearchableProductModel(it.id!!, it.name!!, it.description, it.image, it.restaurant_latitude, it.restaurant_longitude, it.restaurant_id, it.restaurant_name, it.restaurant_description, it.restaurant_image, it.cost!!, it.restaurants_products_categories_catalog_id!!, it.restaurants_products_categories_catalog_name!!)
		}
	}
}

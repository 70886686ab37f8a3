/*
 * Holds one restaurant's id, name, accepted payment types, logo and image, service cost, location,
 * seven schedule strings and description.
 */
package com.solnodor.userarre.common.server.response

/**
 * Only the id, the name and the two payment flags are non-null. Every other field, including the
 * coordinates and the service cost, is nullable and must be checked before use. The seven
 * schedules are held as separate numbered fields, one to seven, rather than as a list.
 */
class RestaurantsResponse(val restaurant_id: Long,
                          val restaurant_name: String,
                          val restaurant_accept_online_payment_tdc: Boolean,
                          val restaurant_accept_cash: Boolean,
                          val restaurant_restaurant_logo: String?,
                          val restaurant_image: String?,
                          val restaurant_cost_service: Double?,
                          val restaurant_latitude: Double?,
                          val restaurant_longitude: Double?,
                          val restaurant_schedule_1: String?,
                          val restaurant_schedule_2: String?,
                          val restaurant_schedule_3: String?,
                          val restaurant_schedule_4: String?,
                          val restaurant_schedule_5: String?,
                          val restaurant_schedule_6: String?,
                          val restaurant_schedule_7: String?,
                          val restaurant_description: String?)

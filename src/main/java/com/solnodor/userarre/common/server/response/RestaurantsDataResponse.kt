/*
 * Wraps a list of restaurants under a single data field.
 */
package com.solnodor.userarre.common.server.response

class RestaurantsDataResponse(val data: List<RestaurantsResponse>)

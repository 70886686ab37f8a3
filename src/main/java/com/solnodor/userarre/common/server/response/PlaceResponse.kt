/*
 * Holds one place's id, name and description, with a Double latitude and longitude.
 */
package com.solnodor.userarre.common.server.response

class PlaceResponse(val place_id: String,
                    val name: String,
                    val description: String,
                    val lat: Double,
                    val lng: Double)

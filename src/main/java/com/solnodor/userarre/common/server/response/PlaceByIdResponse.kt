/*
 * Holds only a latitude and longitude pair, both as Double values.
 */
package com.solnodor.userarre.common.server.response

class PlaceByIdResponse (val lat: Double,
                         val lng: Double)

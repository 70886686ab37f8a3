/*
 * Wraps a list of place results under a single data field.
 */
package com.solnodor.userarre.common.server.response

class FindPlaceResponse(val data: List<PlaceResponse>)

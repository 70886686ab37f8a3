/*
 * Holds a restaurant id, a Double total, a destination name, address and coordinates, an order
 * type, a device id and an integer cost.
 */
package com.solnodor.userarre.common.server.request

class CreateRestaurantOrderRequest (val restaurant_id: Long, val total:Double, val destination_name:String, val destination_address:String,
                                    val destination_latitude:Double, val destination_longitude:Double, val order_type_id:Int, val devices_id:Int, val service_cost:Int){

}

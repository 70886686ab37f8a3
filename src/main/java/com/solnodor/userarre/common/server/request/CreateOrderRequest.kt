/*
 * Bundles a pickup point and a destination point, each with a name, an address and
 * latitude/longitude, along with two free-text data strings, order type and status ids, and an
 * integer service cost.
 */
package com.solnodor.userarre.common.server.request

class CreateOrderRequest(val pickup_name:String, val pickup_address:String,
                         val pickup_latitude:Double, val pickup_longitude:Double,
                         val destination_name:String, val destination_address:String,
                         val destination_latitude:Double,  val destination_longitude:Double,
                         val optional_data:String, val aditional_data:String,
                         val order_type_id: Int, val order_status_id:Int, val service_cost:Int){

}

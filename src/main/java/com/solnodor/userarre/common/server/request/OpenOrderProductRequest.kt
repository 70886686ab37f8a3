/*
 * Describes one product line with product and open-order ids, an Int quantity, a Double cost, and
 * two string fields.
 */
package com.solnodor.userarre.common.server.request

class OpenOrderProductRequest(val restaurants_products_id: Long, val quantity: Int, val cost: Double, val open_orders_id: Long,
                              val restaurants_product_variables:String, val aditional_data:String) {
}

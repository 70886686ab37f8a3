/*
 * Holds the details of a created order as read-only values: pickup and destination points, start,
 * end and pickup times, status ids and costs.
 */
package com.solnodor.userarre.common.server.response

/**
 * Every field is non-null. Coordinates here are strings, unlike the Double lat and lng in
 * PlaceResponse, so callers must parse them before using them as numbers. total and cost_commerce
 * are Double, while delivery_cost is an Int.
 */
class CreateOrderResponse(val total: Double,
                          val start_time: String,
                          val pick_up_name: String,
                          val pick_up_longitude: String,
                          val pick_up_latitude: String,
                          val pick_up_address: String,
                          val order_status_id: Int,
                          val optional_data: String,
                          val aditional_data: String,
                          val id: Long,
                          val end_time: String,
                          val destination_name: String,
                          val destination_longitude: String,
                          val destination_latitude: String,
                          val destination_address: String,
                          val cost_commerce: Double,
                          val order_type_id: Int,
                          val status: String,
                          val time_to_pickup: String,
                          val delivery_cost: Int)

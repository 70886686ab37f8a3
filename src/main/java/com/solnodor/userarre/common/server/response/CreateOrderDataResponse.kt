/*
 * Wraps a single created order under one data field.
 */
package com.solnodor.userarre.common.server.response

class CreateOrderDataResponse (val data: CreateOrderResponse)

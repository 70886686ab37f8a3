/*
 * Wraps a list of OpenOrderProductRequest items, one for each product line.
 */
package com.solnodor.userarre.common.server.request

class OpenOrderProductDataResquest(val open_order_products:List<OpenOrderProductRequest> )
{}

/*
 * Maps each string key to a list of products under data.
 */
package com.solnodor.userarre.common.server.response

class ProductsDataResponse(val data: Map<String, List<ProductsResponse>>)

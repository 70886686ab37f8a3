/*
 * Describes one product variable by its id and name, whether it is required, and its list of
 * VariableItemResponse items.
 */
package com.solnodor.userarre.common.server.response

class ProductVariableResponse(val subproducts_variables_id: Long,
                              val subproducts_variables_name: String,
                              val subproducts_variables_is_required: Boolean,
                              val subproducts_variables_items: List<VariableItemResponse>)

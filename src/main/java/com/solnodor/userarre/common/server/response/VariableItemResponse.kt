/*
 * Holds one product variable entry, made of a label text, a Long id and a Double cost.
 */
package com.solnodor.userarre.common.server.response

class VariableItemResponse(
    val products_variables_group_products_variables_label: String,
    val products_variables_group_products_variables_id:Long,
    val products_variables_group_products_variables_cost: Double
)

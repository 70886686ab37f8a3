/*
 * Holds a shopping item's product, quantity, precomputed total, extra text and chosen variables.
 */
package com.solnodor.userarre.common.models

class ShoppingItemProductModel(
    val quantity: Int,
    val product: ProductModel,
    val total: Double,
    val aditionalData: String,
    val variables: List<ShoppingItemVaribale>
) {

}

/*
 * Holds one product with its cost, availability flag, catalog category name and id, and optional
 * variables.
 */
package com.solnodor.userarre.common.server.response

/**
 * description, image, schedule and products_variables are nullable, so callers must handle their
 * absence.
 */
class ProductsResponse(val id: Long,
                       val name: String,
                       val description: String?,
                       val cost: Double,
                       val image: String?,
                       val availables: Boolean,
                       val schedule: String?,
                       val restaurants_products_categories_catalog_name: String,
                       val restaurants_products_categories_catalog_id: Long,
                       val products_variables: List<ProductVariableResponse>?)

/*
 * Holds one global search result: the restaurant id, name and coordinates are non-null, while the
 * other restaurant details and the unprefixed name, id, description, image, cost and availability
 * may be null.
 */
package com.solnodor.userarre.common.server.response

class SearchGlobalResponse(
    val restaurant_id: Long,
    val restaurant_name: String,
    val restaurant_description: String?,
    val restaurant_image: String?,
    val restaurants_products_categories_catalog_name: String?,
    val restaurants_products_categories_catalog_id: Long?,
    val restaurant_cost: Double?,
    val restaurant_availables: Boolean?,
    val restaurant_latitude: Double,
    val restaurant_longitude: Double,
    val name: String?,
    val id: Long?,
    val description: String?,
    val image: String?,
    val cost: Double?,
    val availables: Boolean?
)

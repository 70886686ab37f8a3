/*
 * Groups analytics event names and event parameter keys as string constants in a companion object.
 * They are read as ConstantsAnalitycs.NAME, with no instance needed.
 */
package com.solnodor.userarre.utils

class ConstantsAnalitycs {
    companion object {

        /**
         * This is a val initialised to true, so it cannot be changed at runtime.
         */
        val trackingEnabled: Boolean = true

        /*
        Eventos
         */
        val EVENT_DASHBOARD = "view_dashboard"
        val EVENT_RESTAURANT_LIST = "view_restaurant_list"
        val EVENT_RESTAURANT = "view_restaurant"
        val EVENT_RESTAURANT_PRODUCT = "view_restaurant_product"
        val EVENT_ADD_RESTAURANT_PRODUCT = "view_add_restaurant_product"
        val EVENT_CONFIRM_RESTAURANT_ORDER = "view_confirm_restaurant_order"
        val EVENT_NEW_ORDER = "new_order"

        /*
        Parametros Eventos
         */

        val EVENT_PARAM_DEVICE = "device"
        /**
         * This is the fixed value paired with the "device" parameter key above.
         */
        val EVENT_PARAM_DEVICE_VALUE = "android"

        val EVENT_PARAM_RESTAURANT_NAME = "restaurant_name"
        val EVENT_PARAM_RESTAURANT_ID = "restaurant_id"
        val EVENT_PARAM_RESTAURANT_COST = "restaurant_cost"
        val EVENT_PARAM_RESTAURANT_PRODUCT_ID = "restaurant_product_id"
        val EVENT_PARAM_RESTAURANT_PRODUCT_NAME = "restaurant_product_name"

    }
}

/*
 * Collects app-wide values in a companion object: a device type code, activity request codes,
 * delivery cost numbers, and string keys for passing or storing registration data, the JWT, the
 * current restaurant and order, order details, web view content and selected places.
 */
package com.solnodor.userarre.common.utils

class Constants {
    /**
     * These are plain val rather than const val, so callers read them through the companion as
     * Constants.NAME and not as compile-time inlined values.
     */
    companion object {
        val CONST_DEVICE_ANDROID = 1

        /**
         * The three request codes 9123, 9124 and 9125 must stay distinct so each returned result
         * can be matched to the request that started it.
         */
        val CONST_ACTIVITY_RESULT_FIND_PLACE = 9123
        val CONST_ACTIVITY_ASK_GEOLOCATION = 9124
        val CONST_CURRENT_RESTAURANT_PRODUCT = 9125

        /**
         * Both delivery cost values are Int, so using them with Double amounts needs a conversion.
         */
        val CONST_SERVICE_DELIVER_COST = 30

        val CONST_SERVICE_DELIVER_ADITIONAL_KM_COST = 5

        val PARAM_REGISTRER_TELEPHONE_TEMP = "constParamTelephoneTemp"
        val PARAM_REGISTRER_PASSWORD_TEMP = "constParamRegistrerPasswordTemp"
        val PARAM_REGISTRER_FB_TOKEN_TEMP = "constParamFacebookTokenTemp"
        val PARAM_CODE_TEMP = "constParamCodeTemp"
        val PARAM_REQUEST_ID_TEMP = "constParamRequestIdTemp"
        val PARAM_ID_TEMP = "constParamIdTemp"
        val LOCAL_PERSITENCE_JWT = "constLocalPersistenceToken"


        val PARAM_CURRENT_RESTAURANT ="paramCurrentRestaurant"
        val PARAM_CURRENT_RESTAURANT_PRODUCT ="paramCurrentRestaurantProduct"
        val PARAM_CURRENT_SEARCH_RESTAURANT_PRODUCT ="paramCurrentRestaurantProduct"
        val PARAM_CURRENT_RESTAURANT_PRODUCT_QUANTITY ="paramCurrentRestaurantProductQuantity"
        val PARAM_CURRENT_ORDER ="paramCurrentOrder"

        val PARAM_ORDER_ORIGIN ="paramPlaceOrderOrigin"
        val PARAM_ORDER_DESTINATION ="paramPlaceOrderDestination"
        val PARAM_ORDER_OPTIONAL_DATA ="paramPlaceOrderOptionalData"
        val PARAM_ORDER_TEXT_ORDER ="paramPlaceOrderTextOrder"
        val PARAM_ORDER_TYPE ="paramOrderType"

        val PARAM_WEB_VIEW_TO_SHOW ="paramWebViewToShow"
        val PARAM_WEB_VIEW_TITLE_TO_SHOW ="paramWebViewTitleToShow"

        val PARAM_PLACE_SELECTED = "paramPlaceSelected"
        val PARAM_PLACE_TYPE_SELECTED = "paramPlaceTypeSelected"

        val CONST_PUT_PLACE_ON_MAP = "put_place_on_map"
    }
}

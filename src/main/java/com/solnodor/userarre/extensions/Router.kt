/*
 * Navigation extensions on Context, each building an explicit Intent for one screen, putting its
 * inputs under Constants keys and starting it. Enum arguments travel as ordinal Ints and model
 * objects travel as extras, so each target screen must read back the same keys and types. Two
 * helpers start their screen for a result on a given Activity instead of the receiver, and the
 * last helper opens the app's private preference file. No Intent flags are added, so callers are
 * expected to pass an Activity as the receiver.
 */
package com.solnodor.userarre.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.support.v4.app.ActivityCompat

import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.ProductModel
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.models.enums.EnumTypePlace
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.ui.activities.ChatActivity
import com.solnodor.userarre.ui.activities.ConfirmOrderActivity
import com.solnodor.userarre.ui.activities.ConfirmRestaurantsProductActivity
import com.solnodor.userarre.ui.activities.CurrentOrderAccountDetailActivity
import com.solnodor.userarre.ui.activities.CurrentOrderDetailActivity
import com.solnodor.userarre.ui.activities.DashboardActivity
import com.solnodor.userarre.ui.activities.FavorActivity
import com.solnodor.userarre.ui.activities.FindPlaceWithMapActivity
import com.solnodor.userarre.ui.activities.MyAccountActivity
import com.solnodor.userarre.ui.activities.ProccessingOrderActivity
import com.solnodor.userarre.ui.activities.RegistrerActivity
import com.solnodor.userarre.ui.activities.RegistrerTelephoneActivity
import com.solnodor.userarre.ui.activities.RestaurantsActivity
import com.solnodor.userarre.ui.activities.RestaurantsProductsActivity
import com.solnodor.userarre.ui.activities.RestaurantsV2Activity
import com.solnodor.userarre.ui.activities.SearchPlaceActivity
import com.solnodor.userarre.ui.activities.ShoppingCarItemActivity
import com.solnodor.userarre.ui.activities.ValidateSMSActivity
import com.solnodor.userarre.ui.activities.WebViewActivity

fun Context.activiyRegistrer() {
    startActivity(Intent(this, RegistrerActivity::class.java))
}

/**
 * Because password has a default and comes before telephone, callers must name telephone or pass
 * password positionally. A null password or tokenFB is still stored under its key, and the
 * receiving screen reads it back as null.
 */
fun Context.activityValidateSMS(
    userId: Long,
    requestID: String,
    password: String? = null,
    telephone: String,
    tokenFB: String? = null
) {
    startActivity(Intent(this, ValidateSMSActivity::class.java)
        .putExtra(Constants.PARAM_ID_TEMP, userId)
        .putExtra(Constants.PARAM_REQUEST_ID_TEMP, requestID)
        .putExtra(Constants.PARAM_REGISTRER_PASSWORD_TEMP, password)
        .putExtra(Constants.PARAM_REGISTRER_TELEPHONE_TEMP, telephone)
        .putExtra(Constants.PARAM_REGISTRER_FB_TOKEN_TEMP, tokenFB)
    )
}

fun Context.activityDashboard() {
    startActivity(Intent(this, DashboardActivity::class.java))
}

/**
 * Login has no screen of its own here and opens the same screen as activityMyAccount.
 */
fun Context.activityLogin() = activityMyAccount()

/**
 * The order type is sent as its ordinal, so the receiver must map it back by position, and
 * reordering EnumOrderType constants would change what an old ordinal means.
 */
fun Context.activityFavor(orderType: EnumOrderType) {
    startActivity(Intent(this, FavorActivity::class.java)
        .putExtra(Constants.PARAM_ORDER_TYPE, orderType.ordinal)
    )
}

fun Context.activityRestaurants(orderType: EnumOrderType) {
    startActivity(Intent(this, RestaurantsActivity::class.java)
        .putExtra(Constants.PARAM_ORDER_TYPE, orderType.ordinal)
    )
}

fun Context.activityRestaurantsV2(orderType: EnumOrderType) {
    startActivity(Intent(this, RestaurantsV2Activity::class.java)
        .putExtra(Constants.PARAM_ORDER_TYPE, orderType.ordinal)
    )
}

/**
 * PlaceModel values are put straight into the Intent, so PlaceModel must fit a putExtra overload
 * such as Parcelable or Serializable.
 */
fun Context.activityConfirmOrder(
    orderType: EnumOrderType,
    pickup: PlaceModel,
    destination: PlaceModel,
    what_do_you_want: String,
    aditional_data: String
) {
    startActivity(Intent(this, ConfirmOrderActivity::class.java)
        .putExtra(Constants.PARAM_ORDER_TYPE, orderType.ordinal)
        .putExtra(Constants.PARAM_ORDER_ORIGIN, pickup)
        .putExtra(Constants.PARAM_ORDER_DESTINATION, destination)
        .putExtra(Constants.PARAM_ORDER_TEXT_ORDER, what_do_you_want)
        .putExtra(Constants.PARAM_ORDER_OPTIONAL_DATA, aditional_data)
    )
}

/**
 * The receiver Context is not used; the Intent is built and launched from activity, so the result
 * comes back to that activity's onActivityResult with CONST_ACTIVITY_RESULT_FIND_PLACE. The map
 * picker below uses the same request code, so a result handler cannot tell the two screens apart
 * by code alone.
 */
fun Context.activitySearchPlaceActivity(activity: Activity, typePlace: EnumTypePlace) {
    val intent = Intent(activity, SearchPlaceActivity::class.java)
    intent.putExtra(Constants.PARAM_PLACE_TYPE_SELECTED, typePlace.ordinal)
    ActivityCompat.startActivityForResult(activity, intent, Constants.CONST_ACTIVITY_RESULT_FIND_PLACE, null)
}

fun Context.activityMyAccount() {
    startActivity(Intent(this, MyAccountActivity::class.java))
}

/**
 * The four order screens from here on all take the same OrderModel under PARAM_CURRENT_ORDER and
 * differ only in the target Activity.
 */
fun Context.activityChat(order: OrderModel) {
    startActivity(Intent(this, ChatActivity::class.java)
        .putExtra(Constants.PARAM_CURRENT_ORDER, order)
    )
}

fun Context.activityCurrentOrderDetail(order: OrderModel) {
    startActivity(Intent(this, CurrentOrderDetailActivity::class.java)
        .putExtra(Constants.PARAM_CURRENT_ORDER, order)
    )
}

fun Context.activityProccessingOrder(order: OrderModel) {
    startActivity(Intent(this, ProccessingOrderActivity::class.java)
        .putExtra(Constants.PARAM_CURRENT_ORDER, order)
    )
}

fun Context.activityCurrentOrderAccountDetail(order: OrderModel) {
    startActivity(Intent(this, CurrentOrderAccountDetailActivity::class.java)
        .putExtra(Constants.PARAM_CURRENT_ORDER, order)
    )
}

/**
 * Works like activitySearchPlaceActivity, except it opens the map picker, sending the place type
 * as an ordinal and using the same request code.
 */
fun Context.activityFindPlaceWitMapActivity(activity: Activity, typePlace: EnumTypePlace) {
    val intent = Intent(activity, FindPlaceWithMapActivity::class.java)
    intent.putExtra(Constants.PARAM_PLACE_TYPE_SELECTED, typePlace.ordinal)
    ActivityCompat.startActivityForResult(activity, intent, Constants.CONST_ACTIVITY_RESULT_FIND_PLACE, null)
}

/**
 * The restaurant, product and quantity extras are set one by one on the Intent before it is
 * started.
 */
fun Context.activityShoppingCarItemActivity(
    restaurant: RestaurantsModel,
    product: ProductModel,
    quantity: Int
) {
    val intent = Intent(this, ShoppingCarItemActivity::class.java)
    intent.putExtra(Constants.PARAM_CURRENT_RESTAURANT, restaurant)
    intent.putExtra(Constants.PARAM_CURRENT_RESTAURANT_PRODUCT, product)
    intent.putExtra(Constants.PARAM_CURRENT_RESTAURANT_PRODUCT_QUANTITY, quantity)
    startActivity(intent)
}

fun Context.activityConfirmRestaurantsProduct(restaurant: RestaurantsModel, orderType: EnumOrderType) {
    startActivity(Intent(this, ConfirmRestaurantsProductActivity::class.java)
        .putExtra(Constants.PARAM_ORDER_TYPE, orderType.ordinal)
        .putExtra(Constants.PARAM_CURRENT_RESTAURANT, restaurant)
    )
}

/**
 * With no product given, a null extra is stored under PARAM_CURRENT_SEARCH_RESTAURANT_PRODUCT,
 * which the receiving screen can treat as no search selection.
 */
fun Context.activityRestaurantsProducts(
    restaurant: RestaurantsModel,
    product: ProductModel? = null
) {
    startActivity(Intent(this, RestaurantsProductsActivity::class.java)
        .putExtra(Constants.PARAM_CURRENT_RESTAURANT, restaurant)
        .putExtra(Constants.PARAM_CURRENT_SEARCH_RESTAURANT_PRODUCT, product)
    )
}

fun Context.activityRegistrerTelephone(tokenFB: String) {
    startActivity(Intent(this, RegistrerTelephoneActivity::class.java)
        .putExtra(Constants.PARAM_REGISTRER_FB_TOKEN_TEMP, tokenFB)
    )
}

fun Context.activityWebViewActivity(url: String, title: String) {
    startActivity(Intent(this, WebViewActivity::class.java)
        .putExtra(Constants.PARAM_WEB_VIEW_TO_SHOW, url)
        .putExtra(Constants.PARAM_WEB_VIEW_TITLE_TO_SHOW, title)
    )
}

/**
 * Every call opens the same private preference file by a fixed name, so all readers and writers of
 * these preferences share one store.
 */
fun Context.mySharedPreferences(): SharedPreferences {
    return getSharedPreferences("ArreUserPreferences", Context.MODE_PRIVATE)
}

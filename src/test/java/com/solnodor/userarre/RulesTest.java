/*
 * Runs under Robolectric, so Android classes such as Location, Parcel and inflated views work on
 * the JVM, and checks the app's rules through them. It covers the delivery cost that Utils
 * computes from two points, whether Utils counts a schedule string as open, a required-option row
 * reused for a second option, the cart that AAShoppingCar.Companion.getInstance hands out, and a
 * round trip of OrderModel and ProductModel through a Parcel. The cart test empties the cart it
 * gets before counting. The schedule test puts back the default time zone in a finally block after
 * setting the clock through AppTest.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Parcel;

import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.common.models.OrderModel;
import com.solnodor.userarre.common.models.PlaceModel;
import com.solnodor.userarre.common.models.ProductModel;
import com.solnodor.userarre.common.models.ProductsCategoriesCatalogModel;
import com.solnodor.userarre.common.models.RestaurantsModel;
import com.solnodor.userarre.common.models.RowSubProductRequiredVariablesItemModel;
import com.solnodor.userarre.common.models.SubProductVariablesGroupModel;
import com.solnodor.userarre.common.models.SubProductVariablesItemModel;
import com.solnodor.userarre.common.models.enums.EnumOrderStatus;
import com.solnodor.userarre.common.models.enums.EnumOrderType;
import com.solnodor.userarre.common.utils.Utils;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the jobs rest on: delivery cost, the one-restaurant cart, schedules, and the models' parcels. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
  /**
   * Builds a Location under the provider name "test" with only its two coordinates set; the cost
   * test moves only the latitude, so each distance follows from one number.
   */
  private static Location at(double latitude, double longitude) {
    Location location = new Location("test");
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    return location;
  }

  @Test
  public void deliveryCostIsThirtyAndFiveMoreForEachWholeThreeKilometres() {
    Location start = at(24.0, -104.6);
    // 0.009 degrees of latitude are about 1 km.
    assertEquals(30, Utils.Companion.calculateCostByDistance(start, at(24.0 + 0.0089, -104.6)));
    // 0.0268 degrees is about 2.98 km and 0.0273 degrees about 3.04 km, so this pair brackets the
    // first 3 km step: the cost is still 30 below it, then 30 + 5 = 35 just past it.
    assertEquals(30, Utils.Companion.calculateCostByDistance(start, at(24.0 + 0.0268, -104.6)));
    assertEquals(35, Utils.Companion.calculateCostByDistance(start, at(24.0 + 0.0273, -104.6)));
    // 0.0815 degrees is about 9.06 km, which holds three whole 3 km steps: 30 + 3 × 5 = 45.
    assertEquals(45, Utils.Companion.calculateCostByDistance(start, at(24.0 + 0.0815, -104.6)));
  }

  @Test
  public void aScheduleOfXIsAlwaysOnAndAnEmptyOneNever() {
    // No clock is set here, so "x" must read as open, and the empty string and null as closed, at
    // any time of day.
    assertTrue(Utils.Companion.isScheduleEnabled("x"));
    assertFalse(Utils.Companion.isScheduleEnabled(""));
    assertFalse(Utils.Companion.isScheduleEnabled(null));
  }

  @Test
  public void beforeItsOpeningMinuteAScheduleIsOff() {
    // Kept so the finally block can restore the default time zone after the clock is set, leaving
    // later tests in the zone they started in.
    java.util.TimeZone zone = java.util.TimeZone.getDefault();
    try {
      AppTest.clockAt(9, 10);
      // At 09:10 an opening at 09:30 is still 20 minutes away, so the schedule is off, while 09:05
      // has already passed, so it is on; the 22:00 closing is far off in both cases.
      assertFalse(Utils.Companion.isScheduleEnabled("09:30-22:00"));
      assertTrue(Utils.Companion.isScheduleEnabled("09:05-22:00"));
    } finally {
      java.util.TimeZone.setDefault(zone);
    }
  }

  @Test
  public void aRowReusedForAPaidOptionShowsItsCost() {
    android.view.View row = android.view.LayoutInflater.from(org.robolectric.RuntimeEnvironment.getApplication())
        .inflate(com.solnodor.userarre.R.layout.row_product_variable_required, null);
    // The same View is filled first for a free option (cost 0.0) and then for one costing 10.0, as
    // a recycled list row would be; the cost text must end up VISIBLE whatever the free option
    // left it as.
    new RowSubProductRequiredVariablesItemModel(1, "Natural", 0.0, false, 2, option -> kotlin.Unit.INSTANCE)
        .fillData(row, item -> kotlin.Unit.INSTANCE);
    new RowSubProductRequiredVariablesItemModel(3, "Con queso", 10.0, false, 2, option -> kotlin.Unit.INSTANCE)
        .fillData(row, item -> kotlin.Unit.INSTANCE);
    assertEquals(android.view.View.VISIBLE, row.findViewById(com.solnodor.userarre.R.id.txt_aditional_cost).getVisibility());
  }

  @Test
  public void aCartHoldsOneRestaurantAtATimeAndCountsUnits() {
    AAShoppingCar cart = AAShoppingCar.Companion.getInstance();
    // The cart comes from Companion.getInstance and may still hold what another test added, so it
    // is emptied before anything is counted.
    cart.products().clear();
    ProductModel taco = Menus.product();
    // The same product added twice, 2 units for 56.0 and then 3 for 84.0, must count as 5 units
    // and 56 + 84 = 140.0.
    cart.addItems(Menus.restaurant(), 2, taco, 56.0, "", Collections.emptyList());
    cart.addItems(Menus.restaurant(), 3, taco, 84.0, "", Collections.emptyList());
    assertEquals(5, cart.numberOfItems());
    assertEquals(140.0, cart.total(), 1e-9);
    RestaurantsModel pizzas = new RestaurantsModel(2, "Pizzería Napoli", true, true, null, null, 0.0, 24.015, -104.67,
        "00:00-23:59", true, null);
    // A product from restaurant 2 replaces the cart's contents rather than joining them: one line
    // is left and the cart's restaurant becomes id 2.
    cart.addItems(pizzas, 1, taco, 28.0, "", Collections.emptyList());
    assertEquals(1, cart.products().size());
    assertEquals(2, cart.getRestaurant().getId());
    cart.removeItem(taco);
    assertTrue(cart.isEmpty());
  }

  /**
   * Writes the value, rewinds to position 0 so the creator reads from the first byte written, then
   * recycles the parcel; without the rewind the read would start after the written data.
   */
  private static <T> T throughParcel(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    T copy = creator.createFromParcel(parcel);
    parcel.recycle();
    return copy;
  }

  @Test
  public void ordersAndProductsComeThroughTheParcelTheyTravelIn() {
    // The additional data is null, so the round trip also shows that a null field comes back as
    // null.
    OrderModel order = new OrderModel(7, new PlaceModel("", "Plaza", "Centro", 24.02, -104.67),
        new PlaceModel("", "Parque", "Guadiana", 24.01, -104.69), 95.5, "5-3-2019 14:20",
        EnumOrderStatus.WORKING, EnumOrderType.RESTAURANT, "Tacos", null, "5-3-2019 14:40", 35, 60.5);
    OrderModel orderCopy = throughParcel(order, OrderModel.CREATOR);
    assertEquals(7, orderCopy.getId());
    assertEquals("Guadiana", orderCopy.getDestination().getDescription());
    // The pickup's longitude, -104.67, differs from the destination's -104.69, so a copy with the
    // two places swapped fails here.
    assertEquals(-104.67, orderCopy.getPickup().getLongitude(), 1e-9);
    assertEquals(EnumOrderStatus.WORKING, orderCopy.getOrderStatus());
    assertEquals(null, orderCopy.getAditionalData());
    assertEquals("5-3-2019 14:40", orderCopy.getTimeToPickup());
    assertEquals(60.5, orderCopy.getCostCommerce(), 1e-9);

    // The product nests a category and a variable group holding one item, so the last assertions
    // check that these nested values come back through the parcel too.
    ProductModel taco = new ProductModel("Taco", null, 25.0, new ProductsCategoriesCatalogModel(11, "Tacos"), null, 102L, true,
        Arrays.asList(new SubProductVariablesGroupModel(2, "Tortilla", true,
            Collections.singletonList(new SubProductVariablesItemModel(22, "Harina", 5.0)))));
    ProductModel tacoCopy = throughParcel(taco, ProductModel.CREATOR);
    // getId gives a boxed Long, so the expected value is boxed as well and assertEquals compares
    // the two as objects.
    assertEquals(Long.valueOf(102), tacoCopy.getId());
    assertEquals("Tacos", tacoCopy.getProductsCategoriesCatalog().getDescription());
    assertEquals("Harina", tacoCopy.getProductVariables().get(0).getItems().get(0).getLabel());
  }
}

/*
 * Drives the restaurants list with and without a location, then its search and a restaurant's
 * menu. Rows are found by the name they show once all three restaurants are laid out. Without a
 * location only open and closed are shown; with one, an open restaurant shows a delivery cost, and
 * a set clock can close a restaurant. The server's log is counted to see the search sent once. Its
 * results lead through the restaurant's menu to a dish's configuration. The menu narrows to typed
 * text and, after a dish is added, offers the checkout.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import com.solnodor.userarre.common.models.RestaurantsModel;
import com.solnodor.userarre.common.models.enums.EnumRequestPermission;
import com.solnodor.userarre.common.utils.Constants;
import com.solnodor.userarre.ui.activities.RestaurantsProductsActivity;
import com.solnodor.userarre.ui.activities.RestaurantsV2Activity;
import com.solnodor.userarre.ui.activities.ShoppingCarItemActivity;

import org.junit.Test;

/** The restaurants list, its search, and a restaurant's menu. */
public class RestaurantsTest extends AppTest {
  /** The list's row for the restaurant named. */
  static View restaurantRow(RestaurantsV2Activity list, String name) {
    ViewGroup rows = list.findViewById(R.id.container_restaurants_list);
    // The list is expected to hold exactly three restaurants, so this waits for all of them. A
    // missing name fails with an AssertionError instead of returning null.
    await("the restaurants", () -> rows.getChildCount() == 3);
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (shows(rows.getChildAt(i), name)) {
        return rows.getChildAt(i);
      }
    }
    throw new AssertionError("no row for " + name);
  }

  static RestaurantsV2Activity restaurantsWithoutLocation() {
    // The permission answer is delivered straight to the screen as a denial of fine location,
    // under the app's geolocation request code.
    RestaurantsV2Activity list = start(RestaurantsV2Activity.class);
    // The person says no to the location request.
    list.onRequestPermissionsResult(EnumRequestPermission.GEOLOCATION.getCode(),
        new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_DENIED});
    return list;
  }

  @Test
  public void withoutALocationTheListShowsOpenAndClosedWithoutCosts() {
    RestaurantsV2Activity list = restaurantsWithoutLocation();
    View tacos = restaurantRow(list, "Tacos Don Memo");
    assertEquals(View.GONE, tacos.findViewById(R.id.container_close).getVisibility());
    assertEquals(View.GONE, tacos.findViewById(R.id.container_cost).getVisibility());
    View sushi = restaurantRow(list, "Sushi Roll");
    assertEquals(View.VISIBLE, sushi.findViewById(R.id.container_close).getVisibility());
    // A closed restaurant does not open.
    sushi.performClick();
    assertEquals(null, nextScreen(list));
  }

  @Test
  public void beforeItsOpeningMinuteARestaurantIsClosed() {
    clockAt(9, 10);
    View pizzas = restaurantRow(restaurantsWithoutLocation(), "Pizzería Napoli");
    assertEquals(View.VISIBLE, pizzas.findViewById(R.id.container_close).getVisibility());
  }

  @Test
  public void withALocationEachOpenRestaurantShowsItsDeliveryCost() {
    locatedAt(24.0312, -104.6547, "Blvd. Felipe Pescador 1401, Durango");
    RestaurantsV2Activity list = start(RestaurantsV2Activity.class);
    View tacos = restaurantRow(list, "Tacos Don Memo");
    assertEquals(View.VISIBLE, tacos.findViewById(R.id.container_cost).getVisibility());
    // The taco restaurant lies about 0.4 km from this point and shows a $30 delivery.
    assertEquals("Entrega $30", text(tacos, R.id.txt_cost));
  }

  @Test
  public void withoutAFixOrAnAddressTheListStillLoads() {
    // The first case has permission granted but no position set. The second has a position whose
    // address is empty and a geocoder that throws.
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    restaurantRow(start(RestaurantsV2Activity.class), "Tacos Don Memo");
    locatedAt(24.0312, -104.6547, "");
    DeviceGeocoder.answer = null;
    restaurantRow(start(RestaurantsV2Activity.class), "Tacos Don Memo");
  }

  /**
   * Reads a TextView inside the given view, such as one row of the list.
   */
  private static String text(View row, int id) {
    return ((android.widget.TextView) row.findViewById(id)).getText().toString();
  }

  @Test
  public void theSearchListsRestaurantsAndDishesAndADishOpensItsConfiguration() {
    RestaurantsV2Activity list = restaurantsWithoutLocation();
    restaurantRow(list, "Tacos Don Memo");
    click(list, R.id.img_search);
    ((SearchView) list.findViewById(R.id.search_product_or_restaurant)).setQuery("taco", false);
    // Only log entries after this point are counted, so searches from before it do not count.
    int before = backend.log().size();
    java.util.function.LongSupplier searches =
        () -> backend.log().subList(before, backend.log().size()).stream().filter("search taco"::equals).count();
    // Lets 600 ms of delayed main-looper work run, so a delayed search can be sent.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    // Waits up to 5 s of real time, yielding, for the server to log the search; if none comes, the
    // count check below fails.
    for (long until = System.currentTimeMillis() + 5000; searches.getAsLong() == 0 && System.currentTimeMillis() < until; ) {
      Thread.yield();
    }
    // The clock runs on before the answer is handled: the search waits for it and is sent once.
    advance(1);
    RecyclerView results = list.findViewById(R.id.recycler_products_searchable);
    await("the results", () -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
    assertEquals(1, searches.getAsLong());
    // Results show a Restaurantes header with the restaurant and a Platillos header with the
    // dishes; each of these texts must be found as a row.
    for (String shown : new String[] {"Restaurantes", "Tacos Don Memo", "Platillos", "Taco de asada", "Taco de tripa"}) {
      row(results, shown);
    }
    clickRow(results, "Taco de tripa");
    RestaurantsProductsActivity menu = follow(list, RestaurantsProductsActivity.class);
    // The dish first opens its restaurant's menu, for id 1, which then goes on to the dish's
    // configuration.
    assertEquals(1, ((RestaurantsModel) menu.getIntent().getParcelableExtra(Constants.Companion.getPARAM_CURRENT_RESTAURANT())).getId());
    ShoppingCarItemActivity dish = follow(menu, ShoppingCarItemActivity.class);
    assertEquals("Taco de tripa", text(dish, R.id.activity_title));
  }

  @Test
  public void theMenuNarrowsToATextAndLeadsToTheCheckout() {
    RestaurantsV2Activity list = restaurantsWithoutLocation();
    restaurantRow(list, "Tacos Don Memo").performClick();
    RestaurantsProductsActivity menu = follow(list, RestaurantsProductsActivity.class);
    RecyclerView products = menu.findViewById(R.id.recycler_products);
    // The full menu has 7 rows, headers such as Promociones, Bebidas and Tacos included; typing
    // "horch" leaves 1.
    await("the menu", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 7);
    for (String shown : new String[] {"Promociones", "Orden de tacos al pastor", "Bebidas", "Agua de horchata", "Tacos"}) {
      row(products, shown);
    }
    // With an empty cart, the checkout bar is hidden.
    assertEquals(View.GONE, menu.findViewById(R.id.container_checkout).getVisibility());
    type(menu, R.id.edit_search, "horch");
    await("the narrowed menu", () -> products.getAdapter().getItemCount() == 1);
    clickRow(products, "Agua de horchata");
    ShoppingCarItemActivity item = follow(menu, ShoppingCarItemActivity.class);
    // A dish opened from the menu starts with quantity 1.
    assertEquals(1, item.getIntent().getIntExtra(Constants.Companion.getPARAM_CURRENT_RESTAURANT_PRODUCT_QUANTITY(), 0));
    click(item, R.id.container_add_product);
    assertTrue(item.isFinishing());

    // A new menu screen on the same intent shows the cart as it is after the add: one item for
    // $20.00.
    menu = start(RestaurantsProductsActivity.class, menu.getIntent());
    assertEquals(View.VISIBLE, menu.findViewById(R.id.container_checkout).getVisibility());
    assertEquals("Ver carrito (1) $20.00", AppTest.text(menu, R.id.txt_checkout));
    click(menu, R.id.container_checkout);
    follow(menu, com.solnodor.userarre.ui.activities.ConfirmRestaurantsProductActivity.class);
  }

  @Test
  public void aMenuThatFailsToLoadSaysSo() {
    // Id 99, rather than the tacos' id 1, is a restaurant whose menu request is expected to fail
    // with the dialog below.
    RestaurantsModel closedDown = new RestaurantsModel(99, "Cerrado", true, true, null, null, 0.0, 24.0, -104.6, "x", true, null);
    start(RestaurantsProductsActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
        RestaurantsProductsActivity.class).putExtra(Constants.Companion.getPARAM_CURRENT_RESTAURANT(), closedDown));
    await("the error", () -> dialogMessage().equals("Error al recibir la lista de productos del restaurnate"));
  }
}

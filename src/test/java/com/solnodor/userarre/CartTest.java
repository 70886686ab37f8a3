/*
 * Tests the restaurant cart. configure() opens the menu for Menus.restaurant(), waits for its
 * products to load, clicks a dish and follows to ShoppingCarItemActivity, where a test picks
 * choices, quantity and a note and then checks the line that lands in the AAShoppingCar singleton.
 * The checkout test fills the cart directly, runs ConfirmRestaurantsProductActivity through place
 * picking, deleting a line and placing the order, then reads the order back from the backend.
 * AppTest.resetApp empties the shared cart before each test, so products().get(0) is the line the
 * test added.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.common.models.ProductModel;
import com.solnodor.userarre.common.models.ShoppingItemProductModel;
import com.solnodor.userarre.common.models.enums.EnumOrderType;
import com.solnodor.userarre.common.utils.Constants;
import com.solnodor.userarre.ui.activities.ConfirmRestaurantsProductActivity;
import com.solnodor.userarre.ui.activities.CurrentOrderDetailActivity;
import com.solnodor.userarre.ui.activities.RestaurantsProductsActivity;
import com.solnodor.userarre.ui.activities.ShoppingCarItemActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Putting a configured product in the cart, and the restaurant checkout. */
public class CartTest extends AppTest {
  /**
   * The singleton itself, so it sees what the screens add and what resetApp clears.
   */
  private static final AAShoppingCar cart = AAShoppingCar.Companion.getInstance();

  /** The taco with its choices, as the menu hands it to ShoppingCarItemActivity. */
  private static ShoppingCarItemActivity configure(String dish) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestaurantsProductsActivity.class)
        .putExtra(Constants.Companion.getPARAM_CURRENT_RESTAURANT(), Menus.restaurant());
    RestaurantsProductsActivity menu = start(RestaurantsProductsActivity.class, intent);
    RecyclerView products = menu.findViewById(R.id.recycler_products);
    // The menu loads asynchronously; clickRow can only find the dish once the adapter has items.
    await("the menu", () -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
    clickRow(products, dish);
    return follow(menu, ShoppingCarItemActivity.class);
  }

  @Test
  public void choicesQuantityAndANoteMakeTheLineInTheCart() {
    ShoppingCarItemActivity item = configure("Taco de asada");
    // The dish's base price before any choice or quantity is applied.
    assertEquals("MXN 25.00", text(item, R.id.txt_total));
    RecyclerView rows = item.findViewById(R.id.recycler_product_variables);
    // Without its required choice the taco is refused.
    click(item, R.id.container_add_product);
    // dialogMessage reads the latest dialog, which here is the refusal, and the cart stays empty.
    assertEquals("Debes seleccionar todos los campos requeridos para agregar el producto.", dialogMessage());
    assertTrue(cart.isEmpty());

    // Clicking a choice's title selects it; these two choices add 5 and 10 to the price.
    row(rows, "Harina").findViewById(R.id.txt_variable_title).performClick();
    row(rows, "Queso").findViewById(R.id.txt_variable_title).performClick();
    // The first row holding an add button, which raises the quantity from 1 to 2.
    row(rows, null, R.id.img_add).findViewById(R.id.img_add).performClick();
    // (25 + 5 + 10) for each of 2.
    assertEquals("MXN 80.00", text(item, R.id.txt_total));
    // Opens the note field; container_done closes it, and the note is kept for the line.
    row(rows, null, R.id.txt_extra_data).findViewById(R.id.txt_extra_data).performClick();
    type(item, R.id.txt_extra_real_data, "Sin cebolla");
    click(item, R.id.container_done);
    click(item, R.id.container_add_product);

    assertTrue(item.isFinishing());
    ShoppingItemProductModel line = cart.products().get(0);
    assertEquals(2, line.getQuantity());
    assertEquals(80.0, line.getTotal(), 1e-9);
    assertEquals("Sin cebolla", line.getAditionalData());
    // One variable for each choice picked above.
    assertEquals(2, line.getVariables().size());
    // The cart records the restaurant the line came from, here the one with id 1.
    assertEquals(1, cart.getRestaurant().getId());
  }

  @Test
  public void aQuantityHandedToTheScreenGoesToTheCart() {
    // Handing the product and a quantity of 2 in the intent skips the menu, and adding at once
    // keeps that quantity.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingCarItemActivity.class)
        .putExtra(Constants.Companion.getPARAM_CURRENT_RESTAURANT(), Menus.restaurant())
        .putExtra(Constants.Companion.getPARAM_CURRENT_RESTAURANT_PRODUCT(), Menus.product())
        .putExtra(Constants.Companion.getPARAM_CURRENT_RESTAURANT_PRODUCT_QUANTITY(), 2);
    ShoppingCarItemActivity item = start(ShoppingCarItemActivity.class, intent);
    click(item, R.id.container_add_product);
    assertEquals(2, cart.products().get(0).getQuantity());
  }

  @Test
  public void theCheckoutShowsTheCartDropsADeletedLineAndPlacesTheOrder() throws Exception {
    String token = logIn(newAccount("Rita"));
    ProductModel tripa = Menus.product();
    ProductModel horchata = new ProductModel("Agua de horchata", "Vaso de medio litro", 20.0,
        new com.solnodor.userarre.common.models.ProductsCategoriesCatalogModel(12, "Bebidas"), null, 104L, true, null);
    // Two tripa tacos with a line total of 56 and a note, then one horchata at 20.
    cart.addItems(Menus.restaurant(), 2, tripa, 56.0, "Dorados", Collections.emptyList());
    cart.addItems(Menus.restaurant(), 1, horchata, 20.0, "", Collections.emptyList());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmRestaurantsProductActivity.class)
        .putExtra(Constants.Companion.getPARAM_ORDER_TYPE(), EnumOrderType.RESTAURANT.ordinal())
        .putExtra(Constants.Companion.getPARAM_CURRENT_RESTAURANT(), Menus.restaurant());
    ConfirmRestaurantsProductActivity checkout = start(ConfirmRestaurantsProductActivity.class, intent);
    // Without a location the cart shows at once, and backing out of the place search keeps it.
    ViewGroup lines = checkout.findViewById(R.id.container_products);
    assertEquals(2, lines.getChildCount());
    abandonPlaceSearch(checkout, R.id.edit_where_we_go);
    // Picks "Paseo Durango" from the search for "paseo" and returns it, which sets the delivery
    // destination.
    pickPlace(checkout, R.id.edit_where_we_go, "paseo", "Paseo Durango");
    assertEquals(2, lines.getChildCount());
    // Restaurant cost is the sum of line totals: 56 + 20 = 76.
    assertEquals("$ 76.00", text(checkout, R.id.txt_cost_restaurant));
    assertEquals("$ 30.00", text(checkout, R.id.txt_label_cost_of_deliver_value));
    // Total adds the delivery fee: 76 + 30 = 106.
    assertEquals("MXN $106.00", text(checkout, R.id.txt_cost_total));

    // Deletes the second line, the horchata; the positive dialog button confirms.
    lines.getChildAt(1).findViewById(R.id.img_delete_item).performClick();
    clickDialog(DialogInterface.BUTTON_POSITIVE);
    assertEquals(1, lines.getChildCount());
    assertTrue(shows(lines.getChildAt(0), "Taco de tripa"));
    assertEquals("$ 56.00", text(checkout, R.id.txt_cost_restaurant));
    // After the delete: 56 + 30 = 86.
    assertEquals("MXN $86.00", text(checkout, R.id.txt_cost_total));

    click(checkout, R.id.btn_arre);
    // Placing the order leads to the current order's detail screen.
    follow(checkout, CurrentOrderDetailActivity.class);
    // The order placed above, as the backend reports it for this token.
    JsonNode order = get("v1/order/check", token).get("data");
    assertEquals("Tacos Don Memo", order.get("pick_up_name").asText());
    assertEquals(56.0, order.get("cost_commerce").asDouble(), 1e-9);
    JsonNode product = backend.orderProducts(order.get("id").asLong()).get(0);
    // The remaining line is the tripa product, with its quantity and note as they were in the
    // cart.
    assertEquals(103, product.get("restaurants_products_id").asLong());
    assertEquals(2, product.get("quantity").asInt());
    assertEquals("Dorados", product.get("aditional_data").asText());
  }
}

/*
 * Starts the login and favor screens straight from an intent and checks that their injected
 * view-model factory and shopping cart are set. It also drives the favor form with an abandoned
 * place search. Finally it logs in with a cart that already holds a dish, to see that the checkout
 * opens and no progress dialog is left showing.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.common.models.enums.EnumOrderType;
import com.solnodor.userarre.common.utils.Constants;
import com.solnodor.userarre.ui.activities.ConfirmRestaurantsProductActivity;
import com.solnodor.userarre.ui.activities.FavorActivity;
import com.solnodor.userarre.ui.activities.LoginActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The two screens that no job opens: they get their fields from the app's Dagger graph, and still work. */
public class InjectionTest extends AppTest {
  @Test
  public void theScreensNoJobOpensAreInjectedToo() {
    LoginActivity login = start(LoginActivity.class);
    assertNotNull(login.getViewModelFactory());
    assertNotNull(login.getShoppingCar());
    Intent favor = new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class)
        .putExtra(Constants.Companion.getPARAM_ORDER_TYPE(), EnumOrderType.FAVOR.ordinal());
    assertNotNull(start(FavorActivity.class, favor).getViewModelFactory());
  }

  @Test
  public void theFavorScreenIgnoresAnAbandonedSearchAndNamesTheMissingPlace() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class)
        .putExtra(Constants.Companion.getPARAM_ORDER_TYPE(), EnumOrderType.FAVOR.ordinal());
    FavorActivity favor = start(FavorActivity.class, intent);
    // The search is left with no place, so the address field stays empty and the next click must
    // name the missing pickup.
    abandonPlaceSearch(favor, R.id.edit_direccion);
    type(favor, R.id.edit_favor, "Unas flores");
    click(favor, R.id.button_next);
    await("the message", () -> dialogMessage().equals("Debes de introducir a donde vamos a buscar tu pedido"));
  }

  @Test
  public void aLoginWithItemsInTheCartLeavesNoProgressShowing() throws Exception {
    String phone = newAccount("Beto");
    // One dish at 28.0 in the shared cart is what turns the login's next screen into the checkout.
    AAShoppingCar.Companion.getInstance().addItems(Menus.restaurant(), 1, Menus.product(), 28.0, "", Collections.emptyList());
    LoginActivity login = start(LoginActivity.class);
    type(login, R.id.edit_data, phone);
    type(login, R.id.edit_password, "secreto1");
    click(login, R.id.button_login);
    assertEquals(ConfirmRestaurantsProductActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
    // The latest dialog is expected to be the login's progress, dismissed once the checkout has
    // started.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }
}

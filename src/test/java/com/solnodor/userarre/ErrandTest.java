/*
 * Drives the errand form as a user would. The restaurants screen, opened in the FAVOR order type,
 * takes what to do, a note, and a pickup and a destination picked by search, then hands over to
 * the confirmation screen. One test carries the errand through confirming, the processing
 * countdown and the order detail, then reads the stored order back from the server. The other
 * checks the missing-pickup message, and that a session emptied before confirming leads to the
 * account screen.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;

import com.fasterxml.jackson.databind.JsonNode;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.models.User;
import com.solnodor.userarre.common.models.enums.EnumOrderType;
import com.solnodor.userarre.common.utils.Constants;
import com.solnodor.userarre.ui.activities.ConfirmOrderActivity;
import com.solnodor.userarre.ui.activities.CurrentOrderDetailActivity;
import com.solnodor.userarre.ui.activities.MyAccountActivity;
import com.solnodor.userarre.ui.activities.ProccessingOrderActivity;
import com.solnodor.userarre.ui.activities.RestaurantsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Asking for an errand: what, where from, where to, then confirm. */
public class ErrandTest extends AppTest {
  /**
   * The form is the restaurants activity, put in errand mode by the FAVOR ordinal in the
   * order-type extra.
   */
  private static RestaurantsActivity errandScreen() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestaurantsActivity.class)
        .putExtra(Constants.Companion.getPARAM_ORDER_TYPE(), EnumOrderType.FAVOR.ordinal());
    return start(RestaurantsActivity.class, intent);
  }

  /**
   * Each call starts a new form, so a test can reach confirmation twice. The assertion after the
   * pickup checks that the field shows the picked place's full text, not just the typed search.
   */
  private static ConfirmOrderActivity confirm() {
    RestaurantsActivity errand = errandScreen();
    type(errand, R.id.edit_what_do_you_want, "Recoger unas flores");
    type(errand, R.id.edit_aditional_data, "Son para Lupita");
    pickPlace(errand, R.id.edit_where_can_i_find_them, "plaza", "Plaza de Armas");
    assertEquals("Plaza de Armas Centro, Durango, Dgo.", text(errand, R.id.edit_where_can_i_find_them));
    pickPlace(errand, R.id.edit_where_we_go, "aeropuerto", "Aeropuerto Guadalupe Victoria");
    click(errand, R.id.button_next);
    return follow(errand, ConfirmOrderActivity.class);
  }

  @Test
  public void anErrandIsConfirmedCreatedAndFollowed() throws Exception {
    String token = logIn(newAccount("Noe"));
    ConfirmOrderActivity confirm = confirm();
    // About 18 km: 30 and 5 for each whole 3 km.
    assertEquals("$ 60.00", text(confirm, R.id.txt_label_cost_of_deliver_value));
    // About 18 km holds six whole 3 km steps, so 30 + 6 × 5 gives the 60 shown. The stored order
    // is checked below for the same 60.
    click(confirm, R.id.btn_arre);
    ProccessingOrderActivity processing = follow(confirm, ProccessingOrderActivity.class);
    advance(3);
    // Left for another app and back, the countdown goes on.
    leaveAndReturn(processing);
    // The 3 and 4 add up to the 7 that OrderTest advances before the detail screen follows the
    // processing one.
    advance(4);
    follow(processing, CurrentOrderDetailActivity.class);
    JsonNode order = AppTest.get("v1/order/check", token).get("data");
    assertEquals("Recoger unas flores", order.get("optional_data").asText());
    assertEquals("Son para Lupita", order.get("aditional_data").asText());
    assertEquals("Aeropuerto Guadalupe Victoria", order.get("destination_name").asText());
    assertEquals(60, order.get("delivery_cost").asInt());
    // The destination was found by text without coordinates; they came from the look-up by id.
    assertEquals(24.1242, order.get("destination_latitude").asDouble(), 1e-9);
  }

  @Test
  public void aMissingFieldIsNamedAndLoggedOutItAsksForAnAccount() throws Exception {
    logIn(newAccount("Olga"));
    RestaurantsActivity errand = errandScreen();
    type(errand, R.id.edit_what_do_you_want, "Llevar unos papeles");
    // Only the what-to-do field is filled, so the pickup place is the missing field the dialog
    // names.
    click(errand, R.id.button_next);
    await("the message", () -> !dialogMessage().isEmpty());
    assertEquals("Debes de introducir a donde vamos a buscar tu pedido", dialogMessage());
    // A session that ends on the way: the confirmation asks for an account.
    ConfirmOrderActivity confirm = confirm();
    // An empty token and a user with id 0 make the logged-out session that the confirmation then
    // finds.
    AASession.Companion.getInstance().currentSession("", new User(0, "", "", ""));
    click(confirm, R.id.btn_arre);
    assertEquals("Necesitas una cuenta en la plataforma.¿Deseas crear una ó accesar a tu cuenta?", dialogMessage());
    clickDialog(DialogInterface.BUTTON_POSITIVE);
    follow(confirm, MyAccountActivity.class);
  }
}

/*
 * Checks DashboardActivity's tiles. Logged in, each tile opens its screen: the menu opens the
 * account, the errand and supermarket tiles open RestaurantsActivity, and the restaurants tile
 * opens RestaurantsV2Activity, with the errand tile passing the FAVOR order type. Logged out, the
 * errand tiles show a dialog whose positive button leads to the account screen.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import com.solnodor.userarre.common.models.enums.EnumOrderType;
import com.solnodor.userarre.common.utils.Constants;
import com.solnodor.userarre.ui.activities.DashboardActivity;
import com.solnodor.userarre.ui.activities.MyAccountActivity;
import com.solnodor.userarre.ui.activities.RestaurantsActivity;
import com.solnodor.userarre.ui.activities.RestaurantsV2Activity;

import org.junit.Test;

public class DashboardTest extends AppTest {
  @Test
  public void theTilesOpenTheirScreens() throws Exception {
    logIn(newAccount("Dora"));
    DashboardActivity dashboard = start(DashboardActivity.class);
    click(dashboard, R.id.img_menu);
    follow(dashboard, MyAccountActivity.class);
    click(dashboard, R.id.linear_paro);
    RestaurantsActivity errand = follow(dashboard, RestaurantsActivity.class);
    // -1 is the fallback, so a missing extra fails the comparison.
    assertEquals(EnumOrderType.FAVOR.ordinal(), errand.getIntent().getIntExtra(Constants.Companion.getPARAM_ORDER_TYPE(), -1));
    click(dashboard, R.id.linear_super);
    follow(dashboard, RestaurantsActivity.class);
    click(dashboard, R.id.linear_restaurantes);
    follow(dashboard, RestaurantsV2Activity.class);
  }

  @Test
  public void loggedOutTheErrandTilesAskForAnAccount() {
    DashboardActivity dashboard = start(DashboardActivity.class);
    // The same dashboard serves both tiles; each click shows a new dialog, and dialogMessage reads
    // the latest one.
    for (int tile : new int[] {R.id.linear_paro, R.id.linear_super}) {
      click(dashboard, tile);
      assertEquals("Necesitas una cuenta en la plataforma.¿Deseas crear ó accesar a tu cuenta?", dialogMessage());
      clickDialog(DialogInterface.BUTTON_POSITIVE);
      follow(dashboard, MyAccountActivity.class);
    }
  }
}

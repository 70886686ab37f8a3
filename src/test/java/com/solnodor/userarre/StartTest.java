/*
 * Starts the launcher MainActivity with different stored logins and checks which screen it opens.
 * Nothing stored, or a login with no open order, leads to DashboardActivity. An open errand leads
 * through ProccessingOrderActivity to CurrentOrderDetailActivity carrying that order. A token the
 * server refuses is wiped before the dashboard opens.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solnodor.userarre.common.models.OrderModel;
import com.solnodor.userarre.common.utils.Constants;
import com.solnodor.userarre.ui.activities.CurrentOrderDetailActivity;
import com.solnodor.userarre.ui.activities.DashboardActivity;
import com.solnodor.userarre.ui.activities.MainActivity;
import com.solnodor.userarre.ui.activities.ProccessingOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start: App, then the launcher MainActivity, against the stand-in backend. */
public class StartTest extends AppTest {
  @Test
  public void withNoStoredLoginTheDashboardOpens() {
    MainActivity main = start(MainActivity.class);
    DashboardActivity dashboard = follow(main, DashboardActivity.class);
    System.out.println("Started against the stand-in backend at " + backend.endpoint() + ": "
        + main.getClass().getSimpleName() + " opened " + dashboard.getClass().getSimpleName());
  }

  @Test
  public void aStoredLoginWithAnOpenOrderLeadsToTheOrder() throws Exception {
    String token = logIn(newAccount("Ana"));
    // Creates the open order before MainActivity starts, so it already exists when the app looks
    // for one.
    long order = openErrand(token);
    ProccessingOrderActivity processing = follow(start(MainActivity.class), ProccessingOrderActivity.class);
    advance(7);
    CurrentOrderDetailActivity detail = follow(processing, CurrentOrderDetailActivity.class);
    // The order in the intent extra must be the one openErrand created, matched by id.
    assertEquals(order, ((OrderModel) detail.getIntent().getParcelableExtra(Constants.Companion.getPARAM_CURRENT_ORDER())).getId());
  }

  @Test
  public void aStoredLoginWithoutAnOrderOpensTheDashboard() throws Exception {
    logIn(newAccount("Beto"));
    follow(start(MainActivity.class), DashboardActivity.class);
  }

  @Test
  public void aRefusedTokenIsClearedAndTheDashboardOpens() throws Exception {
    // Writes an unknown token under the app's token key, using commit so it is written before
    // MainActivity starts.
    RuntimeEnvironment.getApplication().getSharedPreferences("ArreUserPreferences", Context.MODE_PRIVATE).edit()
        .putString(Constants.Companion.getLOCAL_PERSITENCE_JWT(), "expired-token").commit();
    follow(start(MainActivity.class), DashboardActivity.class);
    // An empty stored token after start shows that the refused one was cleared.
    assertEquals("", storedToken());
  }
}

package com.solnodor.userarre;


import com.solnodor.userarre.ui.activities.DashboardActivity;
import com.solnodor.userarre.ui.activities.MainActivity;

import org.junit.Test;

/** The start: App, then the launcher MainActivity, against the stand-in backend. */
public class StartTest extends AppTest {
  @Test
  public void withNoStoredLoginTheDashboardOpens() {
    MainActivity main = start(MainActivity.class);
    DashboardActivity dashboard = follow(main, DashboardActivity.class);
    System.out.println("Started against the stand-in backend at " + backend.endpoint() + ": "
        + main.getClass().getSimpleName() + " opened " + dashboard.getClass().getSimpleName());
  }
}

package com.solnodor.userarre;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.solnodor.userarre.common.models.enums.EnumOrderType;
import com.solnodor.userarre.common.utils.Constants;
import com.solnodor.userarre.ui.activities.FavorActivity;
import com.solnodor.userarre.ui.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The two screens that no job opens still get their fields from the app's Dagger graph. */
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
}

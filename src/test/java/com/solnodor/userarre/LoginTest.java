/*
 * Signs in from the account screen by typing a telephone or an email and a password, or by feeding
 * the screen a Facebook login result built in the test. A successful login ends on the dashboard,
 * or on the open order's detail when the account has one, or on the checkout when the cart holds
 * items. A refused login shows the server's message. An unknown Facebook token leads to telephone
 * registration with an SMS code, after which the same token logs in. One test listens on OkHttp's
 * log to check that the login request shows neither the password nor the token.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.ui.activities.ConfirmRestaurantsProductActivity;
import com.solnodor.userarre.ui.activities.CurrentOrderDetailActivity;
import com.solnodor.userarre.ui.activities.DashboardActivity;
import com.solnodor.userarre.ui.activities.MyAccountActivity;
import com.solnodor.userarre.ui.activities.RegistrerTelephoneActivity;
import com.solnodor.userarre.ui.activities.ValidateSMSActivity;

import java.lang.reflect.Method;
import java.util.Collections;

import org.junit.Test;

/** Logging in on the account screen, with a password or through Facebook. */
public class LoginTest extends AppTest {
  /**
   * Starts a new account screen on every call; the caller decides what to await, a next screen or
   * a dialog.
   */
  private static MyAccountActivity logInWith(String data, String password) {
    MyAccountActivity account = start(MyAccountActivity.class);
    type(account, R.id.et_data, data);
    type(account, R.id.et_password, password);
    click(account, R.id.container_login_account);
    return account;
  }

  @Test
  public void aTelephoneAndPasswordLogInAndOpenTheDashboard() throws Exception {
    String phone = newAccount("Gil");
    follow(logInWith(phone, "secreto1"), DashboardActivity.class);
    assertEquals(phone, AASession.Companion.getInstance().user().getTelephone());
  }

  @Test
  public void theRequestsAreLoggedWithoutThePasswordOrTheToken() throws Exception {
    // StringBuffer synchronizes its appends, and log records can be published from whichever
    // thread makes the request.
    StringBuffer logged = new StringBuffer();
    java.util.logging.Logger okhttp = java.util.logging.Logger.getLogger(okhttp3.OkHttpClient.class.getName());
    java.util.logging.Handler handler = new java.util.logging.Handler() {
      @Override public void publish(java.util.logging.LogRecord record) {
        logged.append(record.getMessage()).append('\n');
      }
      @Override public void flush() {}
      @Override public void close() {}
    };
    okhttp.addHandler(handler);
    try {
      follow(logInWith(newAccount("Gala"), "secreto1"), DashboardActivity.class);
    } finally {
      okhttp.removeHandler(handler);
    }
    // This proves the login request reached the handler, so the two checks for absent secrets
    // cannot pass on an empty log.
    assertTrue(logged.toString().contains("v1/client/login"));
    assertFalse(logged.toString().contains("secreto1"));
    assertFalse(logged.toString().contains(storedToken()));
  }

  @Test
  public void anEmailLoginWithAnOpenOrderOpensTheOrder() throws Exception {
    String phone = newAccount("Hugo");
    openErrand(logIn(phone));
    // The email is the account's telephone with a domain added. Because the account has an open
    // errand, this login lands on the order's detail rather than the dashboard.
    follow(logInWith(phone + "@correo.example", "secreto1"), CurrentOrderDetailActivity.class);
  }

  @Test
  public void withItemsInTheCartTheCheckoutOpens() throws Exception {
    String phone = newAccount("Iris");
    AAShoppingCar.Companion.getInstance().addItems(Menus.restaurant(), 1, Menus.product(), 25.0, "", Collections.emptyList());
    follow(logInWith(phone, "secreto1"), ConfirmRestaurantsProductActivity.class);
  }

  @Test
  public void refusedLoginsShowTheirMessage() throws Exception {
    String phone = newAccount("Juan");
    logInWith(phone, "otra-cosa");
    await("the refusal", () -> dialogMessage().equals("Correo, telefono ó contraseña incorrecta"));
    // Registered straight through the API with no SMS validation, this account exists but is not
    // activated, which is the second refusal expected.
    post("v1/client/registrer", "{\"user\":{\"email\":\"k@correo.example\",\"telephone\":\"5599887766\","
        + "\"password\":\"secreto1\"},\"user_detail\":{\"name\":\"Kim\"}}", null);
    logInWith("5599887766", "secreto1");
    await("the refusal", () -> dialogMessage().startsWith("Usuario no activado"));
  }

  @Test
  public void afterAnAbandonedAndAnUnknownFacebookLoginARefusedPasswordShowsItsMessage() throws Exception {
    MyAccountActivity account = start(MyAccountActivity.class);
    click(account, R.id.container_facebook);
    // A cancelled result with no data is the abandoned login; the screen must keep working for the
    // Facebook attempt that follows.
    shadowOf(account).receiveResult(awaitStarted(account), Activity.RESULT_CANCELED, null);
    // The time-based token is one the server has not seen, so it leads to telephone registration.
    facebookReturns(account, "fb-token-" + System.nanoTime());
    assertEquals(RegistrerTelephoneActivity.class.getName(), awaitStarted(account).getComponent().getClassName());
    type(account, R.id.et_data, newAccount("Lalo"));
    type(account, R.id.et_password, "otra-cosa");
    click(account, R.id.container_login_account);
    await("the refusal", () -> dialogMessage().equals("Correo, telefono ó contraseña incorrecta"));
    assertEquals(null, nextScreen(account));
  }

  /** What Facebook's own login returns to the app when the person logs in there. */
  private static void facebookReturns(MyAccountActivity account, String token) throws Exception {
    click(account, R.id.container_facebook);
    Intent login = awaitStarted(account);
    assertEquals("com.facebook.FacebookActivity", login.getComponent().getClassName());
    Bundle extras = login.getBundleExtra("com.facebook.LoginFragment:Request");
    // The result is built from the SDK's own request. The bundle needs the SDK's class loader to
    // unparcel it, and the non-public createTokenResult is reached by reflection, so a renamed SDK
    // class or key fails here with an exception.
    extras.setClassLoader(AccessToken.class.getClassLoader());
    Class<?> request = Class.forName("com.facebook.login.LoginClient$Request");
    Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
        .getDeclaredMethod("createTokenResult", request, AccessToken.class);
    tokenResult.setAccessible(true);
    // The user id is derived from the token, so the same token given twice stands for the same
    // Facebook person.
    AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "fb-" + token,
        Collections.singletonList("email"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
    Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result",
        (Parcelable) tokenResult.invoke(null, extras.getParcelable("request"), accessToken));
    shadowOf(account).receiveResult(login, Activity.RESULT_OK, data);
  }

  @Test
  public void anUnknownFacebookTokenSignsUpWithATelephoneThenLogsIn() throws Exception {
    String token = "fb-token-" + System.nanoTime();
    MyAccountActivity account = start(MyAccountActivity.class);
    facebookReturns(account, token);
    RegistrerTelephoneActivity telephone = follow(account, RegistrerTelephoneActivity.class);
    String phone = newPhone();
    type(telephone, R.id.et_telephone_number, phone);
    ((android.widget.CheckBox) telephone.findViewById(R.id.check_terms_and_conditions)).setChecked(true);
    click(telephone, R.id.btn_continue);
    ValidateSMSActivity validate = follow(telephone, ValidateSMSActivity.class);
    typeCode(validate, smsCode(phone));
    follow(validate, DashboardActivity.class);

    // Now the token is known: it logs in.
    AASession.Companion.getInstance().currentSession("", new com.solnodor.userarre.common.models.User(0, "", "", ""));
    // After the session is emptied, a fresh account screen must log the now-known token straight
    // into the dashboard, with the telephone registered above.
    MyAccountActivity again = start(MyAccountActivity.class);
    facebookReturns(again, token);
    follow(again, DashboardActivity.class);
    assertEquals(phone, AASession.Companion.getInstance().user().getTelephone());
  }
}

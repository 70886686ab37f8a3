/*
 * Checks when the app sends the phone's push token to the server: a generic registration on start,
 * and one tied to the user after a login. The server records each as the kind followed by the
 * token. With a Robolectric shadow giving the instance id a token, both registrations appear;
 * without it, none is sent.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;

import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.ui.activities.DashboardActivity;
import com.solnodor.userarre.ui.activities.MainActivity;
import com.solnodor.userarre.ui.activities.MyAccountActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Registering the push token: generic at the start, for the user after a login. */
public class PushTest extends AppTest {
  /** A phone with Google Play services, whose instance id has a push token. */
  @Implements(className = "com.google.firebase.iid.FirebaseInstanceId")
  public static class PhoneWithPushToken {
    static final String TOKEN = "push-token-of-this-phone";

    @Implementation
    protected String getToken() {
      return TOKEN;
    }
  }

  /**
   * instrumentedPackages lets Robolectric shadow the Firebase class, which lies outside the
   * Android framework.
   */
  @Test
  @Config(shadows = PhoneWithPushToken.class, instrumentedPackages = "com.google.firebase.iid")
  public void theTokenIsRegisteredAtTheStartAndForTheUserAfterALogin() throws Exception {
    // Counting first lets the check look only at the entry this start adds, at index before.
    int before = backend.pushTokens().size();
    follow(start(MainActivity.class), DashboardActivity.class);
    await("the generic registration", () -> backend.pushTokens().size() == before + 1);
    assertEquals("generic " + PhoneWithPushToken.TOKEN, backend.pushTokens().get(before));

    String phone = newAccount("Wendy");
    MyAccountActivity account = start(MyAccountActivity.class);
    type(account, R.id.et_data, phone);
    type(account, R.id.et_password, "secreto1");
    click(account, R.id.container_login_account);
    follow(account, DashboardActivity.class);
    String user = "user " + AASession.Companion.getInstance().user().id();
    await("the user's registration", () -> backend.pushTokens().contains(user + " " + PhoneWithPushToken.TOKEN));
  }

  @Test
  public void underRobolectricTheRealInstanceIdHasNoTokenToRegister() {
    List<String> before = backend.pushTokens();
    follow(start(MainActivity.class), DashboardActivity.class);
    advance(1);
    // The lists are compared whole: not even a generic registration is expected.
    assertEquals(before, backend.pushTokens());
  }
}

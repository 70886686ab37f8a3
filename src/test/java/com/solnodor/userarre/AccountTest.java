/*
 * Drives MyAccountActivity with a real session: each test signs an account up and logs it in at
 * the in-process backend through AppTest's helpers, then starts the screen. The first test checks
 * the profile fields and that closing the session clears the token in memory and in storage. The
 * second test clicks each link and checks the page WebViewActivity loads and the dialer intent.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.ui.activities.MyAccountActivity;
import com.solnodor.userarre.ui.activities.WebViewActivity;

import org.junit.Test;

/** The account screen with a session. */
public class AccountTest extends AppTest {
  @Test
  public void itShowsTheUserAndClosingTheSessionForgetsIt() throws Exception {
    String phone = newAccount("Lia");
    logIn(phone);
    MyAccountActivity account = start(MyAccountActivity.class);
    assertEquals("Lia", text(account, R.id.txt_name_value));
    // newAccount registers every account with the telephone followed by "@correo.example", so the
    // shown email is derived from the phone.
    assertEquals(phone + "@correo.example", text(account, R.id.txt_email_value));
    assertEquals(phone, text(account, R.id.txt_cellphone_value));
    click(account, R.id.txt_close_session);
    assertEquals("", AASession.Companion.getInstance().token());
    // storedToken falls back to "" when the key is missing, so this passes whether closing removed
    // the token or blanked it.
    assertEquals("", storedToken());
    // Closing relaunches the account screen, and the visible no-session container shows it now
    // renders the logged-out layout.
    MyAccountActivity loggedOut = follow(account, MyAccountActivity.class);
    assertEquals(View.VISIBLE, loggedOut.findViewById(R.id.container_no_session).getVisibility());
  }

  @Test
  public void theLinksOpenTheirPagesAndSupportTheDialer() throws Exception {
    logIn(newAccount("Mau"));
    MyAccountActivity account = start(MyAccountActivity.class);
    int[] links = {R.id.lbl_terms_and_conditions_with_session, R.id.lbl_privacy_policy_with_session,
        R.id.container_about_arre_with_session};
    // Parallel to links: entry i holds the URL and title expected after clicking links[i].
    String[][] pages = {{"http://site.example/terms-and-conditions/", "Términos y condiciones"},
        {"http://site.example/privacy-policy/", "Política de privacidad"}, {"http://site.example", "Sobre Arre!"}};
    for (int i = 0; i < links.length; i++) {
      click(account, links[i]);
      WebViewActivity page = follow(account, WebViewActivity.class);
      assertEquals(pages[i][0], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
      assertEquals(pages[i][1], text(page, R.id.activity_title));
    }
    click(account, R.id.txt_support_value);
    // awaitStarted only reads the intent, since the dialer is not one of the app's screens.
    Intent dial = awaitStarted(account);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:5550000000", dial.getDataString());
  }
}

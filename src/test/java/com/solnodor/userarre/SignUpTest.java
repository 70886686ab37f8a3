/*
 * Drives sign-up through the screens: MyAccountActivity opens RegistrerActivity, a submitted form
 * opens ValidateSMSActivity, and a correct code opens DashboardActivity with the user in AASession
 * and a token stored. The code is read back with smsCode from AppTest after each send, and each
 * test takes its telephone from newPhone.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.DialogInterface;

import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.ui.activities.DashboardActivity;
import com.solnodor.userarre.ui.activities.MyAccountActivity;
import com.solnodor.userarre.ui.activities.RegistrerActivity;
import com.solnodor.userarre.ui.activities.ValidateSMSActivity;

import org.junit.Test;

/** Sign-up (RegistrerActivity) and the SMS code (ValidateSMSActivity). */
public class SignUpTest extends AppTest {
  /**
   * Always begins on a new MyAccountActivity and returns the RegistrerActivity just after the
   * button press, leaving callers to wait for whatever follows, the SMS screen or a dialog.
   */
  private static RegistrerActivity fill(String email, String telephone, String password, String name) {
    MyAccountActivity account = start(MyAccountActivity.class);
    click(account, R.id.container_create_account);
    RegistrerActivity registrer = follow(account, RegistrerActivity.class);
    type(registrer, R.id.edit_email, email);
    type(registrer, R.id.edit_telephone, telephone);
    type(registrer, R.id.edit_password, password);
    type(registrer, R.id.edit_name, name);
    click(registrer, R.id.button_registrer);
    return registrer;
  }

  @Test
  public void signUpThenTheCodeFromTheLogLogsInAndOpensTheDashboard() {
    String phone = newPhone();
    ValidateSMSActivity validate = follow(fill("eva@correo.example", phone, "secreto1", "Eva"), ValidateSMSActivity.class);
    typeCode(validate, smsCode(phone));
    follow(validate, DashboardActivity.class);
    assertEquals("Eva", AASession.Companion.getInstance().user().getDisplayName());
    assertNotEquals("", storedToken());
  }

  @Test
  public void theFormIsCheckedBeforeItIsSent() {
    // An empty name must be refused with a dialog before the form is sent.
    fill("x@correo.example", newPhone(), "secreto1", "");
    assertEquals("Debes de introducir tu primer nombre", dialogMessage());
    // "55123" has 5 digits where 10 are required.
    fill("x@correo.example", "55123", "secreto1", "Eva");
    assertEquals("Debes introducir un telefono valido a 10 digitos", dialogMessage());
  }

  @Test
  public void aPendingTelephoneOffersToValidateWithANewCode() {
    String phone = newPhone();
    follow(fill("fer@correo.example", phone, "secreto1", "Fer"), ValidateSMSActivity.class);
    String first = smsCode(phone);
    // Signing up with the same telephone again, before the first code is used, must bring the
    // dialog saying validation is still pending.
    RegistrerActivity again = fill("fer@correo.example", phone, "secreto1", "Fer");
    await("the pending dialog", () -> dialogMessage().equals("El teléfono ya está registrado, falta validarlo"));
    // The pending validation stored by the first sign-up is resumed.
    clickDialog(DialogInterface.BUTTON_POSITIVE);
    ValidateSMSActivity validate = follow(again, ValidateSMSActivity.class);
    click(validate, R.id.button_validate_new_code);
    await("the new code", () -> dialogMessage().equals("Se te ha enviado un nuevo mensaje"));
    String second = smsCode(phone);
    // The first code no longer counts.
    typeCode(validate, !first.equals(second) ? first : second.equals("0000") ? "1111" : "0000");
    await("the refusal", () -> dialogMessage().equals("El código no es correcto"));
    // Only the latest code, typed after the refusal, opens the dashboard.
    typeCode(validate, second);
    follow(validate, DashboardActivity.class);
  }
}

package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.common.models.User;
import com.solnodor.userarre.common.utils.Constants;
import com.solnodor.userarre.ui.activities.SearchPlaceActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.provider.FirebaseInitProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInBackend;

/**
 * Runs the app under Robolectric against the stand-in backend, started once in-process on a free
 * port, with userarre.endpoint pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = DeviceGeocoder.class)
public abstract class AppTest {
  protected static StandInBackend backend;
  private static final ObjectMapper JSON = new ObjectMapper();
  private static final OkHttpClient HTTP = new OkHttpClient();

  @Before
  public void resetApp() throws Exception {
    synchronized (AppTest.class) {
      if (backend == null) {
        backend = new StandInBackend(new File("stubs/backend/data"));
        System.setProperty("userarre.endpoint", backend.start());
      }
    }
    // An installed app is signed; Robolectric's package has no signature until given one.
    android.app.Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
        new android.content.pm.Signature[] {new android.content.pm.Signature("0a0b")};
    // The phone creates the manifest's content providers; Robolectric leaves that to the test.
    Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
    AASession.Companion.getInstance().currentSession("", new User(0, "", "", ""));
    AAShoppingCar.Companion.getInstance().products().clear();
    DeviceGeocoder.answer = java.util.Collections.emptyList();
  }

  protected static <T extends Activity> T start(Class<T> type) {
    return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
  }

  private static final List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

  protected static <T extends Activity> T start(Class<T> type, Intent intent) {
    org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
    started.add(controller);
    return controller.setup().get();
  }

  private static final java.util.TimeZone ZONE = java.util.TimeZone.getDefault();

  /** Moves the phone to the time zone where its clock reads the hour and minute given. */
  protected static void clockAt(int hour, int minute) {
    long offset = Math.floorMod(hour * 60 + minute - System.currentTimeMillis() / 60000 % 1440 + 720, 1440) - 720;
    java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
        offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
  }

  /** Closes the screens a test opened, as leaving them would: the app's singletons outlive them. */
  @org.junit.After
  public void closeScreens() {
    java.util.TimeZone.setDefault(ZONE);
    for (org.robolectric.android.controller.ActivityController<?> controller : started) {
      try {
        controller.pause().stop().destroy();
      } catch (RuntimeException alreadyClosed) {
        // finished by the app itself
      }
    }
    started.clear();
  }

  /** Runs the main looper until the condition holds, letting the network threads answer. */
  protected static void await(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    fail("timed out waiting for " + what);
  }

  /** Waits for the activity to start another, checks which, and starts it with that intent. */
  protected static <T extends Activity> T follow(Activity from, Class<T> type) {
    Intent intent = awaitStarted(from);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    T next = start(type, intent);
    if (from.isFinishing()) {
      close(from);
    }
    return next;
  }

  /** The controller of a screen a test started and has not closed, or null. */
  private static org.robolectric.android.controller.ActivityController<?> controllerOf(Activity activity) {
    for (org.robolectric.android.controller.ActivityController<?> controller : started) {
      if (controller.get() == activity) {
        return controller;
      }
    }
    return null;
  }

  /** Sends the screen to the background and brings it back, as leaving the app and returning does. */
  protected static void leaveAndReturn(Activity activity) {
    controllerOf(activity).pause().stop().restart().resume();
  }

  /** Takes a finished screen through the rest of its life, as the phone does. */
  private static void close(Activity activity) {
    org.robolectric.android.controller.ActivityController<?> controller = controllerOf(activity);
    if (controller != null) {
      controller.pause().stop().destroy();
      started.remove(controller);
    }
  }

  protected static Intent awaitStarted(Activity from) {
    Intent[] started = new Intent[1];
    await("a started activity", () -> (started[0] = nextScreen(from)) != null);
    return started[0];
  }

  /** The next activity started, or null; permission requests go to the system's dialog, not a screen. */
  protected static Intent nextScreen(Activity from) {
    Intent next;
    do {
      next = shadowOf(from).getNextStartedActivity();
    } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
    return next;
  }

  protected static void click(Activity activity, int id) {
    View view = activity.findViewById(id);
    assertNotNull(view);
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  protected static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Clicks the list's row that shows the text, as its adapter makes and binds it. */
  protected static void clickRow(android.support.v7.widget.RecyclerView list, String text) {
    row(list, text).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The list's row that shows the text, as its adapter makes and binds it. */
  protected static View row(android.support.v7.widget.RecyclerView list, String text) {
    return row(list, text, 0);
  }

  /** The list's row that shows the text (any, when null) and holds a view with the id (any, when 0). */
  protected static View row(android.support.v7.widget.RecyclerView list, String text, int id) {
    for (View row : rows(list)) {
      if ((text == null || shows(row, text)) && (id == 0 || row.findViewById(id) != null)) {
        return row;
      }
    }
    throw new AssertionError("no row shows " + text);
  }

  /** Every row of the list, as its adapter makes and binds it; none before it has an adapter. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  protected static List<View> rows(android.support.v7.widget.RecyclerView list) {
    List<View> rows = new java.util.ArrayList<>();
    android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
    for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
      android.support.v7.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
      adapter.bindViewHolder(row, i);
      rows.add(row.itemView);
    }
    return rows;
  }

  protected static boolean shows(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
      return true;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (shows(group.getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Opens the place picker from the caller's field, searches the text, picks the place named and
   * hands the picker's result back to the caller.
   */
  protected static void pickPlace(Activity caller, int field, String query, String name) {
    click(caller, field);
    SearchPlaceActivity search = follow(caller, SearchPlaceActivity.class);
    ((android.widget.SearchView) search.findViewById(R.id.search_place)).setQuery(query, false);
    advance(3);
    android.support.v7.widget.RecyclerView list = search.findViewById(R.id.places_list);
    await("the places", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
    clickRow(list, name);
    await("the picked place", search::isFinishing);
    Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
    shadowOf(caller).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
  }

  /** Opens the place picker from the caller's field and comes back from it without a result. */
  protected static void abandonPlaceSearch(Activity caller, int field) {
    click(caller, field);
    awaitStarted(caller);
    shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
  }

  /** Gives the phone a GPS fix, with the address its geocoder finds there. */
  protected static void locatedAt(double latitude, double longitude, String addressLine) {
    android.app.Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
    here.setLatitude(latitude);
    here.setLongitude(longitude);
    shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
    android.location.Address address = new android.location.Address(java.util.Locale.getDefault());
    address.setAddressLine(0, addressLine);
    DeviceGeocoder.answer = java.util.Collections.singletonList(address);
  }

  /** Lets the main thread's clock run on, as the phone's would. */
  protected static void advance(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
  }

  /** Clicks a button of the AlertDialog the app showed last. */
  protected static void clickDialog(int which) {
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog instanceof android.support.v7.app.AlertDialog) {
      ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
    } else {
      ((android.app.AlertDialog) dialog).getButton(which).performClick();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The message of the dialog the app showed last, or "" before any. */
  protected static String dialogMessage() {
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog == null) {
      return "";
    }
    if (dialog instanceof android.support.v7.app.AlertDialog) {
      return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
    return shadowOf((android.app.AlertDialog) dialog).getMessage().toString();
  }

  /** The last SMS code the stand-in wrote to its log for that telephone. */
  protected static String smsCode(String telephone) {
    List<String> log = backend.log();
    Pattern p = Pattern.compile("SMS to " + telephone + ": tu código es (\\d{4})");
    for (int i = log.size() - 1; i >= 0; i--) {
      Matcher m = p.matcher(log.get(i));
      if (m.find()) {
        return m.group(1);
      }
    }
    throw new AssertionError("no SMS for " + telephone);
  }

  protected static String storedToken() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("ArreUserPreferences", Context.MODE_PRIVATE)
        .getString(Constants.Companion.getLOCAL_PERSITENCE_JWT(), "");
  }

  /** Creates an errand for the logged-in user at the stand-in, as ConfirmOrderActivity does. */
  protected static long openErrand(String token) throws Exception {
    return post("v1/client/new_order", "{\"pickup_name\":\"Plaza de Armas\",\"pickup_address\":\"Centro\","
        + "\"pickup_latitude\":24.0243,\"pickup_longitude\":-104.6706,\"destination_name\":\"Parque Guadiana\","
        + "\"destination_address\":\"Blvd. Guadiana\",\"destination_latitude\":24.0198,\"destination_longitude\":-104.6904,"
        + "\"optional_data\":\"Unas flores\",\"aditional_data\":\"\",\"order_type_id\":2,\"order_status_id\":1,"
        + "\"service_cost\":35}", token).get("data").get("id").asLong();
  }

  protected static JsonNode get(String path, String token) throws Exception {
    Request request = new Request.Builder().url("http://" + backend.endpoint() + "/api/" + path)
        .header("Authorization", "Bearer " + token).build();
    try (okhttp3.Response response = HTTP.newCall(request).execute()) {
      return JSON.readTree(response.body().string());
    }
  }

  protected static JsonNode post(String path, String json, String token) throws Exception {
    Request.Builder request = new Request.Builder().url("http://" + backend.endpoint() + "/api/" + path)
        .post(RequestBody.create(MediaType.get("application/json"), json));
    if (token != null) {
      request.header("Authorization", "Bearer " + token);
    }
    try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
      return JSON.readTree(response.body().string());
    }
  }

  private static int phones;

  /** A 10-digit telephone that no one has signed up with yet in this run. */
  protected static String newPhone() {
    return String.format("55%08d", 10000000 + phones++);
  }

  /** Types the SMS code into the four one-digit fields; the last one sends it. */
  protected static void typeCode(Activity validate, String code) {
    int[] fields = {R.id.edit_sms_code_1, R.id.edit_sms_code_2, R.id.edit_sms_code_3, R.id.edit_sms_code_4};
    for (int i = 0; i < 4; i++) {
      type(validate, fields[i], code.substring(i, i + 1));
    }
  }

  /** Signs a new user up at the stand-in; returns its telephone. The password is "secreto1". */
  protected static String newAccount(String name) throws Exception {
    String telephone = newPhone();
    JsonNode reg = post("v1/client/registrer", "{\"user\":{\"email\":\"" + telephone + "@correo.example\",\"telephone\":\""
        + telephone + "\",\"password\":\"secreto1\"},\"user_detail\":{\"name\":\"" + name + "\"}}", null);
    post("v1/client/registrer/check", "{\"user_id\":" + reg.get("id") + ",\"code\":\"" + smsCode(telephone)
        + "\",\"request_id\":\"" + reg.get("request_id").asText() + "\"}", null);
    return telephone;
  }

  /** Logs the account in at the stand-in and stores the session as the app does after a login. */
  protected static String logIn(String telephone) throws Exception {
    JsonNode data = post("v1/client/login", "{\"data\":\"" + telephone + "\",\"password\":\"secreto1\"}", null).get("data");
    JsonNode user = data.get("user");
    String token = data.get("token").asText();
    AASession.Companion.getInstance().currentSession(token, new User(user.get("id").asInt(),
        user.get("email").asText(), telephone, user.get("display_name").asText()));
    RuntimeEnvironment.getApplication().getSharedPreferences("ArreUserPreferences", Context.MODE_PRIVATE).edit()
        .putString(Constants.Companion.getLOCAL_PERSITENCE_JWT(), token).commit();
    return token;
  }
}

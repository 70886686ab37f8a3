/*
 * Opens an errand through the server and starts the app so it goes from the processing countdown
 * to the order detail. It then waits until the server logs that the screen joined that order over
 * the websocket. The server pushes step changes, the deliverer's location and chat messages. The
 * tests read the results on screen: step colours, arrival time, map camera, unread badge, summary
 * values and chat rows.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.solnodor.userarre.ui.activities.ChatActivity;
import com.solnodor.userarre.ui.activities.CurrentOrderAccountDetailActivity;
import com.solnodor.userarre.ui.activities.CurrentOrderDetailActivity;
import com.solnodor.userarre.ui.activities.MainActivity;
import com.solnodor.userarre.ui.activities.ProccessingOrderActivity;

import org.junit.Test;

/** Following the open order over the websocket: its steps, the deliverer, its summary and its chat. */
public class OrderTest extends AppTest {
  /** The app started with a stored login and an open order, on the order's screen once joined. */
  private static CurrentOrderDetailActivity orderScreen(long order) {
    // With a stored login and an open order, the start screen leads to processing, and advancing
    // by 7 carries it past the countdown.
    ProccessingOrderActivity processing = follow(start(MainActivity.class), ProccessingOrderActivity.class);
    advance(7);
    CurrentOrderDetailActivity detail = follow(processing, CurrentOrderDetailActivity.class);
    // Waiting for the join keeps the server's later events from being sent before the screen
    // listens for them.
    await("the join", () -> backend.log().contains("joined order:" + order));
    return detail;
  }

  /** How many of the order's steps are shown as reached (black, not grey). */
  static int activeSteps(CurrentOrderDetailActivity detail) {
    int active = 0;
    for (View step : rows(detail.findViewById(R.id.current_order_step_list))) {
      // Only exact black counts, so a step in any other colour is read as not yet reached.
      if (((TextView) step.findViewById(R.id.text_place_info)).getCurrentTextColor() == Color.BLACK) {
        active++;
      }
    }
    return active;
  }

  @Test
  public void theStepsTheArrivalTheDelivererAndANewMessageFollowTheOrder() throws Exception {
    long order = openErrand(logIn(newAccount("Sara")));
    CurrentOrderDetailActivity detail = orderScreen(order);
    for (int i = 0; i < 3; i++) {
      backend.advance(order);
    }
    // The first step is reached when the order opens, so three advances give 1 + 3 = 4.
    await("four steps", () -> activeSteps(detail) == 4);
    await("the arrival", () -> text(detail, R.id.txt_label_arrive_time_value).matches("\\d\\d:\\d\\d"));

    backend.deliverLocation(order, 24.0199, -104.6903);
    // A one-element array lets the map callback hand back the camera target from inside the
    // lambda.
    LatLng[] camera = new LatLng[1];
    MapView map = detail.findViewById(R.id.mapView2);
    // Near the destination the camera follows the deliverer's marker to where it moves.
    await("the deliverer", () -> {
      // Each poll advances before and after asking for the map, so the asynchronous callback has
      // run when the target is read.
      advance(1);
      map.getMapAsync(googleMap -> camera[0] = googleMap.getCameraPosition().target);
      advance(1);
      return camera[0] != null && camera[0].latitude == 24.0199;
    });
    assertEquals(-104.6903, camera[0].longitude, 1e-9);

    backend.say(order, "Soporte", "Ya vamos por tus flores");
    // One message from support while the screen is open shows as a badge count of 1.
    await("the badge", () -> text(detail, R.id.badge).equals("1"));
  }

  @Test
  public void theSummaryShowsTheOpenOrder() throws Exception {
    long order = openErrand(logIn(newAccount("Tere")));
    CurrentOrderDetailActivity detail = orderScreen(order);
    click(detail, R.id.container_account);
    CurrentOrderAccountDetailActivity summary = follow(detail, CurrentOrderAccountDetailActivity.class);
    assertEquals("Unas flores", text(summary, R.id.txt_label_resume_order));
    assertEquals("Plaza de Armas, Centro", text(summary, R.id.txt_label_origin_address));
    assertEquals("Parque Guadiana, Blvd. Guadiana", text(summary, R.id.txt_label_destination_address));
    // The delivery cost shows two decimals while the awaited total shows one; both formats are
    // checked as shown.
    assertEquals("35.00", text(summary, R.id.txt_label_delivery_cost));
    assertEquals("¡Un Paro!", text(summary, R.id.txt_label_type_of_service));
    await("the total", () -> text(summary, R.id.txt_label_total).equals("$ 35.0"));
  }

  @Test
  public void aSentMessageComesBackAsTheUsersOwnBelowTheHistory() throws Exception {
    long order = openErrand(logIn(newAccount("Ugo")));
    CurrentOrderDetailActivity detail = orderScreen(order);
    backend.say(order, "Soporte", "Hola, ¿en qué te ayudamos?");
    click(detail, R.id.container_chat);
    ChatActivity chat = follow(detail, ChatActivity.class);
    RecyclerView messages = chat.findViewById(R.id.chat_list);
    // The adapter may still be unset, so it is checked for null before the one history message is
    // counted.
    await("the history", () -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 1);
    assertTrue(shows(row(messages, "Hola, ¿en qué te ayudamos?"), "Soporte"));
    type(chat, R.id.edit_message, "Que sean rosas");
    click(chat, R.id.btn_send);
    await("the echo", () -> messages.getAdapter().getItemCount() == 2);
    // The user's own message is a sent bubble, which names nobody.
    assertEquals(null, row(messages, "Que sean rosas").findViewById(R.id.text_message_name));
  }

  @Test
  public void aSecondOrderInTheSameRunGetsItsOwnEvents() throws Exception {
    String token = logIn(newAccount("Vero"));
    long first = openErrand(token);
    orderScreen(first);
    long second = openErrand(token);
    CurrentOrderDetailActivity detail = orderScreen(second);
    backend.advance(second);
    backend.advance(second);
    // Two advances on the second order give 1 + 2 = 3 reached steps, showing that its events reach
    // its own screen.
    await("three steps", () -> activeSteps(detail) == 3);
  }
}

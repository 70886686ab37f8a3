/*
 * Tests the channels client against the backend's websocket, and SocketAPI's joining of an order
 * channel. channel() opens a socket carrying the bearer token, creates the "order:<id>" channel
 * and connects; nothing is joined until join() is called. Callbacks run on socket threads and
 * record into got, which the test thread polls through await. The tests cover a push held until
 * the join answers, off() silencing an event, setCurrentOrder calling back and joining, and a
 * refused join whose pushes never reach the chat history.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.models.OrderModel;
import com.solnodor.userarre.common.models.PlaceModel;
import com.solnodor.userarre.common.models.User;
import com.solnodor.userarre.common.models.enums.EnumOrderStatus;
import com.solnodor.userarre.common.models.enums.EnumOrderType;
import com.solnodor.userarre.common.socket.SocketAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.valvitix.channels.Channel;
import org.valvitix.channels.Socket;

/** The channels client's rules: held pushes, replies by status, and unbinding; and how SocketAPI joins an order. */
public class ChannelsTest extends AppTest {
  /**
   * Synchronized because socket threads append while the test thread reads; it is per test
   * instance, so each test starts empty.
   */
  private final List<String> got = Collections.synchronizedList(new ArrayList<>());

  private static ObjectNode chat(String message, long order) {
    return JsonNodeFactory.instance.objectNode().put("message", message).put("from", "Xime").put("order_id", order);
  }

  private static Channel channel(String token, long order) throws Exception {
    // The token rides in the query string as bearer, so the backend knows which user joins.
    Socket socket = new Socket("http://" + backend.endpoint() + "/socket/websocket?bearer=" + token);
    // Creating the channel only registers it with the socket; it sends nothing yet.
    Channel channel = socket.chan("order:" + order, JsonNodeFactory.instance.objectNode().put("user", 1));
    socket.connect();
    return channel;
  }

  @Test
  public void aPushWaitsForTheJoinAndEventsStopAfterOff() throws Exception {
    String token = logIn(newAccount("Xime"));
    long order = openErrand(token);
    Channel channel = channel(token, order);
    channel.on("chat_message", envelope -> got.add(envelope.getPayload().get("message").asText()));
    channel.on("current_order_status_proccessing", envelope -> got.add("proccessing"));
    // Pushed before the join, so the client holds it and sends it once the join is accepted.
    channel.push("chat_message", chat("antes de entrar", order));
    channel.join().receive("ok", envelope -> got.add("joined")).receive("error", envelope -> got.add("refused"));
    await("the join and the held message", () -> got.contains("joined") && got.contains("antes de entrar"));
    // "joined" coming first shows the held message was delivered only after the join reply.
    assertEquals("joined", got.get(0));

    channel.off("chat_message");
    backend.say(order, "Soporte", "ya no se escucha");
    // The status event that follows the message gives a point to wait for before checking the
    // message never arrived.
    backend.advance(order);
    await("the next event", () -> got.contains("proccessing"));
    assertFalse(got.contains("ya no se escucha"));
  }

  @Test
  public void settingTheCurrentOrderJoinsItsChannelAndCallsBack() throws Exception {
    String token = logIn(newAccount("Vero"));
    long order = openErrand(token);
    // Puts the token in the session, where SocketAPI reads it.
    AASession.Companion.getInstance().currentSession(token, new User(1, "", "", ""));
    PlaceModel place = new PlaceModel("", "Plaza", "Centro", 24.02, -104.67);
    new SocketAPI(AASession.Companion.getInstance()).setCurrentOrder(new OrderModel(order, place, place, 35.0, "",
        EnumOrderStatus.OPEN, EnumOrderType.FAVOR, "", null, "", 35, 0.0), () -> {
          got.add("called back");
          return kotlin.Unit.INSTANCE;
        });
    // Checked before any waiting: the callback runs before setCurrentOrder returns, while the join
    // shows up in the backend log only later.
    assertEquals(Collections.singletonList("called back"), got);
    await("the join", () -> backend.log().contains("joined order:" + order));
  }

  @Test
  public void anotherUsersOrderIsRefusedAndItsPushesStayHeld() throws Exception {
    String owner = logIn(newAccount("Yola"));
    long order = openErrand(owner);
    String stranger = logIn(newAccount("Zoe"));
    Channel channel = channel(stranger, order);
    // On refusal the reason is recorded, and the test waits for "unauthorized".
    channel.join().receive("ok", envelope -> got.add("joined")).receive("error", envelope -> got.add(envelope.getReason()));
    channel.push("chat_message", chat("hola", order));
    await("the refusal", () -> got.contains("unauthorized"));
    // The owner's chat history is empty, so the push made on the refused channel was never
    // delivered.
    assertEquals(0, get("v1/chat/current_chat_history/" + order, owner).get("data").size());
  }
}

/*
 * connect() opens an OkHttp WebSocket whose Listener reports back to this object. Opening sets
 * connected, sends the held frames and starts the heartbeat timer. Each incoming text frame is
 * parsed into an Envelope in dispatch and handed to every channel with that topic. A close or
 * failure resets the state through closed(). Listener events are acted on only while their
 * WebSocket is still the current one. The object's monitor guards webSocket, connected, held,
 * channels and the timer.
 */
package org.valvitix.channels;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A channels connection over an OkHttp WebSocket. Envelopes {topic, event, payload, ref} travel as
 * JSON; those sent before the connection opens are held until it does. A heartbeat goes out every
 * seven seconds while connected.
 */
public class Socket {
  /**
   * The first heartbeat goes out 7000 ms after opening, and then every 7000 ms after that.
   */
  private static final long HEARTBEAT_MS = 7000;

  private final ObjectMapper mapper = new ObjectMapper();
  private final OkHttpClient client = new OkHttpClient();
  private final String endpoint;
  /**
   * One counter serves every channel and the heartbeat, so refs are unique per Socket: the first
   * makeRef() returns "1", the next "2".
   */
  private final AtomicInteger ref = new AtomicInteger();
  /**
   * Channels are only ever added; two chan() calls with the same topic give two channels, and both
   * receive that topic's envelopes.
   */
  private final List<Channel> channels = new ArrayList<>();
  /**
   * Serialized frames waiting for the connection to open; closed() leaves them in place, so frames
   * pushed while disconnected go out on the next open.
   */
  private final List<String> held = new ArrayList<>();
  private WebSocket webSocket;
  private Timer heartbeat;
  private boolean connected;

  /** The http(s) URL of the socket endpoint; OkHttp upgrades it to a WebSocket. */
  public Socket(String endpoint) {
    this.endpoint = endpoint;
  }

  public synchronized Channel chan(String topic, JsonNode payload) {
    Channel channel = new Channel(topic, payload, this);
    channels.add(channel);
    return channel;
  }

  public synchronized boolean isConnected() {
    return connected;
  }

  public synchronized void connect() throws IOException {
    // Nothing happens while a WebSocket exists, even one still opening; only after closed() has
    // cleared it does connect() make a new one.
    if (webSocket != null) {
      return;
    }
    // newWebSocket returns at once; connected stays false until the Listener's onOpen fires.
    webSocket = client.newWebSocket(new Request.Builder().url(endpoint).build(), new Listener());
  }

  public synchronized void disconnect() throws IOException {
    if (webSocket != null) {
      // Code 1000 is the normal WebSocket closure. closed() runs right away, so the later onClosed
      // for this socket no longer matches webSocket and is ignored.
      webSocket.close(1000, null);
    }
    closed();
  }

  String makeRef() {
    return String.valueOf(ref.incrementAndGet());
  }

  void push(Envelope envelope) {
    // Keys are written in the order topic, event, ref, then payload; for example
    // {"topic":"t","event":"phx_join","ref":"1","payload":{}}.
    ObjectNode frame = mapper.createObjectNode()
        .put("topic", envelope.getTopic())
        .put("event", envelope.getEvent())
        .put("ref", envelope.getRef());
    String text = frame.set("payload", envelope.getPayload()).toString();
    synchronized (this) {
      // The check and the send share the lock that opened() holds while flushing, so no new frame
      // can go out ahead of the held ones.
      if (!connected) {
        held.add(text);
        return;
      }
      webSocket.send(text);
    }
  }

  private synchronized void opened(WebSocket socket) {
    // A late onOpen from a socket that has since been replaced or closed is ignored.
    if (socket != webSocket) {
      return;
    }
    connected = true;
    for (String text : held) {
      socket.send(text);
    }
    held.clear();
    // The daemon timer does not keep the JVM running. Each tick goes through push(), with topic
    // "phoenix", an empty payload and a fresh ref.
    heartbeat = new Timer("channels-heartbeat", true);
    heartbeat.schedule(new TimerTask() {
      @Override
      public void run() {
        push(new Envelope("phoenix", "heartbeat", mapper.createObjectNode(), makeRef()));
      }
    }, HEARTBEAT_MS, HEARTBEAT_MS);
  }

  private synchronized void closed() {
    // Nulling webSocket lets connect() open a new connection and makes every later event from the
    // old one fail the identity checks.
    connected = false;
    webSocket = null;
    if (heartbeat != null) {
      heartbeat.cancel();
      heartbeat = null;
    }
  }

  private void dispatch(String text) throws IOException {
    // Parsing may throw IOException on a frame that does not map to Envelope; onMessage turns that
    // into onFailure.
    Envelope envelope = mapper.readValue(text, Envelope.class);
    List<Channel> matching = new ArrayList<>();
    // The matching channels are collected under the lock and triggered outside it, so channel
    // callbacks can call back into this Socket.
    synchronized (this) {
      for (Channel channel : channels) {
        if (channel.getTopic().equals(envelope.getTopic())) {
          matching.add(channel);
        }
      }
    }
    for (Channel channel : matching) {
      // This runs on OkHttp's reader thread, so each channel and push callback runs there too.
      channel.trigger(envelope);
    }
  }

  private class Listener extends WebSocketListener {
    @Override
    public void onOpen(WebSocket socket, Response response) {
      opened(socket);
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
      try {
        dispatch(text);
      } catch (IOException e) {
        // An unparsable frame is handled like a transport failure: if it came from the current
        // socket, only this object's state is reset.
        onFailure(socket, e, null);
      }
    }

    @Override
    public void onClosed(WebSocket socket, int code, String reason) {
      synchronized (Socket.this) {
        // The identity check keeps a late close from an earlier connection from tearing down a
        // newer one.
        if (socket == webSocket) {
          closed();
        }
      }
    }

    @Override
    public void onFailure(WebSocket socket, Throwable t, Response response) {
      synchronized (Socket.this) {
        // Failures from a socket that is no longer current leave the present connection untouched.
        if (socket == webSocket) {
          closed();
        }
      }
    }
  }
}

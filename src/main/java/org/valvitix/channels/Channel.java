/*
 * Socket creates each channel with chan() and passes it the envelopes whose topic matches, through
 * trigger. join() sends the join payload, and its "ok" reply sets joined and releases the held
 * pushes. Every sent push is recorded by its ref until a phx_reply with that ref arrives and is
 * passed to the push. All shared state is guarded by the channel's own monitor. Callbacks are
 * collected under that lock but run after it is released.
 */
package org.valvitix.channels;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A topic on a Socket. Events that arrive on the topic go to the callbacks bound with on(); pushes
 * made before the join is answered "ok" are held and sent then.
 */
public class Channel {
  /**
   * Event names of the wire protocol; trigger checks REPLY to tell replies apart from bound
   * events.
   */
  static final String JOIN = "phx_join";
  static final String LEAVE = "phx_leave";
  static final String REPLY = "phx_reply";

  private final String topic;
  private final JsonNode payload;
  private final Socket socket;
  /**
   * events and callbacks are parallel lists, where index i of one pairs with index i of the other.
   * Every add and remove must touch both lists together.
   */
  private final List<String> events = new ArrayList<>();
  private final List<IMessageCallback> callbacks = new ArrayList<>();
  /**
   * A push stays here from the moment it is sent until a reply with its ref arrives.
   */
  private final Map<String, Push> awaitingReply = new LinkedHashMap<>();
  private final List<Push> held = new ArrayList<>();
  /**
   * Set only by an "ok" reply to a join and cleared by leave(); while it is false, push() holds
   * messages instead of sending them.
   */
  private boolean joined;

  Channel(String topic, JsonNode payload, Socket socket) {
    this.topic = topic;
    this.payload = payload;
    this.socket = socket;
  }

  public String getTopic() {
    return topic;
  }

  public Socket getSocket() {
    return socket;
  }

  /**
   * The join push itself goes out through send(), not push(), so it is never held back by the
   * joined flag.
   */
  public Push join() {
    Push push = new Push(this, JOIN, payload);
    push.receive("ok", envelope -> flushHeld());
    send(push);
    return push;
  }

  /**
   * The flag is cleared before the leave message is sent, so pushes made from now on are held
   * until a later join gets "ok".
   */
  public Push leave() {
    Push push = new Push(this, LEAVE, JsonNodeFactory.instance.objectNode());
    synchronized (this) {
      joined = false;
    }
    send(push);
    return push;
  }

  /**
   * The same event can be bound more than once; each binding runs, in the order it was added.
   */
  public synchronized Channel on(String event, IMessageCallback callback) {
    events.add(event);
    callbacks.add(callback);
    return this;
  }

  public synchronized Channel off(String event) {
    // Walking from the end keeps the unvisited indices in place as entries are removed: with
    // events [a, b, a], off("a") removes index 2, then index 0, leaving [b].
    for (int i = events.size() - 1; i >= 0; i--) {
      if (events.get(i).equals(event)) {
        events.remove(i);
        callbacks.remove(i);
      }
    }
    return this;
  }

  public Push push(String event, JsonNode payload) {
    Push push = new Push(this, event, payload);
    synchronized (this) {
      // Checking the flag and adding to held happen under one lock with flushHeld's swap, so no
      // push can fall between the flush and the flag change.
      if (!joined) {
        held.add(push);
        return push;
      }
    }
    send(push);
    return push;
  }

  private void send(Push push) {
    synchronized (this) {
      // push.send() assigns the ref and hands the envelope to the socket. The map entry is added
      // under the same lock trigger uses to remove entries, so a reply that arrives quickly waits
      // until its push is registered.
      push.send();
      awaitingReply.put(push.getRef(), push);
    }
  }

  private void flushHeld() {
    List<Push> toSend;
    synchronized (this) {
      joined = true;
      // The held list is copied and cleared under the lock, and the pushes are sent outside it, in
      // their original order.
      toSend = new ArrayList<>(held);
      held.clear();
    }
    for (Push push : toSend) {
      send(push);
    }
  }

  /** Hands an envelope of this topic to the push it answers, or to the bindings of its event. */
  void trigger(Envelope envelope) {
    if (REPLY.equals(envelope.getEvent())) {
      Push push;
      synchronized (this) {
        // A reply whose ref is unknown, or already answered, is dropped; replies never reach the
        // on() bindings.
        push = awaitingReply.remove(envelope.getRef());
      }
      if (push != null) {
        push.matchReply(envelope);
      }
      return;
    }
    // Matches are copied first, so a callback may call on() or off() without disturbing the loop,
    // and other threads are not blocked while callbacks run.
    List<IMessageCallback> matched = new ArrayList<>();
    synchronized (this) {
      for (int i = 0; i < events.size(); i++) {
        if (events.get(i).equals(envelope.getEvent())) {
          matched.add(callbacks.get(i));
        }
      }
    }
    for (IMessageCallback callback : matched) {
      callback.onMessage(envelope);
    }
  }
}

package org.valvitix.channels;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

/**
 * One message sent on a channel. The server's reply, matched by ref, goes to the callbacks given
 * to receive() for the reply's status ("ok", "error" or "ignore").
 */
public class Push {
  private final Channel channel;
  private final String event;
  private final JsonNode payload;
  private final List<String> statuses = new ArrayList<>();
  private final List<IMessageCallback> callbacks = new ArrayList<>();
  private String ref;

  Push(Channel channel, String event, JsonNode payload) {
    this.channel = channel;
    this.event = event;
    this.payload = payload;
  }

  public synchronized Push receive(String status, IMessageCallback callback) {
    statuses.add(status);
    callbacks.add(callback);
    return this;
  }

  void send() {
    ref = channel.getSocket().makeRef();
    channel.getSocket().push(new Envelope(channel.getTopic(), event, payload, ref));
  }

  String getRef() {
    return ref;
  }

  void matchReply(Envelope reply) {
    List<IMessageCallback> matched = new ArrayList<>();
    synchronized (this) {
      for (int i = 0; i < statuses.size(); i++) {
        if (statuses.get(i).equals(reply.getResponseStatus())) {
          matched.add(callbacks.get(i));
        }
      }
    }
    for (IMessageCallback callback : matched) {
      callback.onMessage(reply);
    }
  }
}

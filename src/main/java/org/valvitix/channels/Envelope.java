/*
 * Holds one channel message as parsed by Jackson: a topic, an event, a raw JSON payload and an
 * optional ref. getRef, getResponseStatus and getReason read their fields from the payload when
 * present and return null for missing keys.
 */
package org.valvitix.channels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Extra JSON fields are dropped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class Envelope {

  @JsonProperty("topic")
  private String topic;

  @JsonProperty("event")
  private String event;

  @JsonProperty("payload")
  private JsonNode payload;

  @JsonProperty("ref")
  private String ref;

  public Envelope() {
  }

  public Envelope(String topic, String event, JsonNode payload, String ref) {
    this.topic = topic;
    this.event = event;
    this.payload = payload;
    this.ref = ref;
  }

  public String getTopic() {
    return topic;
  }

  public String getEvent() {
    return event;
  }

  public JsonNode getPayload() {
    return payload;
  }

  /**
   * The top-level ref wins; otherwise the payload's ref is used, and textValue yields null when
   * that node is not textual, such as a number. The payload must be non-null whenever ref is null.
   */
  public String getRef() {
     return ref != null ? ref : payload.get("ref") == null ? null :
                              payload.get("ref").textValue();
  }

  public String getResponseStatus() {
    if (payload.get("status") == null) {
      return null;
    } else {
      return payload.get("status").textValue();
    }
  }

  public String getReason() {
    if (payload.get("reason") == null) {
      return null;
    } else {
      return payload.get("reason").textValue();
    }
  }

  @Override
  public String toString() {
    return "Envelope{" +
            "topic='" + topic + '\'' +
            ", event='" + event + '\'' +
            ", payload=" + payload +
            '}';
  }
}

package org.valvitix.channels;

/**
 * Called with each envelope that a channel binding or a push reply matches.
 */
public interface IMessageCallback {
  void onMessage(Envelope envelope);
}

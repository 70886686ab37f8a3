/*
 * Holder for a single push token string, which cannot be null.
 */
package com.solnodor.userarre.common.server.request

class RegistrerTokenPushRequest(val token: String)

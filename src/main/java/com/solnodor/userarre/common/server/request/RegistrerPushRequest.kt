/*
 * Nests a RegistrerTokenPushRequest under the android_push property as its only value.
 */
package com.solnodor.userarre.common.server.request

class RegistrerPushRequest (val android_push: RegistrerTokenPushRequest)
{}

/*
 * Holds a required name and an rfc that defaults to null when it is omitted.
 */
package com.solnodor.userarre.common.server.request

class UserDetailRequest(val name:String, val rfc:String? = null) {
}

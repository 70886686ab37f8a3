/*
 * Holds a data string and a password as two read-only properties.
 */
package com.solnodor.userarre.common.server.request

class LoginRequest(val data:String, val password:String) {
}

/*
 * Holds email, telephone and password strings, all required and non-null.
 */
package com.solnodor.userarre.common.server.request

class UserRequest(val email: String, val telephone: String, val password:String) {
}

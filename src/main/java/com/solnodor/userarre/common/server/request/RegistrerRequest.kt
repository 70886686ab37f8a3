/*
 * Combines a UserRequest and a UserDetailRequest into one registration object.
 */
package com.solnodor.userarre.common.server.request

class RegistrerRequest(val user: UserRequest, val user_detail: UserDetailRequest) {
}

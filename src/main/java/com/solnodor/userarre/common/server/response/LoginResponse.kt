/*
 * Holds a UserDataResponse in a single data field.
 */
package com.solnodor.userarre.common.server.response

class LoginResponse(val data: UserDataResponse)

/*
 * Pairs a non-null user record with a non-null token string.
 */
package com.solnodor.userarre.common.server.response

class UserDataResponse(
    val user: UserResponse,
    val token: String
)

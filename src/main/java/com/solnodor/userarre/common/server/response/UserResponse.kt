/*
 * Holds a user's id, email, telephone and display name, all non-null.
 */
package com.solnodor.userarre.common.server.response

class UserResponse(
    val id: Int,
    val email: String,
    val telephone: String,
    val display_name: String
)

/*
 * Plain holder of a request id, a message, a numeric id and an optional email.
 */
package com.solnodor.userarre.common.models

class Registrer(
        val request_id: String,
        val message: String,
        val id: Long,
        val email: String?)

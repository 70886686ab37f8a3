/*
 * Holds the request id, message and status of an SMS validation reply.
 */
package com.solnodor.userarre.common.models

class ValidateSMS(
        val request_id: String,
        val message: String,
        val status: String) {
}

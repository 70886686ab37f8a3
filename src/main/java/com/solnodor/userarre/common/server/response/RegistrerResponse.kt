/*
 * Holds a registration result; email defaults to null when not supplied, while all other fields
 * are required.
 */
package com.solnodor.userarre.common.server.response

class RegistrerResponse(val id: Long,
                        val email: String?=null,
                        val message: String,
                        val request_id: String,
                        val status: String)

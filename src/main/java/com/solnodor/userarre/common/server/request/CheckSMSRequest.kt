/*
 * Holds a user id, a code and a request id as read-only values.
 */
package com.solnodor.userarre.common.server.request

class CheckSMSRequest (val user_id: Long, val code: String, val request_id: String){
}

/*
 * Holds an SMS validation reply: id, message, request id and status.
 */
package com.solnodor.userarre.common.server.response

class ValidateSMSResponse (
   val id:Int,
   val message:String,
   val request_id:String,
   val status:String
)

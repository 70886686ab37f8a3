/*
 * Holds an errors string and a message, both nullable.
 */
package com.solnodor.userarre.common.server.response

class RegistrerPushResponse (val errors: String?,
                             val message: String?)

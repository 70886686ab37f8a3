/*
 * Holder with an optional message and an optional errors string.
 */
package com.solnodor.userarre.common.server.response

class OpenOrderProductResponse(val message: String?,
                               val errors: String?)

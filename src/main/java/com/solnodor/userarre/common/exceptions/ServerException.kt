/*
 * Exception carrying an error message returned by the server.
 */
package com.solnodor.userarre.common.exceptions

class ServerException(override var message: String) : Exception(message)

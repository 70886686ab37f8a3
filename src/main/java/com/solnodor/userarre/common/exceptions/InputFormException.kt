/*
 * Exception signalling invalid user input, carrying the message to display.
 */
package com.solnodor.userarre.common.exceptions

class InputFormException(override var message: String) : Exception(message)

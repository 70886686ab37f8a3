/*
 * Formats a number as a string with the given count of decimal places.
 */
package com.solnodor.userarre.extensions

fun Double.format(digits: Int) = "%.${digits}f".format(this)

fun Int.format(digits: Int) = toDouble().format(digits)

fun format(value: Number, digits: Int) = value.toDouble().format(digits)

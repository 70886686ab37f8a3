/*
 * Wraps one query string in an immutable object.
 */
package com.solnodor.userarre.common.server.request

class FindPlaceRequest(val query:String) {
}

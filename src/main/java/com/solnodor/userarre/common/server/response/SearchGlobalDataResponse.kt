/*
 * The data map itself is nullable, so it may be absent entirely.
 */
package com.solnodor.userarre.common.server.response

class SearchGlobalDataResponse (val data: Map<String, List<SearchGlobalResponse>>?)

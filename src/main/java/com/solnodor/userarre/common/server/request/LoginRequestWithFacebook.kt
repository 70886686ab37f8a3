/*
 * Holds one auth token string as its only property.
 */
package com.solnodor.userarre.common.server.request

class LoginRequestWithFacebook(val auth_token:String){}

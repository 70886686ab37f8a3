/*
 * Pairs a telephone string with an auth token string, both required.
 */
package com.solnodor.userarre.common.server.request

class RegistrerWithFacebookRequest(val telephone: String, val auth_token:String){

}

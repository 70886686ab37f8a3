/*
 * Holds one telephone string as its only property.
 */
package com.solnodor.userarre.common.server.request

class NewSMSCodeRequest(val telephone: String){

}

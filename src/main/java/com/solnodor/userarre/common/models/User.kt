/*
 * Mutable user record with nullable fields; the accessor methods read those fields, and toString
 * prints every field by reflection.
 */
package com.solnodor.userarre.common.models

import org.apache.commons.lang3.builder.ToStringBuilder

class User{
    var id: Int? = null
    var email: String? = null
    var telephone: String? = null
    var displayName: String? = null

    constructor() {}

    constructor( id:Int, email:String? , telephone:String, displayName:String){
        this.id=id
        this.email=email
        this.telephone=telephone
        this.displayName=displayName
    }

    /**
     * Throws NullPointerException via !! if id is unset, as after the empty constructor;
     * telephone() and displayName() do likewise.
     */
    fun id(): Int {
        return this.id!!
    }

    fun email(): String? {
        return this.email
    }

    fun telephone(): String {
        return this.telephone!!
    }

    fun displayName(): String {
        return this.displayName!!
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }
}

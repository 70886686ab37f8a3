/*
 * Process-wide session holder, reached through the lazily created instance, that stores the user,
 * token and cart items.
 */
package com.solnodor.userarre.common.models

import org.apache.commons.lang3.builder.ToStringBuilder

class AASession() {

    companion object {
        val instance: AASession by lazy {
            Holder.INSTANCE
        }
    }

    private object Holder {
        val INSTANCE = AASession()
    }

    /**
     * Uninitialized until currentSession or the two-argument constructor sets it, so calling
     * user() earlier throws.
     */
    private lateinit var user: User
    private var token = ""

    private var items: MutableList<ShoppingItemProductModel>? = null

    constructor(user: User, token: String) : this() {
        this.user = user
        this.token = token
    }

    fun currentSession(token:String, user:User){
        this.token = token
        this.user = user
    }

    fun token(): String = token

    fun user(): User = user

    fun items(): MutableList<ShoppingItemProductModel>? = items

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }
}

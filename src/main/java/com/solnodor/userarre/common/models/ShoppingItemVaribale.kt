/*
 * Holds one selected variable option with its cost. Equality and hashing use only id, so options
 * with the same id count as duplicates.
 */
package com.solnodor.userarre.common.models

class ShoppingItemVaribale(val id: Long, val description: String, val cost: Double) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShoppingItemVaribale

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

}

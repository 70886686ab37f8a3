/*
 * Declares an empty interface with no members for implementers to provide.
 */
package com.solnodor.userarre.common.domain.favor

interface FavorUseCase{


}

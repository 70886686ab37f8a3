/*
 * Implements the memberless interface, taking an AASession as a plain constructor parameter.
 */
package com.solnodor.userarre.common.domain.favor

import com.solnodor.userarre.common.models.AASession

class FavorUseCaseImpl(session: AASession) : FavorUseCase{



}

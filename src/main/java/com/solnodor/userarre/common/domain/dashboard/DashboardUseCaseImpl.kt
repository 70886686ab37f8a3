/*
 * Implements the memberless interface, taking an AASession as a plain constructor parameter.
 */
package com.solnodor.userarre.common.domain.dashboard

import com.solnodor.userarre.common.models.AASession

class DashboardUseCaseImpl(session: AASession) : DashboardUseCase{



}

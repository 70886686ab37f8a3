/*
 * Exposes three observable LiveData streams, plus calls that start a token-based session check, an
 * open-order lookup and a device push-token registration.
 */
package com.solnodor.userarre.common.domain.main

import android.arch.lifecycle.LiveData
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.server.core.APIResponse

interface MainUseCase {

    fun session(): LiveData<AASession>
    fun serverSession(): LiveData<APIResponse<AASession>>
    fun serverOrder() : LiveData<APIResponse<OrderModel>>
    fun check(token: String)
    fun checkOpenOrder(token: String)
    fun registrerPushGeneric()


}

/*
 * Wraps a call result with a status. The success factory fills only data and sets code 0. The
 * error factory leaves data null and keeps message, throwable and code, with code defaulting to 0.
 */
package com.solnodor.userarre.common.server.core

class APIResponse<T>(
        val status: Status,
        val data: T?,
        val message: String?,
        val throwable: Throwable?,
        val code: Int) {

    fun success(): Boolean = status == Status.SUCCESS

    fun error(): Boolean = status == Status.ERROR

    companion object {
        fun <T> success(data: T): APIResponse<T> = APIResponse(Status.SUCCESS, data, null, null, 0)

        fun <T> error(message: String?, error: Throwable, code: Int = 0): APIResponse<T> =
                APIResponse(Status.ERROR, null, message, error, code)
    }
}

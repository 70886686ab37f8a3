/*
 * Hands out RxJava's shared io and computation schedulers and Android's main-thread scheduler
 * through instance methods, so callers depend on this object instead of static calls.
 */
package com.solnodor.app.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulersFacade {

    fun io(): Scheduler {
        return Schedulers.io()
    }

    fun computation(): Scheduler {
        return Schedulers.computation()
    }

    fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}

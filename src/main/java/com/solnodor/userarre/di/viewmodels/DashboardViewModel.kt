/*
 * ViewModel that holds a DashboardUseCase but exposes no members.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.dashboard.DashboardUseCase

class DashboardViewModel(
        private val dashboardUseCase: DashboardUseCase
) : ViewModel()

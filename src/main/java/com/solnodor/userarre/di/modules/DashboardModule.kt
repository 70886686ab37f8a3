/*
 * Provides the dashboard use case, built only from the session, and a dashboard view model factory
 * that receives it; Dagger resolves the factory's parameter through the first method.
 */
package com.solnodor.userarre.di.modules

import com.solnodor.userarre.common.domain.dashboard.DashboardUseCase
import com.solnodor.userarre.common.domain.dashboard.DashboardUseCaseImpl
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.di.viewmodels.factory.DashboardViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class DashboardModule {

    @Provides
    fun provideDashboardUseCase(session: AASession): DashboardUseCase {
        return DashboardUseCaseImpl(session)
    }

    @Provides
    fun provideDashboardViewModelFactory(dashboardUseCase: DashboardUseCase): DashboardViewModelFactory {
        return DashboardViewModelFactory(dashboardUseCase)
    }

}

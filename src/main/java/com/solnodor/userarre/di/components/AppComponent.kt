/*
 * Root Dagger graph for the app, held as a singleton. It joins the Android support injector map
 * with AppModule's shared objects and BuildersModule's per-activity injectors, receives the App
 * object through its builder and then injects it.
 */
package com.solnodor.userarre.di.components

import com.solnodor.userarre.App
import com.solnodor.userarre.di.modules.AppModule
import com.solnodor.userarre.di.modules.BuildersModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, BuildersModule::class])
interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: App): Builder
        fun build(): AppComponent
    }
    fun inject(app: App)
}

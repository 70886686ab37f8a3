/*
 * Application class that starts debugging, dependency injection, crash reporting and Facebook
 * analytics when the process starts. It also supplies Dagger's activity injector to activities.
 * The injector field is filled inside onCreate, so activityInjector() only works after onCreate
 * has run.
 */
package com.solnodor.userarre

import android.app.Activity
import android.content.Context
import android.support.multidex.MultiDex
import android.support.multidex.MultiDexApplication
import com.solnodor.userarre.di.components.DaggerAppComponent
import com.crashlytics.android.Crashlytics
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.stetho.Stetho
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import io.fabric.sdk.android.Fabric
import javax.inject.Inject

class App : MultiDexApplication(), HasActivityInjector {

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()

        Stetho.initializeWithDefaults(this)

        // Builds the Dagger graph and injects this instance, which sets activityInjector; reading
        // that lateinit field before this line throws.
        DaggerAppComponent.builder().application(this).build().inject(this)

        Fabric.with(this, Crashlytics())

        FacebookSdk.sdkInitialize(applicationContext);

        AppEventsLogger.activateApp(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Loads the secondary dex files before onCreate, so classes outside the main dex can be
        // resolved during startup.
        MultiDex.install(this)
    }

    override fun activityInjector(): AndroidInjector<Activity> = activityInjector
}

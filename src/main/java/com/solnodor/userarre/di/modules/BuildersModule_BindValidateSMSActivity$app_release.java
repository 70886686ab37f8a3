/*
 * Registers ValidateSMSActivity for dagger-android injection by placing its subcomponent builder,
 * which installs ValidateSMSCodeModule, into the activity-keyed factory map. The builder receives
 * the activity instance before building, so that module can depend on it.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.ValidateSMSActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindValidateSMSActivity$app_release.ValidateSMSActivitySubcomponent.class)
public abstract class BuildersModule_BindValidateSMSActivity$app_release {
    private BuildersModule_BindValidateSMSActivity$app_release() {}

    /**
     * Without this map entry, injecting a ValidateSMSActivity would find no factory for its class
     * and fail at runtime.
     */
    @Binds
    @IntoMap
    @ActivityKey(ValidateSMSActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ValidateSMSActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ValidateSMSCodeModule.class)
    public interface ValidateSMSActivitySubcomponent extends AndroidInjector<ValidateSMSActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ValidateSMSActivity> {}
    }
}

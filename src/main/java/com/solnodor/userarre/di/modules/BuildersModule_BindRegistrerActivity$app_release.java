/*
 * Registers RegistrerActivity with dagger-android: the map binding puts this subcomponent's
 * builder into the injector-factory map under the activity's class. Injecting a RegistrerActivity
 * therefore builds a new subcomponent over RegistrerModule, seeded with that activity.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.RegistrerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindRegistrerActivity$app_release.RegistrerActivitySubcomponent.class)
public abstract class BuildersModule_BindRegistrerActivity$app_release {
  private BuildersModule_BindRegistrerActivity$app_release() {}

  @Binds
  @IntoMap
  @ActivityKey(RegistrerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RegistrerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = RegistrerModule.class)
  public interface RegistrerActivitySubcomponent extends AndroidInjector<RegistrerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrerActivity> {}
  }
}

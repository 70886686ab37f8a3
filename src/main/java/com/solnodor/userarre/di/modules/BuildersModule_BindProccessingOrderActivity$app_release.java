/*
 * Registers ProccessingOrderActivity with dagger.android through a subcomponent that installs
 * ProccessingOrderModule.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.ProccessingOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindProccessingOrderActivity$app_release.ProccessingOrderActivitySubcomponent.class)
public abstract class BuildersModule_BindProccessingOrderActivity$app_release {
  private BuildersModule_BindProccessingOrderActivity$app_release() {
  }

  /**
   * Adds the subcomponent builder to the activity injector map under
   * ProccessingOrderActivity.class; a lookup for that key when that activity is injected returns
   * this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(ProccessingOrderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
       ProccessingOrderActivitySubcomponent.Builder builder);

  /**
   * A fresh subcomponent per injection, seeded with the activity, so ProccessingOrderModule
   * bindings can use it.
   */
  @Subcomponent(modules = ProccessingOrderModule.class)
  public interface ProccessingOrderActivitySubcomponent extends AndroidInjector<ProccessingOrderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProccessingOrderActivity> {
    }
  }
}

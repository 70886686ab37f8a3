/*
 * Gives DashboardActivity a dagger.android injector: its subcomponent, configured by
 * DashboardModule, is registered through its builder in the activity injector map.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.DashboardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindDashboardActivity$app_release.DashboardActivitySubcomponent.class)
public abstract class BuildersModule_BindDashboardActivity$app_release {
  /**
   * Not instantiable; only its bindings matter.
   */
  private BuildersModule_BindDashboardActivity$app_release() {
  }

  /**
   * Map entry keyed by DashboardActivity.class; the value is the subcomponent builder viewed as an
   * injector factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(DashboardActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
       DashboardActivitySubcomponent.Builder builder);

  @Subcomponent(modules = DashboardModule.class)
  public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardActivity> {
    }
  }
}

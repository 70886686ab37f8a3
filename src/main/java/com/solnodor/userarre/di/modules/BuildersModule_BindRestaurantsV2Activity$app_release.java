/*
 * Registers RestaurantsV2Activity's injector factory in the activity-keyed map. The subcomponent
 * it builds installs MainRestaurantsModule, not a module named after this activity, so that
 * module's bindings are what this activity receives.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.RestaurantsV2Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindRestaurantsV2Activity$app_release.RestaurantsV2ActivitySubcomponent.class
)
public abstract class BuildersModule_BindRestaurantsV2Activity$app_release {
  private BuildersModule_BindRestaurantsV2Activity$app_release() {}

  @Binds
  @IntoMap
  @ActivityKey(RestaurantsV2Activity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RestaurantsV2ActivitySubcomponent.Builder builder);

  /**
   * Dependencies for RestaurantsV2Activity resolve from MainRestaurantsModule, the seeded activity
   * instance and bindings inherited from the parent component.
   */
  @Subcomponent(modules = MainRestaurantsModule.class)
  public interface RestaurantsV2ActivitySubcomponent
      extends AndroidInjector<RestaurantsV2Activity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestaurantsV2Activity> {}
  }
}

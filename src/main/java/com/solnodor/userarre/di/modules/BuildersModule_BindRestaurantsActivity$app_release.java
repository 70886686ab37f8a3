/*
 * Ties RestaurantsActivity to a subcomponent built from RestaurantsModule by adding that
 * subcomponent's builder to the activity-keyed map of injector factories. Each injection of the
 * activity creates a separate subcomponent instance.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.RestaurantsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindRestaurantsActivity$app_release.RestaurantsActivitySubcomponent.class
)
public abstract class BuildersModule_BindRestaurantsActivity$app_release {
  /**
   * The private constructor keeps the module from being instantiated or subclassed outside this
   * class, which only holds abstract bindings.
   */
  private BuildersModule_BindRestaurantsActivity$app_release() {}

  @Binds
  @IntoMap
  @ActivityKey(RestaurantsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RestaurantsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = RestaurantsModule.class)
  public interface RestaurantsActivitySubcomponent extends AndroidInjector<RestaurantsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestaurantsActivity> {}
  }
}

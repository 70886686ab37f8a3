/*
 * Supplies the injector for RestaurantsProductsActivity. The @Binds method exposes the nested
 * subcomponent's builder as the AndroidInjector.Factory stored under that activity's class, and
 * the subcomponent installs RestaurantsProductsModule, so the bindings there resolve within each
 * per-activity subcomponent.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.RestaurantsProductsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindRestaurantsProductsActivity$app_release.RestaurantsProductsActivitySubcomponent.class
)
public abstract class BuildersModule_BindRestaurantsProductsActivity$app_release {
  private BuildersModule_BindRestaurantsProductsActivity$app_release() {}

  /**
   * The key must name the same class the subcomponent injects, because the factory is found by the
   * runtime class of the activity being injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(RestaurantsProductsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RestaurantsProductsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = RestaurantsProductsModule.class)
  public interface RestaurantsProductsActivitySubcomponent
      extends AndroidInjector<RestaurantsProductsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestaurantsProductsActivity> {}
  }
}

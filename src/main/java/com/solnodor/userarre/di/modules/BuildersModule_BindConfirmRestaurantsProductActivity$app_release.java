/*
 * Wires ConfirmRestaurantsProductActivity into dagger.android: a subcomponent whose bindings come
 * from ConfirmRestaurantOrderModule is registered, via its builder, as the injector factory for
 * that activity class.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.ConfirmRestaurantsProductActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindConfirmRestaurantsProductActivity$app_release.ConfirmRestaurantsProductActivitySubcomponent.class)
public abstract class BuildersModule_BindConfirmRestaurantsProductActivity$app_release {
  /**
   * Private constructor, so the class is never instantiated; Dagger reads only its annotations and
   * abstract binding.
   */
  private BuildersModule_BindConfirmRestaurantsProductActivity$app_release() {
  }

  @Binds
  @IntoMap
  @ActivityKey(ConfirmRestaurantsProductActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
       ConfirmRestaurantsProductActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ConfirmRestaurantOrderModule.class)
  public interface ConfirmRestaurantsProductActivitySubcomponent extends AndroidInjector<ConfirmRestaurantsProductActivity> {
    /**
     * The builder adds nothing to AndroidInjector.Builder; the activity instance is seeded into
     * the subcomponent before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfirmRestaurantsProductActivity> {
    }
  }
}

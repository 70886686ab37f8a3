/*
 * Lets dagger.android inject FavorActivity through a dedicated subcomponent that installs
 * FavorModule.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.FavorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindFavorActivity$app_release.FavorActivitySubcomponent.class)
public abstract class BuildersModule_BindFavorActivity$app_release {
  private BuildersModule_BindFavorActivity$app_release() {
  }

  /**
   * Contributes the FavorActivitySubcomponent builder to the injector-factory map under the
   * FavorActivity key, which is how the activity's injector is found at runtime.
   */
  @Binds
  @IntoMap
  @ActivityKey(FavorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
       FavorActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FavorModule.class)
  public interface FavorActivitySubcomponent extends AndroidInjector<FavorActivity> {
    /**
     * Builder with no members of its own; the activity is seeded before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavorActivity> {
    }
  }
}
